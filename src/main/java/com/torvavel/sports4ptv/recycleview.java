/*
 * An activity that, when a network is available, may first show an update dialog described by
 * AppConfig, then sets up a vertical list and loads data. loadData disables refresh, requests a
 * banner ad on the first load, and may request an interstitial ad. It then posts a Volley GET
 * request to the URL from StringConfig.getSecondaryKey. The request is queued after adDelayMs,
 * which is 2000 ms when an interstitial is requested and 500 ms otherwise. Responses and errors go
 * to DataResponseListener and DataErrorListener, and later loads are triggered through
 * RefreshClickListener.
 */
package com.torvavel.sports4ptv;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

public class recycleview extends AppCompatActivity {

    RecyclerView recyclerView;
    List<AppItem> items;
    RecyclerView.Adapter adapter;
    Button refreshButton;
    TextView updateText;
    ProgressBar progressBar;
    /**
     * Set false in onCreate; loadData requests a banner only while it is false.
     */
    boolean isLoading;
    int viewMode = 1;
    InterstitialAd interstitialAd;

    int adDelayMs;

    private void loadInterstitialAd() {
        // Both the text "null" and an empty string count as no ad unit, and then no InterstitialAd
        // is created.
        if (!AppConfig.interstitialAdId.equals("null") && !AppConfig.interstitialAdId.equals("")) {

            adDelayMs = 2000;
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(AppConfig.interstitialAdId);
            interstitialAd.loadAd(adRequest);
            Log.d("update_statut", "Request Interstitial AD in recycleview");
            interstitialAd.setAdListener(new RecycleviewInterstitialListener(this));

        }  else {
            adDelayMs = 500;
        }
    }

    final void loadData() { //load data from server
        // Disabled before anything else; loadData itself never re-enables it.
        refreshButton.setClickable(false);

        if(!isLoading)
            loadBannerAd();

        // When first_java.adShown is already true, no interstitial is requested and the 500 ms
        // delay is used directly.
        if (!first_java.adShown) loadInterstitialAd();
        else adDelayMs = 500;

        progressBar = findViewById(R.id.progressbar);
        progressBar.setVisibility(View.VISIBLE);
        // If the first stage inside getSecondaryKey fails, this is an empty string, and the
        // request is still built and posted.
        String url = StringConfig.getSecondaryKey();

        DataRequest arrReq = new DataRequest(this, Request.Method.GET, url,
                new DataResponseListener(this),
                new DataErrorListener(this));

        // A new RequestQueue is created on each call to loadData.
        RequestQueue queue = Volley.newRequestQueue(this);
        final Handler handler = new Handler();
        // The runnable gets both the queue and the request, and runs on this thread's Handler
        // after adDelayMs, e.g. 2000 ms when an interstitial unit is configured.
        handler.postDelayed(new EnqueueRequestRunnable(this, queue, arrReq), adDelayMs);
    }

    private void showUpdateDialog() { //configure update dialog and show
        String imagePath = AppConfig.updateImageUrl;
        String dialogUrl = AppConfig.updateLink;
        boolean canEscape = AppConfig.updateCancelable;
        String dialogText = AppConfig.updateMessage;

        // The dialog is built only when both the image URL and the link are set. "null" or empty
        // in either one skips it, even if a message exists.
        if (!imagePath.equals("null") && !dialogUrl.equals("null") && !imagePath.equals("") && !dialogUrl.equals("")) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(canEscape);
            View view = getLayoutInflater().inflate(R.layout.dialog, null);
            ImageView imageView = view.findViewById(R.id.img);
            // Image loading failures are caught and ignored, so the dialog still shows with its
            // text and buttons.
            try {
                RequestCreator image = Picasso.with(getApplicationContext()).load(imagePath);
                image.fit();
                image.into(imageView);
            } catch (Exception e) {
            }
            TextView textView = view.findViewById(R.id.text);
            textView.setText(dialogText);
            Button okButton = view.findViewById(R.id.btnok);
            Button exitButton = view.findViewById(R.id.btnexit);
            builder.setView(view);
            final AlertDialog alert = builder.create();

            exitButton.setOnClickListener(new UpdateDialogExitListener(this, canEscape, alert));
            okButton.setOnClickListener(new UpdateDialogOkListener(this, dialogUrl));
            // Tapping the image acts like the OK button and opens the same link.
            imageView.setOnClickListener(new UpdateDialogOkListener(this, dialogUrl));

            // The dialog is not shown if the activity is already finishing.
            if (!isFinishing()) { alert.show(); }

        }

    }

    public void loadBannerAd() {

        // Uses the same "null"/empty test as the interstitial ID before touching the layout.
        if (!AppConfig.bannerAdId.equals("null") && !AppConfig.bannerAdId.equals("")) {

            View view = findViewById(R.id.adMobView3);
            // The cast requires adMobView3's layout params to be RelativeLayout params, and the
            // view itself is cast to RelativeLayout below to hold the ad.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            view.setLayoutParams(params);

            AdView adView = new AdView(getApplicationContext());
            AdSize adSize;
            // Landscape uses the fixed BANNER size; any other orientation uses SMART_BANNER.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                adSize = AdSize.BANNER;
            } else {
                adSize = AdSize.SMART_BANNER;
            }

            adView.setAdSize(adSize);
            adView.setAdUnitId(AppConfig.bannerAdId);
            ((RelativeLayout) view).addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            adView.setAdListener(new RecycleviewBannerListener(this));

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycleview);

        // Without a network, only a toast appears, and recyclerView, items and refreshButton
        // remain null.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (AppConfig.updateDialogEnabled) {
                showUpdateDialog();
            }
            isLoading = false;
            recyclerView = findViewById(R.id.recycleview);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            items = new ArrayList<>();
            refreshButton = findViewById(R.id.btnRefresh);
            updateText = findViewById(R.id.txtupdate);
            // The first load starts here during onCreate, before the refresh listener is attached.
            loadData();

            refreshButton.setOnClickListener(new RefreshClickListener(this));
        } else {
            Toast.makeText(getApplicationContext(), "Error loading data , please try again", Toast.LENGTH_SHORT).show();
        }
    }
}
