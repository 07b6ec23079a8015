// Stand-in for the ad service's AdRequest, which is not served here: a request carries nothing,
// and no ad network answers it.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Tells the ad's listener, if one is set once the main thread gets to it, that no ad loaded. */
    void answerNoFill(Supplier<AdListener> listener) {
        // Always reports no fill, where the real SDK asks the ad network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) listener.get().onAdFailedToLoad(ERROR_CODE_NO_FILL);
        });
    }
}
