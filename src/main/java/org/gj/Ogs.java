/*
 * An Android Service that forwards every start request to a ServiceHelper, which its constructor
 * builds with this service. onStartCommand returns the helper's result, so the helper picks the
 * restart mode. Each bind returns a new LocalBinder, which has no methods of its own.
 */
package org.gj;

import worker.service.core.ServiceHelper;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class Ogs extends Service {

    public final ServiceHelper helper;

    public Ogs() {
        helper = new ServiceHelper(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new Ogs.LocalBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return helper.onStartCommand(intent, flags, startId);
    }

    public static class LocalBinder extends Binder {

    }
}
