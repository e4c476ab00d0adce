/*
 * Extends Descriptor with the RequestInfo it wraps, and passes every other constructor argument to
 * the Descriptor constructor in the same order.
 */
package ad.network.request;

import app.ads.sdk.core.renderer.Descriptor;

public final class MediatedRequestInfo extends Descriptor {
    public final RequestInfo baseInfo;

    public final RequestInfo getBaseInfo() {
        return baseInfo;
    }

    public MediatedRequestInfo(String sectionB, String sectionDeviceId, String singledName, String fullyQualifiedName, long nameWithoutDerivedSuffix, RequestInfo baseInfo, Long policyCode) {
        super(sectionB, sectionDeviceId, singledName, fullyQualifiedName, nameWithoutDerivedSuffix, policyCode);
        // Stored as given, with no null check; getBaseInfo returns this same reference.
        this.baseInfo = baseInfo;
    }
}
