/*
 * Runs scans for queued package names or paths one at a time for the realtime protection service.
 * addTask rejects empty names and names that match a pending one ignoring case, appends a task and
 * calls processNext. processNext starts the head task only when no task is current. Scan callbacks
 * call onTaskFinished, which opens the alert screen for a malicious result or may show a safe
 * toast, clears currentTask and moves on. When processNext finds the list empty it posts message
 * 2, and the handler relaunches the RTP service through the listener's service.
 */
package antivirus.settings;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralrobex.av.AntivirusRtpActivity;
import com.ralrobex.av.lib.service.AntivirusMainService;
import com.ralrobex.av.lib.service.AntivirusRtpService;

import av.result.callback.ScanResultListener;
import virus.model.AppInfo;
import app.antivirus.scan.VirusScanManager;
import virus.util.AvUtils;

import java.util.ArrayList;
import java.util.List;

public class RtpTaskQueue {
    public final Context context;
    public RtpTask currentTask;
    /**
     * Message 2 casts the listener to AntivirusMainService.RtpQueueListener, so any other
     * QueueListener type would throw ClassCastException here.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 2 && RtpTaskQueue.this.listener != null) {
                AntivirusRtpService.launch(((AntivirusMainService.RtpQueueListener) RtpTaskQueue.this.listener).service.getApplicationContext());
            }
        }
    };
    public QueueListener listener;
    public final List<RtpTask> pendingTasks = new ArrayList<>();
    /**
     * True only when config "av_rtp_show_safe_toast" is 1; the default 0 turns toasts off.
     */
    public final boolean showSafeToast;

    /**
     * Marker interface with no methods; the handler depends on its concrete type.
     */
    public interface QueueListener {
    }

    public static class RtpTask implements Parcelable {
        /**
         * writeToParcel writes type then packageName, and the Parcel constructor reads them in
         * that same order, so the two must change together.
         */
        public static final Creator<RtpTask> CREATOR = new Creator<RtpTask>() {
            @Override
            public RtpTask createFromParcel(Parcel source) {
                return new RtpTask(source);
            }

            @Override
            public RtpTask[] newArray(int size) {
                return new RtpTask[size];
            }
        };
        public String packageName;
        /**
         * 0 scans a file path and 1 scans an installed package.
         */
        public int type = 0;

        public RtpTask() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.type);
            dest.writeString(this.packageName);
        }

        public RtpTask(Parcel in) {
            this.type = in.readInt();
            this.packageName = in.readString();
        }
    }

    public RtpTaskQueue(Context context, QueueListener listener) {
        this.context = context;
        this.listener = listener;
        this.showSafeToast = AvUtils.getConfigInt("av_rtp_show_safe_toast", 0) == 1;
    }

    public boolean addTask(String packageName, int type) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        boolean exists = false;
        // The duplicate check ignores case, so "com.Foo" is rejected while "com.foo" is pending;
        // the running task is already off the list and is not compared.
        if (!AvUtils.isEmpty(packageName) && this.pendingTasks.size() > 0) {
            for (RtpTask task : this.pendingTasks) {
                if (packageName.equalsIgnoreCase(task.packageName)) {
                    exists = true;
                    break;
                }
            }
        }
        if (exists) {
            return false;
        }
        RtpTask task2 = new RtpTask();
        task2.type = type;
        task2.packageName = packageName;
        this.pendingTasks.add(task2);
        // Starts the task at once if nothing is running; otherwise it waits its turn.
        processNext();
        return true;
    }

    public void onTaskFinished(AppInfo info) {
        // A null info, as sent by onClear, is treated as clean.
        if (info != null && info.isMalicious()) {
            AntivirusRtpActivity.start(this.context, info);
        } else if (this.showSafeToast) {
            if (this.currentTask != null) {
                AntivirusRtpService.showSafeToast(this.context, this.currentTask);
            }
        }
        // currentTask must be cleared before processNext, or the next task would not start.
        this.currentTask = null;
        processNext();
    }

    public final void processNext() {
        // Only this method locks the list; addTask appends without the lock.
        synchronized (this.pendingTasks) {
            // One scan at a time: a running task blocks starting another.
            if (this.currentTask != null) {
                return;
            }
            if (!this.pendingTasks.isEmpty()) {
                RtpTask task = (RtpTask) this.pendingTasks.get(0);
                if (task != null) {
                    int i = task.type;
                    // Types other than 0 and 1 stay at the head of the list and are not removed,
                    // so nothing is started for them.
                    if (i != 0) {
                        if (i == 1) {
                            // currentTask is set and the task removed before the scan starts, so a
                            // callback that arrives early finds the queue state already updated.
                            this.currentTask = task;
                            this.pendingTasks.remove(task);
                            VirusScanManager.Holder.INSTANCE.scanPackage(task.packageName, new ScanResultListener() {
                                @Override
                                public void onMessage(String message) {
                                }

                                @Override
                                public void onItemsLoaded(ArrayList<AppInfo> items) {
                                    // An empty item list never calls onTaskFinished, so
                                    // currentTask stays set and the queue stalls.
                                    if (items.size() > 0) {
                                        RtpTaskQueue.this.onTaskFinished((AppInfo) items.get(0));
                                    }
                                }

                                @Override
                                public void onClear() {
                                    RtpTaskQueue.this.onTaskFinished(null);
                                }
                            });
                        }
                    } else {
                        this.currentTask = task;
                        this.pendingTasks.remove(task);
                        VirusScanManager.Holder.INSTANCE.scanPath(task.packageName, new ScanResultListener() {
                            @Override
                            public void onMessage(String message) {
                            }

                            @Override
                            public void onItemsLoaded(ArrayList<AppInfo> items) {
                                if (items.size() > 0) {
                                    RtpTaskQueue.this.onTaskFinished((AppInfo) items.get(0));
                                }
                            }

                            @Override
                            public void onClear() {
                                RtpTaskQueue.this.onTaskFinished(null);
                            }
                        });
                    }
                }
            } else {
                // Empty queue: message 2 is posted to relaunch the RTP service.
                this.handler.sendEmptyMessage(2);
            }
        }
    }
}
