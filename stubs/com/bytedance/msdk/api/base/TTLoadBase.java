// Stand-in for the GroMore (ByteDance/Pangle mediation) ad SDK, com.bytedance.msdk, which is not
// served by any registry: only the members the app calls. It loads no ad: every splash load
// reports "no ad" at once, so the app goes on to its home screen.
package com.bytedance.msdk.api.base;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public abstract class TTLoadBase {
    /** The shown ad's price info; null, as no ad is ever shown. */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }
}
