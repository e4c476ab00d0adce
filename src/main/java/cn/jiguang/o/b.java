/*
 * Passes the binder from the service-connected callback to another thread through a one-slot
 * blocking queue, so that thread can wait for the connection.
 */
package cn.jiguang.o;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.LinkedBlockingQueue;

public class b implements ServiceConnection {
    /**
     * Capacity 1: a second connect callback blocks in put until the first binder has been taken.
     */
    public final LinkedBlockingQueue<IBinder> a_10 = new LinkedBlockingQueue<>(1);

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            this.a_10.put(iBinder);
        } catch (Throwable t) {
            cn.jiguang.y.a.f(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + t.getMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
    }
}
