/*
 * A plain mutable holder: any caller may set or clear remoteManager directly, with no locking.
 */
package app.sdk.internal;

/**
 * Holds the remote ad manager of an ad; remoteManager is null until one is connected.
 */
public final class AdManagerHolder {
    public RemoteAdManager remoteManager;
}
