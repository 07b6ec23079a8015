/*
 * Volley error callback for the list screen's item request: it undoes the loading state on the
 * recycleview fields it shares and shows a short toast.
 */
package com.torvavel.sports4ptv;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Leaves the list screen usable and tells the user that loading failed.
 */
class DataErrorListener implements Response.ErrorListener {

    final recycleview activity;

    DataErrorListener(recycleview activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.progressBar.setVisibility(View.GONE);
        // Makes refresh tappable again so the user can retry after a failure.
        activity.refreshButton.setClickable(true);
        Toast.makeText(activity.getApplicationContext(), "Error loading data , please try again", Toast.LENGTH_SHORT).show();
    }
}
