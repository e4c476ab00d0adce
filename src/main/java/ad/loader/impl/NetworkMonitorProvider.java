package ad.loader.impl;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class NetworkMonitorProvider extends Lambda<ConnectionManager> implements Function0<ConnectionManager> {

    public static final NetworkMonitorProvider INSTANCE = new NetworkMonitorProvider();

    public NetworkMonitorProvider() {
        super(0);
    }

    @Override
    public final ConnectionManager invoke() {
        return ConnectionManager.FACTORY.get();
    }
}
