// Stand-in for the OneSignal push-notification SDK, which can't be had here: init() keeps the
// settings it was given; nothing is sent anywhere.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    /** The settings of the last init(), or null before it. */
    public static Builder settings;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    /**
     * Has only Notification in this stub, while the SDK's enum also has None and InAppAlert.
     */
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static final class Builder {
        public final Context context;
        public OSInFocusDisplayOption inFocusDisplayOption;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            inFocusDisplayOption = option;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            settings = this;
        }
    }
}
