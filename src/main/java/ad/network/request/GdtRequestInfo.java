/*
 * Builds the mediation-SDK request for one placement as a GdtNetworkRequestInfo, pairing the given
 * placement id with the key that DefaultAdapter.INSTANCE resolves once, during construction.
 */
package ad.network.request;

import com.bytedance.msdk.adapter.gdt.GdtNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import java.util.Objects;

import app.ads.adapter.DefaultAdapter;
import ad.loader.impl.StringDecoder;

public final class GdtRequestInfo extends RequestInfo {
    public GdtRequestInfo(String placementId) {
        // A missing app id becomes an empty string.
        super(placementId, Objects.toString(DefaultAdapter.INSTANCE.getResolvedKey(), ""), null);
    }

    @Override
    public GMNetworkRequestInfo createNetworkRequestInfo() {
        // Creates a new SDK object on every call from the ids fixed at construction, so a key the
        // adapter resolves later is not seen.
        return new GdtNetworkRequestInfo(getAppId(), getPlacementId());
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
