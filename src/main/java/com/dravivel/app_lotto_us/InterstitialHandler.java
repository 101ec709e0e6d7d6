/*
 * Shares one interstitial ad through a static field: configureInterstitial builds it with the unit
 * id from string resources and starts a load, and showInterstitial shows it only once loaded, then
 * may request another.
 */
package com.dravivel.app_lotto_us;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the one interstitial ad of the app. configureInterstitial must run before
 * showInterstitial; MainActivity calls it at start.
 */
public class InterstitialHandler {

    /**
     * Null until configureInterstitial runs, so calling showInterstitial first throws
     * NullPointerException at isLoaded.
     */
    static InterstitialAd interstitialAd;

    public static void configureInterstitial(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(context.getString(R.string.admob_interstitial_code));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows the ad only when one has loaded. With loadNext the following ad is requested, so it
     * is ready for the next call.
     */
    public static void showInterstitial(boolean loadNext) {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            if (loadNext) {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }
}
