// Stand-in for the ad service's AdRequest, which is not served here: a request carries nothing,
// and no ad network answers it.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
