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
import app.upload.PayloadBuilder;
import app.upload.UploadBatch;
import app.upload.UploadCallable;
import sdk.common.settings.SdkSettings;
import sdk.core.AppContextHolder;
import sdk.env.context.network.NetworkUtils;
import sdk.http.HttpResult;
import sdk.http.RequestTask;
import sdk.stats.core.info.ReportType;
import app.cache.store.BundleTypes;
import app.cache.store.PendingStore;
import app.cache.store.SettingsFlags;
import app.cache.store.TimeChecks;
import app.usage.tracking.ActivityTracker;
import app.usage.tracking.AppInfoWrapper;
import app.usage.tracking.EventCounter;
import app.usage.tracking.StatsInitializer;
import app.usage.tracking.EventReporter;

import data.model.log.LogEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles batching, storing, and uploading of events.
 * 
 */
public abstract class EventUploader extends BaseUploader {

    public static long lastReportTime = 0;

    public interface BatchDoneListener {
        void onBatchDone(int code, int index);
    }
    public Handler handler;
    public final List<LogEntry> pendingEvents = 
            Collections.synchronizedList(new ArrayList());
    public final List<List<LogEntry>> eventBatches = 
            Collections.synchronizedList(new ArrayList<>());
    public final List<LogEntry> failedEvents = 
            Collections.synchronizedList(new ArrayList<>());
    public AtomicBoolean sending = new AtomicBoolean(false);
    public final String eventKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String indexKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String dataKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public EventUploader() {
        HandlerThread upload = new HandlerThread(getThreadName());
        upload.start();
        Looper looper = upload.getLooper();
        createHandler(looper);
        EventCounter.start(AppContextHolder.
                getContext(), looper);
    }


    public final void flush() {
        ActivityTracker.resetSession();
    }

    public void startUpload(final List<List<LogEntry>> batches, final AppInfoWrapper info, final int index) {
        if(sending.get()) {
            EventReporter.reportEventCode(32);
        }else {
            sending.set(true);
            WorkerPool.executor.execute(new Runnable() {
                @Override
                public void run() {
                    uploadBatch(batches, batches.size() - 1, info, index,
                            new EventUploader.BatchDoneListener() {
                                @Override
                                public void onBatchDone(int code, int failedIndex) {
                                    if (code == 0) {
                                        batches.clear();
                                        sending.set(false);
                                    } else {
                                        for (int i = 0; i <= failedIndex; i++) {
                                            failedEvents.addAll(batches.get(i));
                                        }
                                        batches.clear();
                                        sending.set(false);
                                        scheduleSend();
                                    }
                                }
                            });
                }
            });
        }
    }

