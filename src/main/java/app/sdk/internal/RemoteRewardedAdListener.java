/*
 * Has a single method taking the metadata Bundle, so a lambda or method reference can implement
 * it. The call may throw RemoteException.
 */
package app.sdk.internal;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteRewardedAdListener {
    void onAdMetadataChanged(Bundle metadata) throws RemoteException;
}
