package org.crashrecovery.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import crashreport.handler.CrashStorage;

/** Sends the waiting crash reports in the background (quiet reports, and retries). */
public class CrashRecoveryService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                CrashStorage.sendPending(getApplicationContext());
                stopSelf(startId);
            }
        }, "crash-report-sender").start();
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
