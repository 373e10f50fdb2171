// Stand-in for an interstitial of Google's mobile ads SDK, which can't be had here: just the
// holder of its ad manager.
package com.google.android.gms.ads;

import app.sdk.internal.AdManagerHolder;

public final class InterstitialAd {
    public AdManagerHolder adManager;
}
