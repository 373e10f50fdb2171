// Stand-in for the mediation adapter of Google's mobile ads SDK, which can't be had here: it holds
// an interstitial and a rewarded-ad listener, and hands them out as the SDK's static accessors do.
package com.google.ads.mediation;

import com.google.android.gms.ads.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    public Object rewardedAdListener;
    public InterstitialAd interstitialAd;

    /** The adapter's rewarded-ad listener. */
    public static Object zza(AbstractAdViewAdapter adapter) {
        return adapter.rewardedAdListener;
    }

    /** The adapter's interstitial. */
    public static InterstitialAd zzb(AbstractAdViewAdapter adapter) {
        return adapter.interstitialAd;
    }
}
