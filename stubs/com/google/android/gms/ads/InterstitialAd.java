// Stand-in for the ad service's interstitial ad, which is not served here. With no ad network,
// loadAd never fills: it tells the listener, if one is set by then, that no ad loaded, and
// isLoaded() stays false, so show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        request.answerNoFill(() -> listener);
    }

    /**
     * Always false, where the real ad turns true once an ad loads.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
