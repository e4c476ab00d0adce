/*
 * Binder interface for a one-method callback, in the usual AIDL stub and proxy layout. The stub
 * receives transaction 1 in the listening process and calls onPrefChanged; the proxy sends that
 * transaction from the other side. Both sides get the interface descriptor from the same decode
 * call, and the two results must match for enforceInterface and queryLocalInterface to succeed.
 */
package sdk.ipc.prefs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import ad.loader.impl.StringDecoder;

/**
 * Cross-process callback: told when a value of a preferences file changes in the process that holds it.
 */
public interface RemoteStoreListener extends IInterface {
    void onPrefChanged(String name, String key) throws RemoteException;

    abstract class RemoteStoreListenerStub extends Binder implements RemoteStoreListener {
        public RemoteStoreListenerStub() {
            // Registers this object under the descriptor, so asInterface in the same process finds
            // it and needs no proxy.
            attachInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        public static RemoteStoreListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A binder from the same process returns the local object, so calls stay direct. Any
            // other binder is wrapped in a proxy that marshals the calls.
            IInterface local = binder.queryLocalInterface(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (local instanceof RemoteStoreListener) {
                return (RemoteStoreListener) local;
            }
            return new RemoteStoreListenerProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode(new byte[]{}, new byte[]{});
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(descriptor);
                    return true;
                case 1:
                    // Rejects parcels that were not written with the matching interface token. The
                    // two strings are read in the order the proxy writes them: name, then key.
                    data.enforceInterface(descriptor);
                    onPrefChanged(data.readString(), data.readString());
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static final class RemoteStoreListenerProxy implements RemoteStoreListener {
            public IBinder remote;

            public RemoteStoreListenerProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onPrefChanged(String name, String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    data.writeString(name);
                    data.writeString(key);
                    // FLAG_ONEWAY returns without waiting, so there is no reply parcel and a
                    // failure inside the listener is not passed back to the caller.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
