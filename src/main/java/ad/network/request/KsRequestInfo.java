/*
 * Builds the mediation-SDK request for one placement as a KsNetworkRequestInfo, pairing the given
 * placement id with the key that DefaultSentinel.INSTANCE resolves once, during construction.
 */
package ad.network.request;

import com.bytedance.msdk.adapter.ks.KsNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import java.util.Objects;

import app.ads.adapter.DefaultSentinel;
import ad.loader.impl.StringDecoder;

public final class KsRequestInfo extends RequestInfo {
    public KsRequestInfo(String placementId) {
        // A missing app id becomes an empty string.
        super(placementId, Objects.toString(DefaultSentinel.INSTANCE.getResolvedKey(), ""), null);
    }

    @Override
    public GMNetworkRequestInfo createNetworkRequestInfo() {
        // Creates a new SDK object on every call from the ids fixed at construction, so a key
        // resolved later is not seen.
        return new KsNetworkRequestInfo(getAppId(), getPlacementId());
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
