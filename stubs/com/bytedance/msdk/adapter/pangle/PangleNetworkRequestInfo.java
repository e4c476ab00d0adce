// Stand-in for the GroMore (ByteDance/Pangle mediation) ad SDK, com.bytedance.msdk, which is not
// served by any registry: only the members the app calls. It loads no ad: every splash load
// reports "no ad" at once, so the app goes on to its home screen.
package com.bytedance.msdk.adapter.pangle;

import com.bytedance.msdk.api.v2.GMNetworkRequestInfo;

public class PangleNetworkRequestInfo extends GMNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String adnRit) {
        super(appId, adnRit);
    }
}
