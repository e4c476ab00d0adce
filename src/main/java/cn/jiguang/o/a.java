/*
 * Wraps a remote binder in a proxy that sends one transaction and returns the string the remote
 * side replies with. The request carries the caller's package name, a hex digest of the app's
 * first signing certificate and the string in c. The constructor fills c, d_3, e and f from d.g
 * results, but only f and c are read here. The public a(Context) runs the flow: b(Context)
 * computes and caches the digest, then the private a(...) builds and sends the request. Failures
 * are logged and give an empty string or the current cached digest, not an exception.
 */
package cn.jiguang.o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.text.TextUtils;

import cn.jiguang.ak.d;

import ad.loader.impl.StringDecoder;

import java.security.MessageDigest;

public class a implements IInterface {
    /**
     * Sent as the third string argument of every transaction.
     */
    public String c;
    public String e;
    public IBinder a_10;
    /**
     * Cached digest hex string; it stays null until a digest succeeds, so a failed lookup is tried
     * again on the next call.
     */
    public String b;
    /**
     * Written as the interface token at the head of each request, ahead of the three strings.
     */
    public String f;
    public String d_3;

    public a(IBinder iBinder) {
        this.a_10 = iBinder;
        this.c = d.g(StringDecoder.decode(new byte[0], new byte[0]));
        this.d_3 = d.g(StringDecoder.decode(new byte[0], new byte[0]));
        this.e = d.g(StringDecoder.decode(new byte[0], new byte[0]));
        this.f = d.g(StringDecoder.decode(new byte[0], new byte[0]));
    }

    private String a(String packageName, String digestOrTag, String tokenOrSecret) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
            data.writeInterfaceToken(this.f);
            data.writeString(packageName);
            data.writeString(digestOrTag);
            data.writeString(tokenOrSecret);

            // Transaction code 1 with flags 0 is a blocking two-way call, so the reply is read
            // only after the remote side returns.
            this.a_10.transact(1, data, reply, 0);

            // Rethrows an exception the remote side wrote into the reply, which the catch below
            // turns into a logged empty result.
            reply.readException();
            return reply.readString();
        } catch (Throwable throwable) {
            cn.jiguang.y.a.f(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + throwable.getMessage());
        } finally {
            // Both parcels go back to the pool on every path, including the return inside the try.
            reply.recycle();
            data.recycle();
        }
        // Reached only after a caught failure.
        return "";
    }

    private String b(Context context) {
        // A digest from an earlier successful call is reused without querying package info again.
        if (!TextUtils.isEmpty(this.b)) {
            return this.b;
        }

        int GET_SIGNATURES = 64;
        PackageInfo packageInfo = cn.jiguang.ai.a.a(context, GET_SIGNATURES);
        if (null == packageInfo) {
            cn.jiguang.y.a.f(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            // Returns the still-empty cache, so the remote call then receives null or empty as the
            // digest argument.
            return this.b;
        }
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null || signatures.length <= 0) {
            return this.b;
        }
        // Only the first signature is hashed; any other signers are ignored.
        byte[] signatureBytes = signatures[0].toByteArray();

        try {
            MessageDigest digester = MessageDigest.getInstance(StringDecoder.decode(new byte[0], new byte[0]));
            if (digester != null) {
                byte[] digest = digester.digest(signatureBytes);
                StringBuilder hexStringBuilder = new StringBuilder();
                // two lowercase hex digits per byte
                for (byte b : digest) {
                    // OR-ing with 0x100 forces three hex digits so the substring keeps a leading
                    // zero: byte 0x0A gives 10a, then 0a; byte -1 gives 1ff, then ff.
                    String hex = Integer.toHexString(0x100 | b & 0xFF).substring(1, 3);
                    hexStringBuilder.append(hex);
                }
                this.b = hexStringBuilder.toString();
            }
        } catch (Throwable t) {
            cn.jiguang.y.a.f(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + t.getMessage());
        }
        return this.b;
    }

    @Override
    public IBinder asBinder() {
        // Returns null, not the held binder a_10.
        return null;
    }

    public String a(Context context) {
        if (context == null) {
            // A null context returns before any package lookup or remote call.
            return "";
        }
        return this.a(context.getPackageName(), this.b(context), this.c);
    }
}
