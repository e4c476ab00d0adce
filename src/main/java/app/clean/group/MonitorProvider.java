package app.clean.group;

import app.media.AudioSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for ServiceLocator.monitorProvider: the audio media scanner.
 */
public final class MonitorProvider extends Lambda implements Function0 {
    public static final MonitorProvider INSTANCE = new MonitorProvider();

    public MonitorProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new AudioSource();
    }
}
