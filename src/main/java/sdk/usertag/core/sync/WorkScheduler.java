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

import crypt.core.text.impl.TextDecoder;

import java.util.concurrent.TimeUnit;

import org.teltabex.xut.core.TeltabexUserTagWorker;

import sdk.base.common.SdkFacade;
import sdk.common.core.executor.TaskExecutor;
import sdk.usertag.remote.stats.EventReporter;

public class WorkScheduler {

    public static Handler thandler= new Handler( TaskExecutor.getHandlerThread().getLooper());

    public static void scheduleWork(Data data, long delay) {
        if (delay < 900 * 1000) {
            thandler.removeCallbacksAndMessages(null);
            thandler.postDelayed(new TeltabexUserTagWorker.DelayedRun(TextDecoder.decode(new byte[]{}, new byte[]{}), data), delay);
            return;
        }

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(false)
                .setRequiresCharging(false)
                .setRequiresStorageNotLow(false)
                .build();
        try {
            WorkManager workManager = WorkManager.getInstance(SdkFacade.getContext());
            workManager.cancelUniqueWork(TextDecoder.decode(new byte[]{}, new byte[]{}));
            OneTimeWorkRequest requestBuilder = new OneTimeWorkRequest.Builder(TeltabexUserTagWorker.class)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10000, TimeUnit.MILLISECONDS)


                    .build();

            WorkManager.getInstance(SdkFacade.getContext())
                    .enqueueUniqueWork(TextDecoder.decode(new byte[]{}, new byte[]{}), ExistingWorkPolicy.KEEP,
                            requestBuilder);
        } catch (Exception e) {
            Bundle params = new Bundle();
            params.putString(TextDecoder.decode(new byte[]{}, new byte[]{}),
                    TextDecoder.decode(new byte[]{}, new byte[]{}));
            params.putString(TextDecoder.decode(new byte[]{}, new byte[]{}), e.getMessage());

            EventReporter.sendEvent(84037493, params, true);
        }
    }
}
