/*
 * Supplies the ScanGrouper for ChannelSyncSession's lazy service field: invoke reads the lazy
 * AppComponents.channelGrouper value and casts it, and super(0) marks a no-argument Lambda.
 */
package app.cleaner;

import app.group.AppComponents;
import app.grouper.ScanGrouper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChannelGrouperProvider extends Lambda implements Function0<ScanGrouper> {
    public static final ChannelGrouperProvider INSTANCE = new ChannelGrouperProvider();

    @Override
    public ScanGrouper invoke() {
        Object grouper = AppComponents.channelGrouper.getValue();
        return (ScanGrouper)grouper;
    }

    public ChannelGrouperProvider() {
        super(0);
    }
}
