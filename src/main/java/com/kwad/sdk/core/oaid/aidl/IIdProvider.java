/*
 * Wraps a remote binder and reads one string from it: getID sends a synchronous transaction with
 * code 1 carrying only an interface token and returns the reply string, or null when anything
 * fails.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ad.loader.impl.StringDecoder;

public interface IIdProvider extends IInterface {

    final class IdProxy implements IIdProvider {
        public IBinder binder;

        public IdProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        public final String getID() {
            String str = null;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                this.binder.transact(1, obtain, obtain2, 0);
                // readException rethrows an error sent by the remote side, which the catch then
                // turns into a null result.
                obtain2.readException();
                str = obtain2.readString();
            } catch (Exception ignored) {
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
            return str;
        }
    }
}
