// Stand-in for the ad service's banner view, which is not served here: a plain, empty view.
// With no ad network, loadAd never fills; it tells the listener, if one is set by then, that no
// ad loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Needs no size or unit id first, unlike the real view, which throws.
     */
    public void loadAd(AdRequest request) {
        request.answerNoFill(() -> listener);
    }
}
