/*
 * Declares getOaid and a proxy that implements it over a remote binder by sending transaction code
 * 1 with an interface token and reading back one string.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ad.loader.impl.StringDecoder;

public interface IOaid extends IInterface {
    String getOaid();

    final class OaidProxy implements IOaid {
        public IBinder binder;

        public OaidProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        @Override
        public final String getOaid() {
            String str = null;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Flag 0 makes this a blocking two-way call, so the thread waits for the remote
                // reply.
                binder.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                str = obtain2.readString();
            } catch (Exception ignored) {
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
            // Null when the transaction or reading the reply failed.
            return str;
        }
    }

}
