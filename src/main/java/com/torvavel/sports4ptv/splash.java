/*
 * Fetches one JSON object with Volley, copies its fields into AppConfig and the two player fields,
 * and then moves on to first_java whether or not the fetch worked. Success sets dataLoaded last,
 * just before opening home; failure leaves the flag as it was, so home decides from that flag
 * alone.
 */
package com.torvavel.sports4ptv;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * Launcher. Loads the config from the server into AppConfig, then opens the home screen, which
 * shows its connection error when the config did not load.
 */
public class splash extends AppCompatActivity {
    /**
     * These stay null, not empty, until a config has loaded; the list screen uses them to start
     * the player for stream rows.
     */
    public static String playerPackage, playerActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing key gives an empty string for the string fields and false for the two
        // booleans, so a partial config still loads.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, StringConfig.getTertiaryKey(), null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject config) {
                        AppConfig.premiumLink = config.optString("premiumLink");
                        AppConfig.interstitialAdId = config.optString("interstitialAdId");
                        AppConfig.infoMessage = config.optString("infoMessage");
                        AppConfig.downloadLink = config.optString("downloadLink");
                        AppConfig.howToUseLink = config.optString("howToUseLink");
                        AppConfig.premiumMessage = config.optString("premiumMessage");
                        AppConfig.bannerAdId = config.optString("bannerAdId");
                        AppConfig.showPremium = config.optString("showPremium");
                        AppConfig.updateImageUrl = config.optString("updateImageUrl");
                        AppConfig.updateLink = config.optString("updateLink");
                        AppConfig.updateMessage = config.optString("updateMessage");
                        AppConfig.updateCancelable = config.optBoolean("updateCancelable");
                        AppConfig.updateDialogEnabled = config.optBoolean("updateDialogEnabled");
                        playerPackage = config.optString("playerPackage");
                        playerActivity = config.optString("playerActivity");
                        // Set only after every field has been copied, so home never sees the flag
                        // with half-filled settings.
                        AppConfig.dataLoaded = true;
                        openHome();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any failure, including an unreachable server, still opens home, which
                        // then shows its connection error.
                        openHome();
                    }
                });
        // A new queue for each launch; Volley calls both listeners on the main thread.
        Volley.newRequestQueue(this).add(request);
    }

    private void openHome() {
        // Finishing splash keeps it off the back stack, so Back from home never returns to it.
        startActivity(new Intent(this, first_java.class));
        finish();
    }
}
