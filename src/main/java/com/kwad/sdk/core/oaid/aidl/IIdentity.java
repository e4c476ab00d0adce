/*
 * Client proxy over a remote binder offering two synchronous calls: transaction code 1 returns an
 * identifier string and code 2 returns an int flag read as support. Each call writes only an
 * interface token, blocks for the reply and turns every failure into a neutral result, null or
 * false, so callers never see an exception.
 */
package com.kwad.sdk.core.oaid.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ad.loader.impl.StringDecoder;

public interface IIdentity extends IInterface {
    final class IdentityProxy implements IIdentity {
        public IBinder binder;

        public IdentityProxy(IBinder binder) {
            this.binder = binder;
        }

        @Override
        public final IBinder asBinder() {
            return binder;
        }

        public final String getIdentifier() {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binder.transact(1, obtain, obtain2, 0);
                obtain2.readException();
                // The string is read before finally recycles the reply parcel, so the returned
                // value is already out of the parcel.
                return obtain2.readString();
            } catch (Exception e) {
                return null;
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
        }

        // A reply value of 0 is taken as supported.
        public final boolean isSupported() {
            // Stays false on any exception, so a failed call reads as unsupported.
            boolean z = false;
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binder.transact(2, obtain, obtain2, 0);
                obtain2.readException();
                if (obtain2.readInt() == 0) {
                    z = true;
                }
            } catch (Exception ignored) {
            } finally {
                obtain.recycle();
                obtain2.recycle();
            }
            return z;
        }
    }

}
