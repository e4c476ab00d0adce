/*
 * Defines a one-method Binder interface that passes an id string and a key string to another
 * process. Stub receives transactions and dispatches them to store. Proxy packs the two strings
 * into a Parcel behind an interface token and sends transaction code 1 to the remote binder. Both
 * sides must agree on the token and on writing id before key.
 */
package sdk.ipc.prefs;

import android.os.RemoteException;

import ad.loader.impl.StringDecoder;

public interface IStringStore extends android.os.IInterface {


    public abstract static class Stub extends android.os.Binder implements IStringStore {

        /**
         * enforceInterface and queryLocalInterface both compare against this token, so the token
         * Proxy writes must match it or the transaction is rejected.
         */
        public static final String DESCRIPTOR = StringDecoder.decode(new byte[]{}, new byte[]{});


        /**
         * Returns the local implementation if the binder lives in this process, otherwise a proxy.
         */
        public static IStringStore asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IStringStore) {
                return (IStringStore) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws RemoteException {
            // Reads the two strings in the order Proxy wrote them, id then key. writeNoException
            // lets the caller's readException return normally, and any other code goes to Binder's
            // default handling.
            if (code == Proxy.TRANSACTION_store) {
                data.enforceInterface(DESCRIPTOR);
                store(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static final class Proxy implements IStringStore {

            public android.os.IBinder remote;


            public Proxy(android.os.IBinder obj) {
                remote = obj;
            }

            @Override
            public final android.os.IBinder asBinder() {
                return remote;
            }


            @Override
            public final void store(java.lang.String id, java.lang.String key) throws RemoteException {
                // Both parcels come from the pool and are recycled in finally, so they go back
                // even when transact or readException throws.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    _data.writeString(id);
                    _data.writeString(key);

                    // Flags 0 makes this a blocking two-way call, and readException rethrows any
                    // exception the remote side recorded in the reply.
                    remote.transact(Proxy.TRANSACTION_store, _data, _reply, 0);
                    _reply.readException();

                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            static final int TRANSACTION_store = 0x00000001;
        }
    }


    public void store(java.lang.String id, java.lang.String key) throws android.os.RemoteException;

}
