/*
 * Holds one StatEventBuilder, created by TrackerFactory.createBuilder from a decoded name when the
 * class first loads, and returns that same instance to every getBuilder caller.
 */
package app.cleaner.main.common.stats.events;

import ad.loader.impl.StringDecoder;
import app.info2.TrackerFactory;
import app.stats.event.types.StatEventBuilder;

public class EventLoggerHolder {

    public static final StatEventBuilder builder;

    static {
        builder = TrackerFactory.createBuilder(
                StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
    }

    public static StatEventBuilder getBuilder() {
        return builder;
    }
}
