// Stand-in for the Audience Network ad SDK (com.facebook.ads): setting up the SDK only records
// that it was done; nothing is sent anywhere.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static Context initializedWith;

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        initializedWith = context;
    }
}
