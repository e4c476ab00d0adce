/*
 * Declares getOAID and a proxy that fetches it from a remote binder; OaidServiceClient hands this
 * proxy the binder it receives from a bound service. The call sends transaction code 1 with only
 * an interface token and returns the reply string.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ad.loader.impl.StringDecoder;

public interface IOaidProvider extends IInterface {
    final class OaidProviderProxy implements IOaidProvider {
        public IBinder binder;

        public OaidProviderProxy(IBinder iBinder) {
            this.binder = iBinder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getOAID() {
            String str = null;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binder.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                str = obtain2.readString();
            } catch (Exception ignored) {
            } finally {
                // Recycling both parcels in finally returns them to the pool even after a failed
                // call.
                obtain.recycle();
                obtain2.recycle();
            }
            return str;
        }
    }

    String getOAID();
}
