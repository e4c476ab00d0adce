/*
 * Holds one ad request's identifiers and timing as final fields. AdLoader reads them to build log
 * descriptions and telemetry events and to decide whether to set a load timeout.
 */
package ads.MivaRex;

import ad.loader.impl.StringDecoder;

/**
 * Base configuration class for ad load requests.
 * Holds metadata such as placement, ad unit ID, timeout, and network identifier.
 */
public class AdRequestInfo {
    public final String placement;
    /**
     * May be null; telemetry then uses the network name as the category.
     */
    public final String adUnitId;
    public final String network;
    public final String format;
    /**
     * A primitive, so it is always present; AdLoader passes it to Clock.elapsedSince for the event
     * timestamp.
     */
    public final long timeoutMillis;
    /**
     * Nullable. AdLoader treats null or a negative value as no timeout, and any other value as the
     * delay in milliseconds before it fails the load.
     */
    public final Long retryIntervalMillis;

    public AdRequestInfo(final String placement, final String adUnitId, final String network, final String format, final long timeoutMillis, final Long retryIntervalMillis) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.placement = placement;
        this.adUnitId = adUnitId;
        this.network = network;
        this.format = format;
        this.timeoutMillis = timeoutMillis;
        this.retryIntervalMillis = retryIntervalMillis;
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final String getFormat() {
        return format;
    }

    public final String getNetwork() {
        return network;
    }

    public final String getPlacement() {
        return placement;
    }

    public final Long getRetryIntervalMillis() {
        return retryIntervalMillis;
    }

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }
}
