/*
 * Declares getSerID and a proxy that forwards its three string arguments over a remote binder in
 * one synchronous transaction with code 1, returning the reply string or null on any failure.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ad.loader.impl.StringDecoder;

public interface ISerialId extends IInterface {

    String getSerID(String str, String str2, String str3);

    final class SerialIdProxy implements ISerialId {
        public IBinder binder;

        public SerialIdProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return this.binder;
        }

        @Override
        public final String getSerID(String str, String str2, String str3) {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The three strings follow the token in argument order, which the remote side
                // reads back in the same order; Parcel.writeString also accepts null.
                obtain.writeString(str);
                obtain.writeString(str2);
                obtain.writeString(str3);
                this.binder.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                return obtain2.readString();
            } catch (Exception e) {
                return null;
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        }
    }
}