    public final void onSendFromBundle(Bundle data) {
        String key = data.getString(
                StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            EventCounter.record(key);     
    }


    public final void reportUsageTime() {
        long now = System.currentTimeMillis();
        long sessionTime = now - lastReportTime;
        
        if (sessionTime > 0 && sessionTime < 1800000) {
            long prevSessionTime = SettingsFlags.getFirstSeen();
            long currentSessionTime = prevSessionTime + sessionTime;
            SettingsFlags.setFirstSeen(currentSessionTime);
            Bundle data = new Bundle();
            data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (AppContextHolder.isTrackingEnabled()) {
                data.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        SdkSettings.getSessionCount());
            }
            data.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    sessionTime);
            data.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    currentSessionTime);
            EventReporter.getReporter().sendWithExtras(67301493, data);
        }

        scheduleNextReport();
    }

    public final void scheduleStringSend(String event) {
        Message msg = handler.obtainMessage();

        Bundle data = new Bundle();
        data.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
        msg.what = 12;
        msg.setData(data);
        handler.sendMessage(msg);
    }


    public void scheduleNextReport() {
        lastReportTime = System.currentTimeMillis();
        long prevSessionTime = SettingsFlags.getFirstSeen();
        int reportInterval;
        if (TimeChecks.isUnderOneMinute(prevSessionTime)) {
            reportInterval = 15000;
            handler.sendMessageDelayed(handler.obtainMessage(15), reportInterval);
        } else if (TimeChecks.isUnderFiveMinutes(prevSessionTime)) {
            reportInterval = 60000;
            handler.sendMessageDelayed(handler.obtainMessage(15), reportInterval);
        } else if (TimeChecks.isUnderTwoHours(prevSessionTime)) {
            reportInterval = 5 * 60000;
            handler.sendMessageDelayed(handler.obtainMessage(15), reportInterval);
        } else {
            reportInterval = 20 * 60000;
            handler.sendMessageDelayed(handler.obtainMessage(15), reportInterval);
        }
    }

    public final void createHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: //NEW EVENT
                        onEnqueue(msg);
                        break;
                    case 2: //RETRY
                        clearPendingEvents();
                        break;
                    case 3:
                        if (!Analytics.getInstance().hasStarted()) {

                        } else {
                            prepareBatches(msg.getData());
                        }
                        break;
                    case 5:
                        flush();
                        break;
                    case 10:  //PENDING FAILED EVENTS
                        clearFailedEvents();
                        break;
                    case 12:
                        onSendFromBundle(msg.getData());
                        break;
                    case 11:
                        onSendMessage(msg);
                        break;
                    case 15:
                        reportUsageTime();
                        break;
                }
            }
        };
    }

    public void cancelReport() {
        handler.removeMessages(5);
    }


    public final void clearPendingEvents() {
        if (PendingStore.writeEntryFile(pendingEvents, getStorageName())) {
            pendingEvents.clear();
        }
    }

    public final void clearFailedEvents() {
        if (PendingStore.writeEntryFile(failedEvents, getStorageName())) {
            failedEvents.clear();
        }
    }

    public final void uploadBatch(final List<List<LogEntry>> events, final int batchIndex,
                             final AppInfoWrapper appInfo,
                             int version,
                             final BatchDoneListener callback) {
        final List<LogEntry> currentBatch = events.get(batchIndex);
        if (currentBatch != null && currentBatch.size() > 0) {
            Context context = AppContextHolder.
                    getContext();
            final UploadBatch queuedBatch = new UploadBatch(currentBatch,
                    null,
                    AppContextHolder.getSessionId(), 0);
            final PayloadBuilder encodedBatch =
                    new PayloadBuilder(context,
                    appInfo, queuedBatch, version);
            HttpResult result = new RequestTask<>(context, encodedBatch,
                    new UploadCallable(context, queuedBatch),
                    false, null, StringDecoder.decode(new byte[]{}, new byte[]{})).execute();
            boolean success = result.code == 0;
            BundleTypes.reportCode(result.code, encodedBatch.getEndpoint());
            if (!success) {
                Bundle reportData = new Bundle();
                reportData.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        result.code);
                EventReporter.reportEventWithBundle(5, reportData);
                callback.onBatchDone(result.code, batchIndex);

            } else {
                if (batchIndex > 0) {
                    uploadBatch(events, batchIndex - 1, appInfo, version, callback);
                } else {
                    callback.onBatchDone(result.code, batchIndex);
                }
            }
        }
    }


    public final void storeEvent(LogEntry event, final int key) {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        Bundle data = new Bundle();
        data.putSerializable(eventKey, event);
        data.putInt(indexKey, key);
        msg.setData(data);
        msg.obj = event;
        msg.arg1 = key;
        handler.sendMessage(msg);
    }

    public final void onSendMessage(Message msg) {
        if(!sending.get()) {
            if (NetworkUtils.hasActiveNetwork(AppContextHolder.
                            getContext())) {
                scheduleDelayedUpload(msg.getData().getString(dataKey));
            } else {
                scheduleRetry();
            }
        }
    }


    public final void checkSessionExpiry() {
        long lastSeen = SettingsFlags.getLastSeen();
        long sessionDuration = System.currentTimeMillis() - lastSeen;

        if (sessionDuration > 1800000L || sessionDuration < 0) {
            EventCounter.scheduleFlush();
        }
    }

    // The form the analytics calls checkSessionExpiry() in (on screen-on and network changes).
    public final void triggerReport() {
        checkSessionExpiry();
    }

    public boolean postTask(Runnable runnable) {
        return handler.post(runnable);
    }

    public final void scheduleSend() {
        Message message = handler.obtainMessage();
        message.what = 10;
        handler.removeMessages(10);
        handler.sendMessageDelayed(message, 200);
    }

    public final void scheduleDelayedUpload(String session) {
        handler.removeMessages(3);
        Message msg = handler.obtainMessage();
        msg.what = 3;
        handler.sendMessageDelayed(msg, 500);
    }


    public final void prepareBatches(Bundle msg) {
        if (msg != null) {
            List<LogEntry> events = new ArrayList<>();
            events.addAll(pendingEvents);
            final List<LogEntry> storedEvents = PendingStore.
                    readEntryFile(getStorageName());
            events.addAll(storedEvents);
            double send = Math.ceil((events.size()*1.0)/100.0);
            int numBatches = Double.valueOf(send).intValue();

            // Split into chunks of 100 events; the last chunk takes the remainder
            for (int i = 0; i < numBatches; i++) {
                if (i + 1 == numBatches) {
                    List<LogEntry> lastChunk = new ArrayList<>();
                    int startIndex = i*100;
                    int endIndex = events.size();
                    for (int j = startIndex; j < endIndex; j++) {
                        lastChunk.add(events.get(j));
                    }
                    eventBatches.add(lastChunk);
                }else {
                    List<LogEntry> currentChunk = new ArrayList<>();
                    int startIndex = i*100;
                    int endIndex = (i + 1) * 100;
                    for (int j = startIndex; j < endIndex; j++) {
                        currentChunk.add(events.get(j));
                    }
                    eventBatches.add(currentChunk);
                }
            }
            events.clear();
            pendingEvents.clear();
            if(eventBatches != null && eventBatches.size() > 0) {
                final Analytics analytics = Analytics.
                        getInstance();
                AppInfoWrapper session = analytics.
                        getAppInfo();
                int version = getVersion();
                startUpload(eventBatches, session, version);
            }
        }
    }


    public void scheduleReport() {
        handler.removeMessages(5);
        Message msg = handler.obtainMessage();
        msg.what = 5;
        handler.sendMessageDelayed(msg, 300000L);
    }

    public void scheduleUpload(String session, final long delay) {
        Message msg = handler.obtainMessage();
        msg.what = 11;
        handler.removeMessages(11);
        Bundle data = new Bundle();
        data.putString(dataKey, session);
        msg.setData(data);
        handler.sendMessageDelayed(msg, delay);
    }


    public final void onEnqueue(Message msg) {
        // The event and its policy come in the message itself: the keys that name them in its
        // bundle are decoded strings, which the decoder stand-in makes one and the same key.
        LogEntry event = (LogEntry) msg.obj;
        int reportType = msg.arg1;
        if (event != null) {
            int availableEvents = 1000 - pendingEvents.size();
            if (availableEvents > 0) {
                pendingEvents.add(event);
            } else {
                pendingEvents.remove(0);
                pendingEvents.add(event);
            }
        }
        if (!StatsInitializer
                .isNotInitialized(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (Analytics.getInstance() != null) {
                if (reportType == ReportType.IMMEDIATE.ordinal()) {
                    if (!sending.get()) {
                        if (NetworkUtils.hasActiveNetwork(AppContextHolder.
                                        getContext())) {
                            scheduleDelayedUpload(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            scheduleRetry();
                        }
                    }
                } else {
                    if (!sending.get()) {
                        scheduleRetry();
                    }
                }
            }
        }
    }

    public final void scheduleRetry() {
        Message msg = handler.obtainMessage();
        msg.what = 2;
        handler.removeMessages(2);
        handler.sendMessageDelayed(msg, 1000);
    }

}
