// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): remembers the app id
// it was initialised with and contacts nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private static String appId;

    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }

    public static String getAppId() {
        return appId;
    }
}
