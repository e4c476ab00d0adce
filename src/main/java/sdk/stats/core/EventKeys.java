package sdk.stats.core;

/**
 * The analytics SDK's own event key names: the analytics registers the values of the public
 * String constants here (with those of {@code app.config3.AppKeys}) as known keys. The SDK
 * defines none of its own here.
 */
public final class EventKeys {
    private EventKeys() {
    }
}
