/*
 * Robolectric tests of the list screen, recycleview, opened the way home's list button opens it
 * after splash has loaded a config. A local HTTP server answers from the served map, so a test can
 * change /items.json between loads or leave it out to make the request fail. Rows are read from
 * the RecyclerView's laid-out children and tapped directly, and results are read as the next
 * started activity or the latest dialog or toast.
 */
package com.torvavel.sports4ptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

    /**
     * Left without its closing brace so openList can append more fields; the player fields name
     * the app and activity a stream row opens.
     */
    private static final String CONFIG = "{\"bannerAdId\": \"banner-1\", \"interstitialAdId\": \"interstitial-1\","
            + " \"playerPackage\": \"org.player\", \"playerActivity\": \"org.player.Play\"";
    /**
     * The links cover each kind of row: upper-case http schemes, two package names and a stream
     * URL.
     */
    private static final String ITEMS = "[{\"name\": \"News\", \"image\": \"file:///none.png\", \"link\": \"HTTPS://news.example/Live\"},"
            + " {\"name\": \"Clips\", \"image\": \"file:///none.png\", \"link\": \"HTTP://clips.example/\"},"
            + " {\"name\": \"Web TV\", \"image\": \"file:///none.png\", \"link\": \"com.web.tv.example\"},"
            + " {\"name\": \"Sports app\", \"image\": \"file:///none.png\", \"link\": \"com.sports.example\"},"
            + " {\"name\": \"Live 1\", \"image\": \"file:///none.png\", \"link\": \"http://streams.example/live1.m3u8\"}]";

    /**
     * Concurrent because the server's handler threads read it while tests write it.
     */
    private final Map<String, String> served = new ConcurrentHashMap<>();
    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** The list screen as home's list button opens it, once splash has loaded the config. */
    private recycleview openList(String moreConfig) throws Exception {
        AppConfig.dataLoaded = false;
        // For example openList("") serves CONFIG plus "}", a complete object.
        served.put("/config.json", CONFIG + moreConfig + "}");
        server = TestSupport.serve(served);
        first_java home = TestSupport.launchHome();
        home.findViewById(R.id.m_btnlist).performClick();
        // The list is built from the very intent home started.
        return Robolectric.buildActivity(recycleview.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static List<String> names(recycleview list) {
        List<String> names = new ArrayList<>();
        RecyclerView rows = list.findViewById(R.id.recycleview);
        for (int i = 0; i < rows.getChildCount(); i++)
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.txtname)).getText().toString());
        return names;
    }

    private static Intent tap(recycleview list, int row) {
        ((RecyclerView) list.findViewById(R.id.recycleview)).getChildAt(row).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void showsServedItemsAfterTheAdDelay() throws Exception {
        served.put("/items.json", ITEMS);
        recycleview list = openList("");
        TestSupport.step();
        // One step in, the request is still waiting for the ad delay: no items yet and the spinner
        // showing.
        assertTrue(list.items.isEmpty());
        assertEquals(View.VISIBLE, list.findViewById(R.id.progressbar).getVisibility());
        // idleUntil reports whether the condition came true, so a load that never finishes fails
        // here.
        assertTrue(TestSupport.idleUntil(() -> names(list).size() == 5));
        assertEquals(List.of("News", "Clips", "Web TV", "Sports app", "Live 1"), names(list));
        assertEquals(View.GONE, list.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void refreshLoadsTheChangedListWithoutASecondBanner() throws Exception {
        served.put("/items.json", ITEMS);
        recycleview list = openList("");
        assertTrue(TestSupport.idleUntil(() -> names(list).size() == 5));
        served.put("/items.json", "[{\"name\": \"Only\", \"image\": \"file:///none.png\", \"link\": \"x\"}]");
        // The server now answers a single row, so the refreshed list must replace the old one
        // rather than extend it.
        list.findViewById(R.id.btnRefresh).performClick();
        assertTrue(TestSupport.idleUntil(() -> names(list).equals(List.of("Only"))));
        // Still only one banner after the refresh.
        assertEquals(1, ((ViewGroup) list.findViewById(R.id.adMobView3)).getChildCount());
    }

    @Test
    public void failedRequestLeavesRefreshUsableAndTellsTheUser() throws Exception {
        // No /items.json is served, so the item request fails.
        recycleview list = openList("");
        assertTrue(TestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error loading data"));
        assertTrue(list.findViewById(R.id.btnRefresh).isClickable());
        assertEquals(View.GONE, list.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void rowTapsOpenBrowserSiteMarketOrPlayer() throws Exception {
        served.put("/items.json", ITEMS);
        recycleview list = openList("");
        assertTrue(TestSupport.idleUntil(() -> names(list).size() == 5));
        // Upper-case schemes open as view intents whose scheme is lower-cased and whose rest is
        // unchanged.
        assertEquals("https://news.example/Live", tap(list, 0).getDataString());
        assertEquals("http://clips.example/", tap(list, 1).getDataString());
        // The Web TV package name opens a fixed site, while the other package name goes to its
        // market details page.
        assertEquals("https://streamhub.example/", tap(list, 2).getDataString());
        assertEquals("market://details?id=com.sports.example", tap(list, 3).getDataString());

        // A stream link with the player not installed starts nothing and shows the W_error_msg
        // dialog.
        assertEquals(null, tap(list, 4));
        android.app.AlertDialog missing = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(list.getString(R.string.W_error_msg), shadowOf(missing).getMessage().toString());

        PackageInfo player = new PackageInfo();
        player.packageName = "org.player";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = "org.player";
        // Once the configured player package is installed, the same row starts playerActivity with
        // the stream link in the path extra.
        shadowOf(list.getPackageManager()).installPackage(player);
        Intent play = tap(list, 4);
        assertEquals("org.player.Play", play.getComponent().getClassName());
        assertEquals("http://streams.example/live1.m3u8", play.getStringExtra("path"));
    }

    @Test
    public void updateDialogShowsTextOpensLinkOnOkAndImageAndExitClosesItWhenCancelable() throws Exception {
        served.put("/items.json", ITEMS);
        recycleview list = openList(", \"updateDialogEnabled\": true, \"updateCancelable\": true,"
                + " \"updateMessage\": \"New version\", \"updateImageUrl\": \"file:///none.png\","
                + " \"updateLink\": \"http://update.example/\"");
        // The update dialog is already showing once the screen is set up, before any item has
        // arrived.
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertEquals("New version", ((TextView) update.findViewById(R.id.text)).getText().toString());
        update.findViewById(R.id.btnok).performClick();
        assertEquals("http://update.example/", shadowOf(list).getNextStartedActivity().getDataString());
        update.findViewById(R.id.img).performClick();
        assertEquals("http://update.example/", shadowOf(list).getNextStartedActivity().getDataString());
        // With updateCancelable true, exit only closes the dialog and the list stays open.
        update.findViewById(R.id.btnexit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(update.isShowing());
        assertFalse(list.isFinishing());
    }

    @Test
    public void backReturnsToHome() throws Exception {
        served.put("/items.json", ITEMS);
        recycleview list = openList("");
        list.onBackPressed();
        // Back finishes the list, returning to home beneath it.
        assertTrue(list.isFinishing());
    }
}
