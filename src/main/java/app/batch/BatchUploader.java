package app.batch;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import ad.loader.impl.StringDecoder;

import app.analytics.Analytics;
import sdk.analytics.WorkerPool;
import app.upload.SuccessCheckParser;
import app.upload.UploadBody;

import sdk.http.HttpResult;
import sdk.http.RequestTask;
import sdk.core.AppContextHolder;
import sdk.env.context.network.NetworkUtils;
import app.cache.store.BundleTypes;
import app.cache.store.PendingStore;
import app.usage.tracking.AppInfoWrapper;
import app.usage.tracking.EventReporter;
import app.usage.tracking.StatsInitializer;

import data.model.log.Event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BatchUploader extends UploadConfig {

    public final List<Event> pendingEvents = Collections.synchronizedList(new ArrayList<>());
    public final List<List<Event>> batches = Collections.synchronizedList(new ArrayList<>());
    public final List<Event> sentEvents = Collections.synchronizedList(new ArrayList<>());

    public Handler handler;

    public final AtomicBoolean uploading = new AtomicBoolean(false);

    public final String key_event = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String key_data = StringDecoder.decode(new byte[]{}, new byte[]{});

    public BatchUploader() {
        HandlerThread thread = new HandlerThread(getThreadName());
        thread.start();
        createHandler(thread.getLooper());
    }

    public final void createHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        storeEvent(msg);
                        break;
                    case 2:
                        flushPending();
                        break;
                    case 10:
                        flushSent();
                        break;
                    case 3:
                        buildBatches();
                        break;
                    case 11:
                        handleUpload(msg);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    public final void handleUpload(Message msg) {
        if (!uploading.get()) {
            if (NetworkUtils.hasActiveNetwork(AppContextHolder.getContext())) {
                String key = msg.getData().getString(key_data);
                if (key != null) {
                    scheduleBatch(key);
                }
            } else {
                scheduleFlushPending();
            }
        }
    }

    public final void storeEvent(Message msg) {
        Event event = (Event) msg.getData().getSerializable(key_event);
        if (event != null) {
            if (pendingEvents.size() > 800) {
                pendingEvents.remove(0);
            }
            pendingEvents.add(event);
        }

        if (!StatsInitializer.isNotInitialized(StringDecoder.decode(new byte[]{}, new byte[]{}))
                && Analytics.getInstance() != null) {
            if (!uploading.get()) {
                if (NetworkUtils.hasActiveNetwork(AppContextHolder.getContext())) {
                    scheduleBatch(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    scheduleFlushPending();
                }
            }
        }
    }

    public void scheduleUpload(String key, long delay) {
        Message msg = handler.obtainMessage();
        msg.what = 11;
        handler.removeMessages(11);
        Bundle bundle = new Bundle();
        bundle.putString(key_data, key);
        msg.setData(bundle);
        handler.sendMessageDelayed(msg, delay);
    }

    // The form the analytics calls scheduleUpload(String, long) in.
    public void scheduleAt(String key, long delay) {
        scheduleUpload(key, delay);
    }

    public final void scheduleBatch(String key) {
        handler.removeMessages(3);
        Message message = handler.obtainMessage();
        message.what = 3;
        handler.sendMessageDelayed(message, 500L);
    }

    public final void buildBatches() {
        List<Event> events = new ArrayList<>();
        events.addAll(pendingEvents);
        List<Event> buffered = PendingStore.readListFile(getStoreKey());
        events.addAll(buffered);

        int batchSize = 100;
        int batchCount = Double.valueOf(Math.ceil(events.size() * 1.0 / batchSize)).intValue();

        for (int i = 0; i < batchCount; ++i) {
            if (i + 1 == batchCount) {
                List<Event> batch = new ArrayList<>();
                int totalSize = events.size();
                for (int j = i * batchSize; j < totalSize; ++j) {
                    batch.add(events.get(j));
                }
                batches.add(batch);
            } else {
                int start = i * batchSize;
                int end = (i + 1) * batchSize;
                List<Event> batch = new ArrayList<>();
                for (int j = start; j < end; ++j) {
                    batch.add(events.get(j));
                }
                batches.add(batch);
            }
        }

        events.clear();

        pendingEvents.clear();

        if (batches != null && batches.size() > 0) {
            uploadBatches(batches, Analytics.getInstance().getAppInfo(), getVersion());
        }
    }

    public void uploadBatches(final List<List<Event>> batchList, final AppInfoWrapper appInfo, final int version) {
        if (uploading.get()) {
            EventReporter.reportEventCode(33);
            return;
        }
        uploading.set(true);
        WorkerPool.executor.execute(new Runnable() {
            @Override
            public void run() {
                uploadBatchAt(batchList, batchList.size() - 1, appInfo, version, new ResultCallback() {
                    @Override
                    public void onResult(int code, int successfulCount) {
                        if (code == 0) {
                            batchList.clear();
                            // 上传成功 标志位反转, 准备下一次上传
                            uploading.set(false);
                        } else {
                            // Keep the failed batch and all batches not yet sent, to be stored for a later retry
                            for (int k = 0; k <= successfulCount; ++k) {
                                sentEvents.addAll(batchList.get(k));
                            }
                            batchList.clear();
                            uploading.set(false);
                            scheduleFlushSent();
                        }
                    }
                });
            }
        });
    }

    // Uploads from the given index down to the first batch, stopping at the first failure
    public final void uploadBatchAt(List<List<Event>> batches, int idx, AppInfoWrapper info, int version, ResultCallback callback) {
        List<Event> batch = batches.get(idx);
        if (batch != null && batch.size() > 0) {
            Context context = AppContextHolder.getContext();
            UploadBody body = new UploadBody(batch, getUploadTag(), "", 1, info);
            RequestTask task = new RequestTask<>(
                    context, body, new SuccessCheckParser(), false, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            HttpResult result = task.execute();
            boolean success = result.code == 0;
            BundleTypes.reportCode(result.code, body.getLabel());
            if (!success) {
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), result.code);
                EventReporter.reportEventWithBundle(4, bundle);
                callback.onResult(result.code, idx);
            } else {
                if (idx > 0) {
                    uploadBatchAt(batches, idx - 1, info, version, callback);
                } else {
                    callback.onResult(result.code, idx);
                }
            }
        }
    }

    public final void scheduleFlushSent() {
        Message msg = handler.obtainMessage();
        msg.what = 10;
        handler.removeMessages(10);
        handler.sendMessageDelayed(msg, 200L);
    }

    public final void flushSent() {
        if (PendingStore.appendListFile(sentEvents, getStoreKey())) {
            sentEvents.clear();
        }
    }

    public final void scheduleFlushPending() {
        Message msg = handler.obtainMessage();
        msg.what = 2;
        handler.removeMessages(2);
        handler.sendMessageDelayed(msg, 1000L);
    }

    public final void flushPending() {
        if (PendingStore.appendListFile(pendingEvents, getStoreKey())) {
            pendingEvents.clear();
        }
    }

    public abstract String getUploadTag();

    public interface ResultCallback {
        void onResult(int code, int idx);
    }

}
