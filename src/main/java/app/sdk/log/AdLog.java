/*
 * Sends info, warning and error messages to android.util.Log under the single tag Ads. Tests read
 * that tag back through TAG.
 */
package app.sdk.log;

import android.util.Log;

public final class AdLog {
    public static final String TAG = "Ads";

    private AdLog() {
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message, Throwable cause) {
        Log.w(TAG, message, cause);
    }

    public static void error(String message, Throwable cause) {
        Log.e(TAG, message, cause);
    }
}
