/*
 * An abstract callback with no arguments, so a subclass must fetch the changed metadata itself.
 */
package app.sdk.reward;

/**
 * Told when the metadata of an ad changes.
 */
public abstract class MetadataChangeListener {
    public abstract void onAdMetadataChanged();
}
