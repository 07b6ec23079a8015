/*
 * Runs the app's main menu screen. onCreate continues only when the network is available and
 * AppConfig.dataLoaded is set; otherwise it shows a connection error whose OK button restarts this
 * activity. On success it reads the premium flag, shows a banner, loads an interstitial, shows the
 * info dialog and wires each button to a listener. The start and list buttons show a loaded
 * interstitial and store the target screen in afterAd; the ad's close callback then starts afterAd
 * and loads a fresh ad. An ad ID of "null" or empty turns off ads, and the same test guards both
 * loading and showing.
 */
package com.torvavel.sports4ptv;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.bloder.magic.view.MagicButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

public class first_java extends AppCompatActivity {
    TextView notificationText;
    MagicButton startButton;
    MagicButton helpButton;
    MagicButton rateButton;
    MagicButton downloadButton;
    MagicButton shareButton;
    MagicButton castButton;
    ImageButton premiumButton;
    InterstitialAd interstitialAd;
    /**
     * The screen to open once the shown interstitial closes.
     */
    Intent afterAd;
    /**
     * Static, so the value is shared by every instance: it is set true only when an interstitial
     * was just shown and false otherwise.
     */
    public static boolean adShown;
    boolean premiumEnabled = false;
    /**
     * Copied from AppConfig once, when the activity object is created; later changes to AppConfig
     * are not seen.
     */
    final String premiumText = AppConfig.premiumLink;


    int counter=1;

