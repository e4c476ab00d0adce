/*
 * Drives a simulated progress percentage on the main thread. Each message whose what equals the
 * ScanType code advances progress, reports it to callback and reschedules itself one second later.
 * The loop stops once the time since startTime exceeds the configured full-scan timeout, or once
 * progress reaches 100.
 */
package file.scanner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import melmeBex.dradaRo.ScanSdk;
import app.scan.core.ScanType;

public final class ProgressTracker {

    public final Handler handler;
    public final ScanType messageSource;

    public int progress;
    public long startTime;

    public Function1<? super Integer, Unit> callback;

    public ProgressTracker(ScanType messageSource) {
        this.messageSource = messageSource;
        Looper mainLooper = Looper.getMainLooper();

        this.handler = new Handler(mainLooper) {
            @Override
            public void handleMessage(Message msg) {

                if (msg.what != messageSource.getCode()) return;
                progress = nextProgress(progress);
                Function1<? super Integer, Unit> cb = callback;
                if (cb != null) {
                    cb.invoke(progress);
                }

                // Drops any other queued tick with the same what, so only the one sent below stays
                // pending.
                removeMessages(msg.what);

                long elapsed = SystemClock.elapsedRealtime() - startTime;

                long timeout = ScanSdk.helper
                        .getScanConfig()
                        .getFullScanTimeout();

                if (elapsed > timeout) {
                    return;
                }

                if (progress < 100) {
                    sendEmptyMessageDelayed(msg.what, 1000);
                }
            }
        };
    }

    /**
     * Steps by 10 below 80, by 2 from 80 to 89 and by 1 from 90 to 94. From 0 it reads 80 after
     * eight ticks, 90 after five more and 95 after five more. Values of 100 or more are clamped to
     * 100.
     */
    private int nextProgress(int currentProgress) {

        if (currentProgress < 80) {
            return currentProgress + 10;
        } else if (currentProgress < 90) {
            return currentProgress + 2;
        } else if (currentProgress < 95) {
            return currentProgress + 1;
        } else if (currentProgress >= 100) {
            return 100;
        }
        // 95..99 is held until the scan reports completion
        return currentProgress;
    }


}
