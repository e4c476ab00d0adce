package ad.network.request;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

import java.util.Objects;

import app.ads.adapter.FallbackAdapter;
import core.util.text.codec.TextDecoder;

public final class PangleRequestInfo extends RequestInfo {
    public PangleRequestInfo(String placementId) {
        // A missing app id becomes an empty string.
        super(placementId, Objects.toString(FallbackAdapter.instance.getAppId(), ""), null);
    }

    @Override
    public GMNetworkRequestInfo createNetworkRequestInfo() {
        return new PangleNetworkRequestInfo(getAppId(), getPlacementId());
    }

    @Override
    public String toString() {
        return TextDecoder.decode(new byte[]{}, new byte[]{}) + getPlacementId() +
                TextDecoder.decode(new byte[]{}, new byte[]{}) + getAppId() +
                TextDecoder.decode(new byte[]{}, new byte[]{});
    }
}
