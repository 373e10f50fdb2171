// Stand-in for the Audience Network ad SDK (com.facebook.ads): a banner view. It never fills: each
// load is answered with "No fill".
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdListener adListener;
    public boolean destroyed;

    /**
     * The placementId is ignored in this stub, whereas the SDK uses it to choose which ad to
     * request.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight((int) (adSize.height * context.getResources().getDisplayMetrics().density));
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        adListener = config.listener;
        NoFill.answer(this, () -> adListener);
    }

    /**
     * Only marks the view and drops its listener, so a pending No fill answer finds no listener.
     */
    public void destroy() {
        destroyed = true;
        adListener = null;
    }

    public static final class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }

    public static final class LoadConfig {
        final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }
}
