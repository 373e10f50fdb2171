/*
 * Logs why a banner failed to load, using the tag BannerAdListener and the SDK's error message.
 * The loaded, clicked and impression callbacks do nothing.
 */
package app.banner;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Listens to WebActivity's banner: a failed load is logged; the other callbacks need nothing.
 */
public final class BannerAdListener implements AdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the message goes to the log, not any error code, and nothing in this class retries
        // the load.
        Log.e("BannerAdListener", "Banner failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
