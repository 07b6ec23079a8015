/*
 * Robolectric tests of the home screen, first_java, reached the way the app reaches it: a local
 * HTTP server supplies CONFIG, TestSupport launches through splash, and each test taps a button
 * and checks the intent, toast or dialog that results. AppConfig is static, so a test that changes
 * a field home reads at creation builds a second home with rebuiltHome instead of relaunching.
 * Started activities come from Robolectric's shadow, which gives null when nothing was started.
 */
package com.torvavel.sports4ptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The double escape makes JSON parsing leave a literal backslash followed by n in
     * premiumMessage, which home must turn into a line break; the http links are what home treats
     * as openable, while other text is only toasted.
     */
    private static final String CONFIG = "{\"infoMessage\": \"Hi\", \"showPremium\": \"true\","
            + " \"premiumLink\": \"http://premium.example/\", \"premiumMessage\": \"Go premium?\\\\nNo ads.\","
            + " \"howToUseLink\": \"http://help.example/\", \"bannerAdId\": \"banner-1\","
            + " \"interstitialAdId\": \"interstitial-1\"}";

    private HttpServer server;

    /**
     * Every test starts a server through home(), so each must stop it here to free the port.
     */
    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Home as the app opens it, after splash has loaded CONFIG. */
    private first_java home() throws Exception {
        // Cleared first so the flag reflects this launch loading CONFIG, not an earlier test.
        AppConfig.dataLoaded = false;
        server = TestSupport.serve(Map.of("/config.json", CONFIG));
        return TestSupport.launchHome();
    }

    /** Another home, built once the test has changed the loaded config. */
    private static first_java rebuiltHome() {
        // Skips splash and the server, reusing whatever AppConfig holds now.
        return Robolectric.buildActivity(first_java.class).setup().get();
    }

    private static Intent click(first_java home, int id) {
        home.findViewById(id).performClick();
        // Runs work posted to the main looper, such as a fake ad's close callback, before the
        // result is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This consumes the next started activity; null means the tap started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void startOpensDefinitionWithItsTextOnSeveralLines() throws Exception {
        Intent next = click(home(), R.id.m_btnstart);
        assertEquals(iptv_definition.class.getName(), next.getComponent().getClassName());
        iptv_definition definition = Robolectric.buildActivity(iptv_definition.class, next).setup().get();
        String text = ((TextView) definition.findViewById(R.id.pleintext)).getText().toString();
        // The definition text must hold a real line separator and no leftover backslash-n pair.
        assertTrue(text.contains(System.lineSeparator()));
        assertFalse(text.contains("\\n"));
    }

    /** Gives home an interstitial that is loaded and, once shown, is closed by the user. */
    private static void loadAd(first_java home) throws Exception {
        // Takes the listener home registered on its real interstitial by reading the private field
        // named listener, so the fake below can call it.
        Field listener = InterstitialAd.class.getDeclaredField("listener");
        listener.setAccessible(true);
        AdListener appListener = (AdListener) listener.get(home.interstitialAd);
        // Replaces home's ad with one that is always loaded and whose show posts onAdClosed,
        // acting as a user who closes the ad at once; click's idle runs that post.
        home.interstitialAd = new InterstitialAd(home) {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
                new Handler(Looper.getMainLooper()).post(appListener::onAdClosed);
            }
        };
    }

    @Test
    public void startAndListOpenTheirScreenOnceTheShownAdCloses() throws Exception {
        first_java home = home();
        loadAd(home);
        assertEquals(iptv_definition.class.getName(), click(home, R.id.m_btnstart).getComponent().getClassName());
        // A fresh loaded fake for the second button too.
        loadAd(home);
        assertEquals(recycleview.class.getName(), click(home, R.id.m_btnlist).getComponent().getClassName());
        // The static adShown flag records that an ad was shown.
        assertTrue(first_java.adShown);
    }

    @Test
    public void listButtonOpensListScreen() throws Exception {
        assertEquals(recycleview.class.getName(), click(home(), R.id.m_btnlist).getComponent().getClassName());
    }

    @Test
    public void helpOpensVideoWithoutPremiumAndHowToUseLinkWithIt() throws Exception {
        first_java home = home();
        // With showPremium "true" from CONFIG, help opens howToUseLink as a view intent.
        assertEquals("http://help.example/", click(home, R.id.m_btnhelp).getDataString());
        AppConfig.howToUseLink = "Ask support";
        // Text that is not a link opens nothing and is toasted as it stands.
        assertNull(click(home, R.id.m_btnhelp));
        assertEquals("Ask support", ShadowToast.getTextOfLatestToast());
        AppConfig.howToUseLink = "null";
        // Clearing toasts makes the next null check mean the "null" link gave no toast at all, not
        // that an older one is left.
        ShadowToast.reset();
        assertNull(click(home, R.id.m_btnhelp));
        assertNull(ShadowToast.getTextOfLatestToast());

        AppConfig.showPremium = "false";
        // Without premium, help opens a fixed video link instead of howToUseLink, seen on a home
        // built after the change.
        assertEquals("https://youtu.be/9yPIfpmX-8U", click(rebuiltHome(), R.id.m_btnhelp).getDataString());
    }

    @Test
    public void rateOpensStoreSite() throws Exception {
        assertEquals("https://streamhub.example/", click(home(), R.id.m_btnrate).getDataString());
    }

    @Test
    public void downloadLaunchesInstalledAppElseMarketOpensHttpAndToastsOtherText() throws Exception {
        first_java home = home();
        ComponentName tool = new ComponentName("com.example.tool", "com.example.tool.Main");
        // Registers a fake installed app with a MAIN/LAUNCHER filter so the package manager can
        // resolve a launch intent for its package.
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(tool);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(tool, launcher);

        AppConfig.downloadLink = "com.example.tool";
        // Four cases of downloadLink: an installed package is launched, an unknown package name
        // goes to the market details page for that id, an https link is opened, and other text is
        // only toasted.
        assertEquals(tool, click(home, R.id.m_btndownload).getComponent());
        AppConfig.downloadLink = "com.example.missing";
        assertEquals("market://details?id=com.example.missing", click(home, R.id.m_btndownload).getDataString());
        AppConfig.downloadLink = "https://get.example/app.apk";
        assertEquals("https://get.example/app.apk", click(home, R.id.m_btndownload).getDataString());
        AppConfig.downloadLink = "Coming soon";
        assertNull(click(home, R.id.m_btndownload));
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensChooserWithSubjectAndText() throws Exception {
        first_java home = home();
        Intent chooser = click(home, R.id.m_btnshare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals(home.getString(R.string.share_subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(home.getString(R.string.share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void castOpensCastScreenWhosePluginsButtonOpensPluginsPage() throws Exception {
        Intent next = click(home(), R.id.m_btncast);
        assertEquals(cast.class.getName(), next.getComponent().getClassName());
        cast castScreen = Robolectric.buildActivity(cast.class, next).setup().get();
        castScreen.findViewById(R.id.btnplugins).performClick();
        // The cast screen needs only the started intent; its plugins button then starts a view
        // intent of its own.
        assertEquals("http://xmtvplayer.com/plugins", shadowOf(castScreen).getNextStartedActivity().getDataString());
    }

    @Test
    public void premiumDialogOpensLinkOnYesAndNonHttpLinkToasts() throws Exception {
        first_java home = home();
        // The premium notification shows when premium is on and premiumLink is a link.
        assertEquals(View.VISIBLE, home.findViewById(R.id.notification_1).getVisibility());
        home.findViewById(R.id.btnpremium).performClick();
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The escaped pair from CONFIG arrives in the dialog message as the platform line
        // separator.
        assertEquals("Go premium?" + System.lineSeparator() + "No ads.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any posted result of the Yes click run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://premium.example/", shadowOf(home).getNextStartedActivity().getDataString());

        AppConfig.premiumLink = "Premium soon";
        first_java soon = rebuiltHome();
        // With a non-link premiumLink, a new home hides the notification and the premium button
        // toasts the text and starts nothing.
        assertEquals(View.INVISIBLE, soon.findViewById(R.id.notification_1).getVisibility());
        assertNull(click(soon, R.id.btnpremium));
        assertEquals("Premium soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void premiumOffHidesPremiumButtonAndNotification() throws Exception {
        home();
        // home() is called only to start the server and load CONFIG before the flag is switched
        // off.
        AppConfig.showPremium = "false";
        first_java home = rebuiltHome();
        assertEquals(View.INVISIBLE, home.findViewById(R.id.btnpremium).getVisibility());
        assertEquals(View.INVISIBLE, home.findViewById(R.id.notification_1).getVisibility());
    }

    @Test
    public void backShowsExitDialogWhoseNoKeepsHomeOpen() throws Exception {
        first_java home = home();
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // No closes the exit dialog and keeps home running.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());
    }

    @Test
    public void bannerIsAddedWhenItsIdIsSet() throws Exception {
        ViewGroup banner = home().findViewById(R.id.adMobView);
        // With bannerAdId set, home adds exactly one AdView to the adMobView container; the text
        // "null" counts as no id and adds none.
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        AppConfig.bannerAdId = "null";
        assertEquals(0, ((ViewGroup) rebuiltHome().findViewById(R.id.adMobView)).getChildCount());
    }
}
