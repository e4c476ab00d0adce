package crashreport.handler;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import crashreport.config.CrashConfig;
import org.crashrecovery.service.CrashRecoveryService;

/** Starts the sending of the waiting reports a while after start or after a report was made. */
public class CrashRecoveryScheduler {
    private final Context context;
    private final CrashConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile long lastTrigger;

    public CrashRecoveryScheduler(Context context, CrashConfig config) {
        this.context = context;
        this.config = config;
        CrashStorage.setReportUrl(config.getReportUrl());
    }

    /** Notes when a report was last handed to the dialog or the service. */
    public void markTriggerTime() {
        lastTrigger = System.currentTimeMillis();
    }

    public long getLastTrigger() {
        return lastTrigger;
    }

    /** In {@code delayMillis} ms, starts the service that sends the waiting reports. */
    public void scheduleRetry(long delayMillis) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    context.startService(new Intent(context, CrashRecoveryService.class));
                } catch (RuntimeException ignored) {
                    // not allowed to start a service now: the next start tries again
                }
            }
        }, delayMillis);
    }
}
