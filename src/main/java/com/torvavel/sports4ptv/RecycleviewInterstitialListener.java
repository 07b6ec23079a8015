/*
 * Ad callback that shows the list screen's interstitial as soon as it reports loaded, reading the
 * activity's interstitialAd field at that moment.
 */
package com.torvavel.sports4ptv;

import com.google.android.gms.ads.AdListener;

/**
 * Shows the list screen's interstitial once it has loaded.
 */
class RecycleviewInterstitialListener extends AdListener {

    final recycleview activity;

    RecycleviewInterstitialListener(recycleview activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        activity.interstitialAd.show();
    }
}