    private void showConnectionError()
    {
        androidx.appcompat.app.AlertDialog.Builder alertBuilder=new androidx.appcompat.app.AlertDialog.Builder(this);
        alertBuilder.setTitle(R.string.connectionerror_title);
        // Not cancelable, so the user must pick retry or exit.
        alertBuilder.setCancelable(false);
        alertBuilder.setMessage(R.string.connectionerror_msg);


        alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishing and then starting the same intent recreates the screen, which repeats
                // the network and data check in onCreate.
                finish();

                Intent intent=getIntent();
                startActivity(intent);

            }
        });
        alertBuilder.setNegativeButton("Exit", new ExitClickListener2(this));

       // Skips showing a dialog for an activity that is already closing.
       if(!isFinishing()) alertBuilder.show();

    }


    private void loadInterstitialAd()
    {
        String adID=AppConfig.interstitialAdId;
        // With no ad ID, interstitialAd stays unset and later show paths skip it by the same test.
        if(adID.equals("null") || adID.equals("")) return;

        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(adID);
        Log.d("update_statut", "LoadAD");
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(
                new AdListener() {

                    @Override
                    public void onAdClosed() {
                        // An interstitial shows only once, so each close builds and loads a new
                        // one, replacing the field, and opens the screen the ad stood before.
                        loadInterstitialAd();
                        Log.d("update_statut", "Reloaded");
                        // afterAd is always assigned just before show() in the two methods that
                        // show this ad, so it names the screen the user asked for.
                        startActivity(afterAd);
                    }
                }
        );
    }


    /**
     * When a loaded ad is shown, adShown is set and the list screen is started when it closes.
     * interstitialAd is only created when an ID is set, so the same ID test guards isLoaded.
     */
    final void showAdThenStart()
    {

        // Reset on each tap so the flag describes only this tap.
        adShown=false;

        String adID=AppConfig.interstitialAdId;
        if(!adID.equals("null") && !adID.equals("")) {
            if (interstitialAd.isLoaded()) {
                afterAd=new Intent(this,recycleview.class);
                interstitialAd.show();
                adShown=true;
                return;
            }
        }
        // Reached when ads are off or the ad has not finished loading, so the list opens at once.
        Intent intent=new Intent(this,recycleview.class);
        startActivity(intent);


    }


    private void showInfoDialog()
    {

        String message=AppConfig.infoMessage;
        // Turns the two-character text backslash-n from the config into real line breaks; for
        // example, "Hi\nAll" is shown on two lines.
        message=message.replace("\\n",System.getProperty("line.separator"));


        androidx.appcompat.app.AlertDialog.Builder alertBuilder=new androidx.appcompat.app.AlertDialog.Builder(this);
        alertBuilder.setCancelable(true);
        alertBuilder.setMessage(message);
        if(!isFinishing()) alertBuilder.show();

    }

    public void Download(View target){

        // A value starting with "com." is treated as a package name, one starting with "http" as a
        // web link, and anything else is shown as a toast.
        String Text=AppConfig.downloadLink;
        Intent intent;

            if (Text.startsWith("com.")) {

                intent = getPackageManager().getLaunchIntentForPackage(Text);
                if (intent == null) {
                    try {
                        this.startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + Text)));
                        // Returns so that the shared startActivity below is not reached with the
                        // null launch intent.
                        return;

                    } catch (Exception ex) {
                        intent = new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + Text));
                    }
                }
            }
            else if (Text.startsWith("http")) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Text));

            }
            else
            {


                Toast.makeText(getApplicationContext(),Text,Toast.LENGTH_SHORT).show();
                return;
            }
            // Starts the installed app's launch intent, the Play web page or the web link,
            // depending on the branch taken.
            startActivity(intent);


    }

    public void HowToUse(View target){

    String link=AppConfig.howToUseLink;
    // A value of "null" or empty turns the button off silently.
    if(link.equals("null") || link.equals("")) return;

        if (link.startsWith("http")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            this.startActivity(intent);
        }
        else{
            Toast.makeText(getApplicationContext(),link,Toast.LENGTH_SHORT).show();
        }
    }

    public void Premium(View target){

        String message=AppConfig.premiumMessage;

        message=message.replace("\\n",System.getProperty("line.separator"));

        // The confirmation dialog appears only for a web link; any other value is shown as a
        // toast.
        if (premiumText.startsWith("http")) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(message);
            builder.setCancelable(true);

            builder.setPositiveButton(
                    "Yes",
                    new OpenUrlClickListener(this));

            builder.setNegativeButton(
                    "No",
                    new DismissClickListener(this));
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
        else {
            Toast.makeText(getApplicationContext(),premiumText,Toast.LENGTH_SHORT).show();
        }
    }


    public void Rate(View target){
        // Opens a fixed web page in the browser.
        Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("https://streamhub.example/"));
        this.startActivity(intent);
    }

    public void Share(View target){
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.share_subject));
        intent.putExtra(Intent.EXTRA_TEXT,getString(R.string.share_text));
        // The chooser lets the user pick any app that accepts plain-text shares.
        this.startActivity(Intent.createChooser(intent,"Share using : "));
    }

    /**
     * Follows the same ad-then-open pattern as showAdThenStart, but the target screen is
     * iptv_definition.
     */
    public void Start_definition(View target){

        adShown=false;

        String adID=AppConfig.interstitialAdId;
        if(!adID.equals("null") && !adID.equals("")) {
            if (interstitialAd.isLoaded()) {
                afterAd=new Intent(this,iptv_definition.class);
                interstitialAd.show();
                adShown=true;
                return;
            }
        }
        Intent intent=new Intent(this,iptv_definition.class);
        startActivity(intent);

    }


    /**
     * Scans every installed application and returns true at the first exact package-name match.
     */
    public boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if(packageInfo.packageName.equals(packagename))
                return true;
        }
        return false;
    }

    public void showBannerAd()
    {

        String bannerID=AppConfig.bannerAdId;
        // A value of "null" or empty turns the banner off.
        if(bannerID.equals("null") || bannerID.equals("")) return;

        RelativeLayout adContainerView = findViewById(R.id.adMobView);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) adContainerView.getLayoutParams();
        // Centers the banner container horizontally before the ad view is added.
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        adContainerView.setLayoutParams(params);
        AdView mAdView=new AdView(getApplicationContext());

        // Landscape uses the fixed standard banner size; portrait uses the smart banner, which
        // fits the screen width.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
        {
            mAdView.setAdSize(AdSize.BANNER);
        }
        else
        {
            mAdView.setAdSize(AdSize.SMART_BANNER);

        }

        mAdView.setAdUnitId(bannerID);
        // The view is added to the container before loading, so it can show the ad once it
        // arrives.
        adContainerView.addView(mAdView);
        AdRequest mAdRequest=new AdRequest.Builder().build();
        mAdView.loadAd(mAdRequest);

    }



    public boolean isWuffyPlayerInstalled()
    {
        // Checks for one fixed package id.
        return isPackageInstalled("co.wuffy.player");
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back action with the exit confirmation; this activity is a
        // first_java, which matches the cast in ExitClickListener.
        ExitDialog.showExitDialog(this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.first);
        notificationText=findViewById(R.id.notification_1);



            if(NetworkUtils.isNetworkAvailable(this)&&AppConfig.dataLoaded)
            {
                if(!NetworkUtils.isNetworkAvailable(this)||!AppConfig.dataLoaded)
                {
                    return;
                }
                try
                {
                    // Boolean.parseBoolean gives true only for "true" in any letter case; every
                    // other value leaves premium off.
                    premiumEnabled=Boolean.parseBoolean(AppConfig.showPremium);
                }
                catch(Exception ex)
                {
                    Log.i("json","" + ex.getMessage());

                }

                showBannerAd();

                //Load interstitial ad
                adShown=false;
                loadInterstitialAd();

                // The info dialog appears on every successful create, including after a retry from
                // the error dialog.
                showInfoDialog();

                //NotificationText
                if(!premiumEnabled|| !premiumText.startsWith("http"))
                    notificationText.setVisibility(View.INVISIBLE);


                castButton=findViewById(R.id.m_btncast);
                castButton.setMagicButtonClickListener(new CastClickListener(this));

                premiumButton=findViewById(R.id.btnpremium);
                // INVISIBLE keeps the button's layout space. The click listener below is still
                // attached either way.
                if(!premiumEnabled)
                {
                    premiumButton.setVisibility(View.INVISIBLE);
                }
                premiumButton.setOnClickListener(new PremiumClickListener(this));


                helpButton=findViewById(R.id.m_btnhelp);
                helpButton.setMagicButtonClickListener(new HowToUseClickListener(this));


                rateButton=findViewById(R.id.m_btnrate);
                rateButton.setMagicButtonClickListener(new RateClickListener(this));


                downloadButton=findViewById(R.id.m_btndownload);
                downloadButton.setMagicButtonClickListener(new DownloadClickListener(this));

                shareButton=findViewById(R.id.m_btnshare);
                shareButton.setMagicButtonClickListener(new ShareClickListener(this));

                startButton=findViewById(R.id.m_btnstart);
                startButton.setMagicButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The View parameter is not used by Start_definition, so null is passed.
                        Start_definition(null);
                    }
                });

                ((MagicButton) findViewById(R.id.m_btnlist)).setMagicButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showAdThenStart();
                    }
                });





            }
            else
            {

                // Clears the notification text before the blocking error dialog appears.
                notificationText.setText("");

                showConnectionError();

            }


    }


}
