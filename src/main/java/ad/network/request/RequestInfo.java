/*
 * Holds the placement id and app id that each network-specific request shares, and leaves it to
 * subclasses to turn the pair into a GMNetworkRequestInfo.
 */
package ad.network.request;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RequestInfo {

    public final String placementId;
    public final String appId;

    public final String getPlacementId() {
        return placementId;
    }

    public final String getAppId() {
        return appId;
    }

    // Kotlin marker overload; the marker itself is ignored.
    public RequestInfo(String placementId, String appId, DefaultConstructorMarker markerObject) {
        this(placementId, appId);
    }

    public RequestInfo(String placementId, String appId) {
        // Null is not rejected here; the subclasses shown replace a missing app id before they
        // call super.
        this.placementId = placementId;
        this.appId = appId;
    }

    /**
     * Each subclass shown returns a new object on each call, built from getAppId() and
     * getPlacementId().
     */
    public abstract GMNetworkRequestInfo createNetworkRequestInfo();

}
