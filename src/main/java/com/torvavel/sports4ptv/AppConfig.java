/*
 * Static settings shared by every screen: splash fills them from the server config, and they
 * outlive each activity, so only a new process resets them.
 */
package com.torvavel.sports4ptv;

/**
 * The app's settings, loaded from the server by splash. Strings stay "" until loaded.
 */
public class AppConfig {
    public static String premiumLink = "", interstitialAdId = "", infoMessage = "", downloadLink = "",
            howToUseLink = "", premiumMessage = "", bannerAdId = "", showPremium = "",
            updateImageUrl = "", updateLink = "", updateMessage = "";
    public static boolean dataLoaded, updateCancelable, updateDialogEnabled;
}
