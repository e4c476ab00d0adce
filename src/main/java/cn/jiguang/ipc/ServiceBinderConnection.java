package cn.jiguang.ipc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import ad.loader.impl.StringDecoder;

import cn.jiguang.log.Logger;

import java.util.concurrent.LinkedBlockingQueue;

public class ServiceBinderConnection implements ServiceConnection {
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);

    public ServiceBinderConnection() {
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        try {
            this.binderQueue.put(service);
        } catch (Throwable e) {
            Logger.f(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
        }

    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}
