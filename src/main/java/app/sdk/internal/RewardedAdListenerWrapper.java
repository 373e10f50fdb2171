/*
 * Exposes its listener as a public mutable field, which stays null until a caller sets it.
 */
package app.sdk.internal;

/**
 * Wraps the remote listener that rewarded-ad events are passed on to.
 */
public final class RewardedAdListenerWrapper {
    public RemoteRewardedAdListener remoteListener;
}
