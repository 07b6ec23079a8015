package com.torvavel.sports4ptv;

/**
 * The app's ad listener, on the ad service's.
 */
public abstract class AdListener extends com.google.android.gms.ads.AdListener {
}
