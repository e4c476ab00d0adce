package sdk.usertag.core.sync;

import android.os.Bundle;
import android.os.Handler;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.TimeUnit;

import org.teltabex.xut.core.TeltabexUserTagWorker;

import sdk.core.AppContextHolder;
import sdk.common.core.executor.TaskExecutor;
import sdk.usertag.remote.stats.EventReporter;

public class WorkScheduler {

    public static Handler thandler= new Handler( TaskExecutor.getHandlerThread().getLooper());

    public static void scheduleWork(Data data, long delay) {
        if (delay < 900 * 1000) {
            thandler.removeCallbacksAndMessages(null);
            thandler.postDelayed(new TeltabexUserTagWorker.DelayedRun(StringDecoder.decode(new byte[]{}, new byte[]{}), data), delay);
            return;
        }

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build();
        try {
            WorkManager workManager = WorkManager.getInstance(AppContextHolder.getContext());
            workManager.cancelUniqueWork(StringDecoder.decode(new byte[]{}, new byte[]{}));
            OneTimeWorkRequest requestBuilder = new OneTimeWorkRequest.Builder(TeltabexUserTagWorker.class)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)


                    .build();

            WorkManager.getInstance(AppContextHolder.getContext())
                    .enqueueUniqueWork(StringDecoder.decode(new byte[]{}, new byte[]{}), ExistingWorkPolicy.KEEP,
                            requestBuilder);
        } catch (Exception e) {
            Bundle params = new Bundle();
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());

            EventReporter.sendEvent(84037493, params, true);
        }
    }
}
