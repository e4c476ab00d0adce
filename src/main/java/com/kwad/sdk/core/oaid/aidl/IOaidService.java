/*
 * Proxy that reads one string from a remote binder using transaction code 3, with only an
 * interface token in the request; any failure yields null.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ad.loader.impl.StringDecoder;

public interface IOaidService extends IInterface {
    final class AidlProxy implements IOaidService {
        /**
         * Final, so a proxy stays tied to the binder it was built with.
         */
        public final IBinder binder;

        public AidlProxy(IBinder binder) {
            super();
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        public final String getID() {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Code 3 selects the method on the remote side; another code would call a
                // different method.
                binder.transact(3, obtain, obtain2, 0);
                obtain2.readException();
                return obtain2.readString();
            } catch (Exception ignored) {
                return null;
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        }
    }

}
