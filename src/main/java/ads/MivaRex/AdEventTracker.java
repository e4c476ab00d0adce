package ads.MivaRex;

import ads.sdk.core.common.util.Clock;
import ads.sdk.core.common.util.DeviceIds;
import ad.report.payload.AdEventPayload;
import ads.core.lib.report.DeviceInfo;
import ads.core.lib.report.EventBuilder;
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

    public abstract void dispatch();

    public AdEventTracker(C request) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.request = request;
    }

    public final void reportError(AdEvent event) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        EventBuilder builder = EventBuilder.emptyBuilder.forError(String.valueOf(event.getSource().getCode()),
                String.valueOf(event.getExtra()));
        fillEvent(builder);
        builder.send();
    }

    public final void reportRequest() {
        new AdEventPayload(
                request.getRequestId(),
                getCurrency(),
                request.getAdUnitId() == null ? request.getNetwork() : request.getAdUnitId(),

                // ⭐ 必须 String
                String.valueOf(getAttempt()),

                null,

                // ⭐ 必须 Long
                Clock.INSTANCE.elapsedSince(request.getStartMillis()),

                null,
                getAdFormat(),

                null,

                DeviceIds.getProviderId(),
                DeviceIds.getSessionId(),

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
        new DeviceInfo(
                request.getRequestId(),
                request.getAdUnitId() == null ? request.getNetwork() : request.getAdUnitId(),

                // ⭐ convert to Long
                Clock.INSTANCE.elapsedSince(request.getStartMillis()),

                getAdFormat(),

                getCurrency(),

                null,
                null,

                String.valueOf(getAttempt()),

                null,
                null,

                DeviceIds.getProviderId(),
                DeviceIds.getSessionId(),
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
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + request.getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{})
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
        EventBuilder builder = EventBuilder.emptyBuilder.build();
        fillEvent(builder);
        builder.send();
    }

    public final void fillEvent(EventBuilder builder) {

        builder.setDeviceId(request.getRequestId());
        builder.setOrientation(request.getFormat());

        String adId = request.getAdUnitId();
        builder.setAdUnitId(adId != null ? adId : request.getNetwork());

        long elapsed = Clock.INSTANCE.elapsedSince(request.getStartMillis());
        builder.setElapsedMillis(elapsed);

        Double latency = getLatency();

        builder.setLatency(latency);
        builder.setDuration(latency);

        builder.setAppName(getAdFormat());
        builder.setAppVersion(getCurrency());
        builder.setModel(String.valueOf(getAttempt()));
        builder.setRegion(DeviceIds.getProviderId());
        builder.setSessionId(DeviceIds.getSessionId());
    }

}
