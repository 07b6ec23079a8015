/*
 * Robolectric tests of the launch path through splash into home: one where the config server
 * answers, and one where it cannot be reached.
 */
package com.torvavel.sports4ptv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void notLoaded() {
        // AppConfig is static across tests, so the loaded flag is cleared before each launch.
        AppConfig.dataLoaded = false;
    }

    @Test
    public void launchLoadsConfigAndHomeShowsInfoPopupWithLineBreaks() throws Exception {
        HttpServer server = TestSupport.serve(Map.of("/config.json",
                "{\"infoMessage\": \"Hello\\\\nWorld\", \"playerPackage\": \"org.player\"}"));
        try {
            TestSupport.launchHome();
            assertTrue(AppConfig.dataLoaded);
            assertEquals("org.player", splash.playerPackage);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Hello" + System.lineSeparator() + "World", message.getText().toString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void launchWithoutServerShowsConnectionErrorWhoseOkRelaunchesHome() throws Exception {
        // Started and stopped at once, so the config request fails and splash takes its error
        // path.
        HttpServer gone = TestSupport.serve(Map.of());
        gone.stop(0);
        first_java home = TestSupport.launchHome();

        AlertDialog error = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        TextView message = error.findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.connectionerror_msg), message.getText().toString());

        // OK on the connection error finishes home and starts a new first_java, so the launch is
        // tried again.
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
        Intent retry = shadowOf(home).getNextStartedActivity();
        assertEquals(first_java.class.getName(), retry.getComponent().getClassName());
    }
}
