/*
 * Gives a Kotlin lazy the channel grouping service: the singleton INSTANCE, when invoked, reads
 * ServiceLocator.channelGrouper and casts it to ScanEventListener.
 */
package app.cleaner;

import app.share.ScanEventListener;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelGrouperProvider extends Lambda<ScanEventListener> implements Function0<ScanEventListener> {
    public static final ChannelGrouperProvider INSTANCE = new ChannelGrouperProvider();

    @Override
    public ScanEventListener invoke() {
        Object grouper = app.clean.group.ServiceLocator.channelGrouper.getValue();
        // The cast throws ClassCastException if the located value is not a ScanEventListener.
        return (ScanEventListener)grouper;
    }

    public ChannelGrouperProvider() {
        super(0);
    }
}
