/*
 * Fetches an OAID from an external service: getOAID binds it with an explicit intent, the
 * connection callback hands the received binder over a one-slot queue, and getOAID takes it, reads
 * the value through IOaidProvider.OaidProviderProxy and unbinds. The blocking handoff means
 * getOAID must run off the main thread, where connection callbacks arrive.
 */
package com.kwad.sdk.core.oaid.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import ad.loader.impl.StringDecoder;

import com.kwad.sdk.core.oaid.aidl.IOaidProvider;

import java.util.concurrent.LinkedBlockingQueue;

public final class OaidServiceClient {
    public Context mContext;
    public final LinkedBlockingQueue<IBinder> binderQueue;

    public ServiceConnection connection;

    public OaidServiceClient(Context context) {
        // Capacity 1: put waits while a previous binder is still unread.
        this.binderQueue = new LinkedBlockingQueue<>(1);
        this.connection = new ServiceConnection() {
            @Override
            public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                try {
                    // Runs on the main thread and unblocks the take in getOAID.
                    binderQueue.put(iBinder);
                } catch (Exception ignored) {
                }
            }

            @Override
            public final void onServiceDisconnected(ComponentName componentName) {
            }
        };
        this.mContext = context;
    }

    // Binds the OAID service, waits for its binder and reads the OAID through it.
    public final String getOAID() {
        // Result is empty when binding fails, null when the proxy call fails, else the reply
        // string.
        String str = "";
        try {
            Intent intent = new Intent();
            intent.setClassName(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mContext.getPackageName());
            boolean bindService = mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(bindService);
            if (bindService) {
                try {
                    IBinder binder = binderQueue.take();
                    str = new IOaidProvider.OaidProviderProxy(binder).getOAID();
                    StringBuilder sb2 = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    sb2.append(str);
                } catch (Exception ignored) {
                } finally {
                    // Unbinds only after a successful bind, also when take or the read threw.
                    mContext.unbindService(connection);
                }
            }
        } catch (Exception ignored) {
        }
        return str;
    }
}
