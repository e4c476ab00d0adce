/*
 * A renderer-side ad request description that passes format, network, placement, ad unit id,
 * timeout and an optional time to live unchanged to its parent.
 */
package app.ads.sdk.core.renderer;

import ad.loader.impl.StringDecoder;

import ads.MivaRex.AdRequestInfo;

public class Descriptor extends AdRequestInfo {
    public Descriptor(String format, String network, String placement, String adUnitId, long timeoutMillis,
            Long ttlMillis) {
        // ttlMillis is a boxed Long, so it can hold null, while timeoutMillis is a primitive and
        // always carries a value.
        super(format, network, placement, adUnitId, timeoutMillis, ttlMillis);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
