// Stand-in for the Audience Network ad SDK (com.facebook.ads), which can't be had here: an ad
// handed to the listener callbacks.
package com.facebook.ads;

/**
 * Declares no methods in this stub, unlike the SDK's Ad interface, which declares getPlacementId
 * and destroy.
 */
public interface Ad {
}
