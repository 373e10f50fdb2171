/*
 * Reads the current ad metadata from the adapter's remote ad manager and forwards it to the
 * adapter's rewarded-ad listener whenever the metadata changes. Nothing happens unless both
 * adapter lookups return non-null values. A failed remote read falls back to an empty bundle, and
 * a failed delivery is logged, so neither failure escapes the callback.
 */
package app.ads.metadata;

import android.os.Bundle;
import android.os.RemoteException;

import app.sdk.check.ThreadChecks;
import app.sdk.internal.AdManagerHolder;
import app.sdk.internal.RemoteAdManager;
import app.sdk.internal.RewardedAdListenerWrapper;
import app.sdk.log.AdLog;
import app.sdk.reward.MetadataChangeListener;

import com.google.ads.mediation.AbstractAdViewAdapter;

public final class AdMetadataForwarder extends MetadataChangeListener {
    public final AbstractAdViewAdapter adapter;

    public AdMetadataForwarder(AbstractAdViewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdMetadataChanged() {
        // Both lookups must be non-null; otherwise the change is dropped without logging.
        if (AbstractAdViewAdapter.zzb(adapter) != null && AbstractAdViewAdapter.zza(adapter) != null) {
            AdManagerHolder holder = AbstractAdViewAdapter.zzb(adapter).adManager;
            Bundle metadata;
            try {
                RemoteAdManager remoteManager = holder.remoteManager;
                // A missing remote manager gives an empty bundle rather than null, so the listener
                // always receives a bundle.
                metadata = remoteManager != null ? remoteManager.getAdMetadata() : new Bundle();
            } catch (RemoteException re) {
                AdLog.warn("#007 Could not call remote method.", re);
                metadata = new Bundle();
            }
            RewardedAdListenerWrapper listener = (RewardedAdListenerWrapper) AbstractAdViewAdapter.zza(adapter);
            // The thread check comes after the metadata read but before the log and the listener
            // call.
            ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
            AdLog.info("Adapter called onAdMetadataChanged.");
            try {
                // The listener's remote field is dereferenced without a null check.
                listener.remoteListener.onAdMetadataChanged(metadata);
            } catch (RemoteException remoteEx) {
                AdLog.warn("#007 Could not call remote method.", remoteEx);
            }
        }
    }
}
