// Stand-in for the Audience Network ad SDK (com.facebook.ads): a full-screen ad. It never fills on
// its own; a test may call the stored listener's other callbacks itself.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    public InterstitialAdListener adListener;
    public boolean shown;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.adListener = listener;
    }

    public void loadAd() {
        NoFill.answer(this, () -> adListener);
    }

    /**
     * Always returns true in this stub, even with nothing loaded, while the SDK's show returns
     * false when no ad is loaded.
     */
    public boolean show() {
        shown = true;
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
        }
        return true;
    }
}
