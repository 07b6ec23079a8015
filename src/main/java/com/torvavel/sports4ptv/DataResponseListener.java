/*
 * Volley success callback for the list request: it rebuilds the recycleview's item list from the
 * array, hands it to a new adapter, then ends the loading state.
 */
package com.torvavel.sports4ptv;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shows the loaded items, each {"name", "image", "link"}, in place of the previous ones.
 */
class DataResponseListener implements Response.Listener<JSONArray> {

    final recycleview activity;

    DataResponseListener(recycleview activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // Clearing first makes a refresh replace the rows rather than add to them; a reply of five
        // entries leaves exactly five items.
        activity.items.clear();
        for (int i = 0; i < response.length(); i++) {
            JSONObject item = response.optJSONObject(i);
            // optString gives an empty string for a missing key, so an entry without an image
            // still becomes a row.
            activity.items.add(new AppItem(item.optString("name"), item.optString("image"), item.optString("link")));
        }
        activity.adapter = new AppListAdapter(activity.items, activity);
        activity.recyclerView.setAdapter(activity.adapter);
        activity.progressBar.setVisibility(View.GONE);
        activity.refreshButton.setClickable(true);
    }
}
