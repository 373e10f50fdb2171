// Stand-in for the Audience Network ad SDK (com.facebook.ads): no ad server answers here, so every
// load is answered with a "No fill" error on the main looper, after the caller has returned.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

final class NoFill {
    private NoFill() {
    }

    static void answer(Ad ad, Supplier<? extends AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener current = listener.get();
            if (current != null) {
                current.onError(ad, new AdError("No fill"));
            }
        });
    }
}
