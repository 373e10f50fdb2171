/*
 * Sets up the OneSignal push SDK and the Audience Network ads SDK once, when the app process
 * starts.
 */
package com.obmetix.fliteapp.fkliteshopping;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.onesignal.OneSignal;

public final class dd4you extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // OneSignal Initialization
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Application.onCreate runs before any activity, so the ads SDK is started before
        // WebActivity requests a banner.
        AudienceNetworkAds.initialize(this);
    }
}
