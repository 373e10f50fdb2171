/*
 * A binder interface with no methods of its own. Stub is the local side and registers itself under
 * DESCRIPTOR. asInterface turns any IBinder back into a RemoteObject, giving the Stub itself when
 * the binder is local and a Proxy otherwise. The Proxy carries nothing but the binder it wraps.
 */
package app.sdk.remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * An object that may live in another process, reached through its binder.
 */
public interface RemoteObject extends IInterface {
    String DESCRIPTOR = "app.sdk.remote.RemoteObject";

    abstract class Stub extends Binder implements RemoteObject {
        public Stub() {
            // Registering under DESCRIPTOR is what lets queryLocalInterface in asInterface find
            // this object again, so a local caller gets it back without a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Null for a null binder, the local object when the binder holds one, else a proxy over the
         * binder.
         */
        public static RemoteObject asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteObject) {
                return (RemoteObject) local;
            }
            // A binder from another process lands here, and so does a bare Binder that never
            // attached this descriptor. The Proxy they get only hands back that binder.
            return new Proxy(binder);
        }

        private static final class Proxy implements RemoteObject {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
