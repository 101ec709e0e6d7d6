// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): an ad request with
// nothing in it, built through Builder as the app does.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
