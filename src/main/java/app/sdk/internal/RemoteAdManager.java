/*
 * Has a single method, so a lambda can act as the manager. getAdMetadata may fail with
 * RemoteException.
 */
package app.sdk.internal;

import android.os.Bundle;
import android.os.RemoteException;

public interface RemoteAdManager {
    Bundle getAdMetadata() throws RemoteException;
}
