/*
 * Zero-argument function whose shared INSTANCE feeds a lazy holder; each invoke call asks
 * AdLoader.FACTORY for a new AdLoader.
 */
package ad.loader.impl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NetworkMonitorProvider extends Lambda<AdLoader> implements Function0<AdLoader> {

    public static final NetworkMonitorProvider INSTANCE = new NetworkMonitorProvider();

    public NetworkMonitorProvider() {
        super(0);
    }

    @Override
    public final AdLoader invoke() {
        return AdLoader.FACTORY.create();
    }
}
