// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): a full-screen ad that
// is loaded at once, with no network, and counts the times it was shown instead of showing one.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private String adUnitId;
    private boolean loaded;
    private int timesShown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        // Without an ad unit id this stub simply stays unloaded; the SDK throws
        // IllegalStateException instead.
        loaded = adUnitId != null;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            timesShown++;
        }
    }

    public int getTimesShown() {
        return timesShown;
    }
}
