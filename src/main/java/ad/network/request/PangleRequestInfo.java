/*
 * Builds the mediation-SDK request for one placement as a PangleNetworkRequestInfo, pairing the
 * given placement id with the key that FallbackAdapter.INSTANCE resolves once, during
 * construction.
 */
package ad.network.request;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import java.util.Objects;

import app.ads.adapter.FallbackAdapter;
import ad.loader.impl.StringDecoder;

public final class PangleRequestInfo extends RequestInfo {
    public PangleRequestInfo(String placementId) {
        // A missing app id becomes an empty string.
        super(placementId, Objects.toString(FallbackAdapter.INSTANCE.getResolvedKey(), ""), null);
    }

    @Override
    public GMNetworkRequestInfo createNetworkRequestInfo() {
        // Creates a new SDK object on every call from the ids fixed at construction, so a key the
        // adapter resolves later is not seen.
        return new PangleNetworkRequestInfo(getAppId(), getPlacementId());
    }

    @Override
    public String toString() {
        // The text is three StringDecoder.decode results placed around the placement id and the
        // app id.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + getAppId() +
                StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
