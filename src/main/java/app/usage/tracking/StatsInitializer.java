package app.usage.tracking;

import android.app.Application;
import android.os.Bundle;

import ad.loader.impl.StringDecoder;
import app.analytics.Analytics;
import sdk.analytics.WorkerPool;
import sdk.http.CallMetrics;
import sdk.http.MetricsListener;
import sdk.http.RequestTask;
import sdk.common.core.config.ConfigManager;
import app.info2.AppInfoBase;
import app.info2.TrackerFactory;
import app.stats.event.types.StatEventBuilder;
import tasks.TaskCallback;
import tasks.TaskRunner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public class StatsInitializer {
    public static boolean initialized = false;
    public static Class<? extends AppInfoBase> appInfoClass;
    public static List<TrackerFactory.Collector> pendingEvents = new ArrayList<>();

    public static boolean tryInit(Application application, Class appInfoBaseClass) {
        return doInit(application, appInfoBaseClass);
    }

    public static boolean isNotInitialized(String onlyInitInProcess) {
        return appInfoClass == null;
    }

    public static void init(final Application application, final Class<? extends AppInfoBase> appInfoBaseClass) {
        synchronized (StatsInitializer.class) {
            if (initialized) {
                return;
            }
            ConfigManager.setConfig(new ConfigManager.EventListener() {
                @Override
                public void onEvent(String namespace, int eventId, Bundle extras) {
                    StatEventBuilder builder = TrackerFactory.getTracker(namespace);
                    builder.sendEvent(eventId, extras);
                }
            });
            if (appInfoBaseClass != null) {
                try {
                    Class.forName(appInfoBaseClass.getName()).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            initialized = true;
        }
        appInfoClass = appInfoBaseClass;
        if (doInit(application, appInfoBaseClass)) {
            return;
        }
        // retry once after a delay if the first attempt failed
        final Application afterApp = application;
        final Class<? extends AppInfoBase> afterClazz = appInfoBaseClass;
        TaskRunner.delayed(2000L).runOn(new TaskCallback<Void>() {
            @Override
            public Void call(TaskRunner<Void> task) throws Exception {
                tryInit(afterApp, afterClazz);
                return null;
            }
        }, WorkerPool.executor);
    }

    public static boolean doInit(Application application, Class<? extends AppInfoBase> appInfoBaseClass) {
        RequestTask.registerListener(new MetricsListener() {
            @Override
            public void onMetrics(CallMetrics metrics) {
                String id = String.valueOf(metrics.id);
                String startUrl;
                if (metrics.url == null) {
                    startUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    startUrl = metrics.url.toString();
                }
                String endUrl;
                if (metrics.lastUrl == null) {
                    endUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    endUrl = metrics.lastUrl.toString();
                }
                if (startUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    startUrl = startUrl.substring(0, startUrl.indexOf(63));
                }
                String query = "";
                String host = endUrl;
                if (endUrl.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    host = endUrl.substring(0, endUrl.indexOf(63));
                    if (endUrl.length() - host.length() > 1) {
                        query = endUrl.substring(endUrl.indexOf(63) + 1, endUrl.length());
                    } else {
                        query = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
                String type = metrics.successful ? StringDecoder.decode(new byte[]{20}, new byte[]{}) : StringDecoder.decode(new byte[]{21}, new byte[]{});
                String errorInfo = metrics.exception == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : metrics.exception.getMessage();
                int attemptCount = metrics.attempts.size();
                long duration = metrics.duration;
                JSONArray address = new JSONArray();
                String success = String.valueOf(metrics.statusCode);
                long connectTime = 0;
                long dnsTime = 0;
                long sslTime = 0;
                long requestTime = 0;
                long transferTime = 0;
                long sendTime = 0;
                long latency = 0;
                long receiveTime = 0;
                long decodeTime = 0;
                byte attemptType = -100;
                Iterator<CallMetrics.Attempt> attemptIterator = metrics.attempts.iterator();
                while (attemptIterator.hasNext()) {
                    CallMetrics.Attempt attempt = attemptIterator.next();
                    attemptType = attempt.networkType;
                    sslTime += attempt.duration;
                    Iterator<CallMetrics.ConnectionMetrics> connIterator = attempt.connections.iterator();
                    while (connIterator.hasNext()) {
                        CallMetrics.ConnectionMetrics connection = connIterator.next();
                        dnsTime += connection.connectStart;
                        connectTime += connection.duration;
                        if (connection.address == null) {
                            continue;
                        }
                        if (connection.address.getAddress() != null) {
                            address.put(connection.address.getAddress().getHostAddress());
                        }
                    }
                    Iterator<CallMetrics.Timing> timeIterator = attempt.timings.iterator();
                    while (timeIterator.hasNext()) {
                        CallMetrics.Timing timing = timeIterator.next();
                        sendTime += timing.requestDuration;
                        requestTime += timing.connectEnd;
                        transferTime += timing.connectDuration;
                        decodeTime += timing.responseDuration;
                        latency += timing.secureDuration;
                        receiveTime += timing.responseTime;
                    }
                }
                EventReporter.reportRequestMetrics(id, startUrl, attemptType, attemptCount,
                        dnsTime, connectTime, sslTime, duration, type, errorInfo, requestTime, transferTime, sendTime, latency, receiveTime, decodeTime, success, query, host);
            }
        });
        for (TrackerFactory.Collector collector : pendingEvents) {
            Analytics.getInstance().addCollector(collector);
        }
        pendingEvents.clear();
        boolean ok = true;
        try {
            Analytics.getInstance().start(appInfoBaseClass.getName());
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 4);
            Analytics.getInstance().collect(bundle);
        } catch (Exception e) {
            ok = false;
        }
        if (ok) {
            ActivityTracker.register(application);
        }
        return ok;
    }
}
