/*
 * Wraps a remote binder in a proxy that sends one transaction with no arguments and returns the
 * string in its reply, or an empty string on any failure.
 */
package cn.jiguang.p;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import cn.jiguang.ak.d;

import ad.loader.impl.StringDecoder;

public class a implements IInterface {
    public String b;
    public IBinder a_10;

    public a(IBinder remote) {
        this.a_10 = remote;
        // Used as the interface token, which is the only data written to the request parcel.
        this.b = d.g(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public String a(Context context) {
        if (context == null) {
            return "";
        }
        String result = "";
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(this.b);
            // Blocking two-way call with code 1; the request holds the token and nothing else.
            this.a_10.transact(1, data, reply, 0);
            reply.readException();
            result = reply.readString();
        } catch (Throwable throwable) {
            cn.jiguang.y.a.f(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + throwable.getMessage());
        } finally {
            reply.recycle();
            data.recycle();
        }
        // Stays empty if transact or readException threw, because result is assigned only after
        // both succeed.
        return result;
    }

    public IBinder asBinder() {
        return null;
    }
}
