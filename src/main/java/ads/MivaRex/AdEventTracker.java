package ads.MivaRex;

import ads.sdk.core.common.util.Clock;
import ads.sdk.core.common.util.DeviceIds;
import ad.report.payload.AdEventPayload;
import ad.report.payload.DeviceInfoEvent;
import app.analytics.events.model.CrashReport;
import ad.loader.impl.StringDecoder;

/**
 * 单次请求的广告事件追踪器。
 */
public abstract class AdEventTracker<T extends AdListener, C extends AdRequestInfo> {

    public final C request;
    public T listener;

    public abstract String getAdFormat();

    public abstract String getCurrency();

    public abstract int getAttempt();

    public abstract Double getLatency();

    public abstract boolean isTest();

    public abstract void destroy();

    public AdEventTracker(C request) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.request = request;
    }

    public final void reportError(AdEvent event) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CrashReport builder = CrashReport.emptyBuilder.createWithMessages(String.valueOf(event.getSource().getCode()),
                String.valueOf(event.getExtra()));
        fillEvent(builder);
        builder.send();
    }

    public final void reportRequest() {
        new AdEventPayload(
                request.getPlacement(),
                getCurrency(),
                request.getAdUnitId() == null ? request.getNetwork() : request.getAdUnitId(),

                // ⭐ 必须 String
                String.valueOf(getAttempt()),

                null,

                // ⭐ 必须 Long
                Clock.INSTANCE.elapsedSince(request.getTimeoutMillis()),

                null,
                getAdFormat(),

                null,

                DeviceIds.getProviderId(),
                DeviceIds.getOaid(),

                null,
                null,

                request.getFormat(),

                null,

                null,

                // ⭐ 必须 Double
                getLatency(),

                null,
                186704,
                null
        ).send();
    }

    public final void reportDetailed() {
        new DeviceInfoEvent(
                request.getPlacement(),
                request.getAdUnitId() == null ? request.getNetwork() : request.getAdUnitId(),

                // ⭐ convert to Long
                Clock.INSTANCE.elapsedSince(request.getTimeoutMillis()),

                getAdFormat(),

                getCurrency(),

                null,
                null,

                String.valueOf(getAttempt()),

                null,
                null,

                DeviceIds.getProviderId(),
                DeviceIds.getOaid(),
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null,

                getLatency(),

                null,
                null,
                null,

                request.getFormat(),

                null,
                null,

                getLatency(),

                null,
                null,
                -3232,
                1757,
                null
        ).send();
    }

    public String describe() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getPlacement() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + request.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getFormat() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getNetwork() + "]";
    }

    public final void setListener(T adListener) {
        listener = adListener;
    }

    public final C getRequest() {
        return request;
    }

    public final T getListener() {
        return listener;
    }

    public final void reportBasic() {
        CrashReport builder = CrashReport.emptyBuilder.createDefault();
        fillEvent(builder);
        builder.send();
    }

    public final void fillEvent(CrashReport builder) {

        builder.setDeviceId(request.getPlacement());
        builder.setOrientation(request.getFormat());

        String adId = request.getAdUnitId();
        builder.setReportId(adId != null ? adId : request.getNetwork());

        long elapsed = Clock.INSTANCE.elapsedSince(request.getTimeoutMillis());
        builder.setTimestamp(elapsed);

        Double latency = getLatency();

        builder.setLatency(latency);
        builder.setDiskUsage(latency);

        builder.setAppName(getAdFormat());
        builder.setAppVersion(getCurrency());
        builder.setModel(String.valueOf(getAttempt()));
        builder.setRegion(DeviceIds.getProviderId());
        builder.setCountryCode(DeviceIds.getOaid());
    }

}
