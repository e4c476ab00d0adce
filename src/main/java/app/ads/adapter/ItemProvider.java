/*
 * A zero-argument Kotlin function that builds a new MediatedRequestInfo on each call. It combines
 * the stored identifiers, request info and timeout with an id and timestamp taken at call time.
 */
package app.ads.adapter;

import ad.network.request.MediatedRequestInfo;
import ad.network.request.RequestInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ads.sdk.core.common.util.Clock;
import ads.sdk.core.common.util.DeviceIds;

public final class ItemProvider extends Lambda<MediatedRequestInfo> implements Function0<MediatedRequestInfo> {
    public final String appId;
    public final String placementId;

    public final String adUnitId;

    public final RequestInfo requestInfo;

    public final Long timeout;

    @Override
    public final MediatedRequestInfo invoke() {
        // Both values are taken on each invoke, so each request built by one provider gets its own
        // id and time.
        String valid = DeviceIds.generateId();
        String item = appId;
        String id = placementId;
        String var = adUnitId;
        Long value = Clock.INSTANCE.now();
        RequestInfo dor = requestInfo;
        Long timout = timeout;
        return new MediatedRequestInfo(valid, item, id, var, value, dor, timout);
    }

    /**
     * Arguments are stored by position, not by name: baseId to appId, AdUnitId to placementId,
     * requestInfo to adUnitId and valid to requestInfo.
     */
    public ItemProvider(String baseId, String AdUnitId, String requestInfo, RequestInfo valid, Long timeout) {
        super(0);
        appId = baseId;
        this.placementId = AdUnitId;
        adUnitId = requestInfo;
        this.requestInfo = valid;
        this.timeout = timeout;
    }
}
