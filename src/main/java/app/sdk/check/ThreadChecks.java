/*
 * Guards code that must run on the main thread by throwing IllegalStateException on any other
 * thread.
 */
package app.sdk.check;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    /**
     * Throws IllegalStateException with the given message when called off the main thread.
     */
    public static void checkMainThread(String message) {
        // On a thread that has no looper, myLooper() is null, which also differs from the main
        // looper, so such a thread throws as well.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
