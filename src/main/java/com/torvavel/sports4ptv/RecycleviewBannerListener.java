/*
 * Ad callback for the list screen's banner; only a load failure is handled, by logging its error
 * code under the update_statut tag with nothing shown to the user.
 */
package com.torvavel.sports4ptv;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

/**
 * The list screen's banner listener; a banner that does not load leaves the screen as it is.
 */
class RecycleviewBannerListener extends AdListener {

    final recycleview activity;

    RecycleviewBannerListener(recycleview activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("update_statut", "Banner in recycleview not loaded: " + errorCode);
    }
}
