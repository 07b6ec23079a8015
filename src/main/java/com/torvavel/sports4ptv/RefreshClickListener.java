/*
 * Refresh button handler: it reloads the list screen's items through the activity's own loadData,
 * marked as a reload by the isLoading flag.
 */
package com.torvavel.sports4ptv;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {

    final recycleview activity;

    RefreshClickListener(recycleview activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The banner is already there, so loadData must not add another.
        activity.isLoading = true;
        activity.loadData();
    }
}
