package app.usage.tracking;

import android.os.Bundle;

import ad.loader.impl.StringDecoder;
import sdk.core.AppContextHolder;
import app.info2.TrackerFactory;
import app.usage.tracking.TrackingKeys;
import app.info2.ValueHelper;
import app.cache.store.PermissionChecks;
import app.stats.event.types.StatEventBuilder;
import app.stats.event.types.TimedStatEvent;

public class EventReporter {

    public static StatEventBuilder reporter;

    public static void reportEventWithBundle(int eventType, Bundle bundle) {
        long trackingValue = ValueHelper.recordValue(TrackingKeys.TRACKING_KEY);
        if (trackingValue != 1L || !PermissionChecks.isEventReportEnabled(AppContextHolder.getContext())) {
            return;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
        TimedStatEvent event = getReporter().createTimed();
        event.setSecondaryType();
        event.sendWithExtras(67253109, bundle);
    }

    public static void reportEventCode(int eventType) {
        long trackingValue = ValueHelper.recordValue(TrackingKeys.TRACKING_KEY);
        if (trackingValue != 1L || !PermissionChecks.isEventReportEnabled(AppContextHolder.getContext())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
        TimedStatEvent event = getReporter().createTimed();
        event.setSecondaryType();
        event.sendWithExtras(67253109, bundle);
    }

    public static void reportStrings(String rawName, String localName, String fileName, String permission, String processName) {
        if (!PermissionChecks.isInfoReportEnabled(AppContextHolder.getContext())) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), rawName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), localName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), permission);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), processName);
        TimedStatEvent event = getReporter().createTimed();
        event.setSecondaryType();
        event.sendWithExtras(67276405, bundle);
    }

    // The form the crash reporter sends its events in.
    public static void sendEvent(int code, Bundle bundle) {
        getReporter().sendWithExtras(code, bundle);
    }

    public static StatEventBuilder getReporter() {
        if (reporter == null) {
            synchronized (EventReporter.class) {
                if (reporter == null) {
                    reporter = TrackerFactory.getTracker(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        return reporter;
    }

    public static void reportRequestMetrics(String id, String startUrl, int attemptType, int attemptCount,
                                            long connectTime, long dnsTime, long sslTime, long duration, String type,
                                            String errorInfo, long requestTime, long transferTime, long sendTime,
                                            long latency, long receiveTime, long decodeTime, String success, String endUrl,
                                            String host) {
        if (!PermissionChecks.isNetworkReportEnabled(AppContextHolder.getContext())) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), startUrl);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), attemptType);
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), attemptCount);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), connectTime);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), dnsTime);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), sslTime);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), errorInfo);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), requestTime);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), transferTime);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), sendTime);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), latency);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), receiveTime);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), decodeTime);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), endUrl);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), host);

        TimedStatEvent event = getReporter().createTimed();
        event.setSecondaryType();
        event.sendWithExtras(84017781, bundle);
    }
}
