/*
 * Builds analytics Bundles and sends each one through a single tracker created once in the static
 * initializer. Each log method stores its string values under keys produced by
 * StringDecoder.decode, drops an entry whose decoded key is empty, and sends the bundle under a
 * fixed numeric event id. logClick, logView and logDuration only delegate. logValue and logPairs
 * share one id, and logWithDuration and logThreeValues share the other.
 */
package app.cleaner.main.common.stats.events;

import android.os.Bundle;
import android.text.TextUtils;

import ad.loader.impl.StringDecoder;
import app.info2.TrackerFactory;

public class EventLogger {

    /**
     * Created when the class first loads; every send goes through getBuilder, which returns this
     * same instance.
     */
    public static final TrackerFactory.Tracker builder;

    static {
        StringDecoder.decode(
                new byte[]{
                },
                new byte[]{
                });
        builder = TrackerFactory.createBuilder(
                StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }));
    }

    /**
     * Sends a bundle holding at most one entry, the source.
     */
    public static void logValue(String source) {
        Bundle bundle = new Bundle();
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), source);
        getBuilder().sendWithExtras(
                67262581,
                bundle
        );
    }

    /**
     * Holds up to three string entries plus the duration. The duration is stored through
     * bundle.putLong directly, so the empty-key check is never applied to it.
     */
    public static void logWithDuration(String requestId, String source, String content, long durationMillis) {
        Bundle bundle = new Bundle();
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), requestId);
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), source);
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), content);
        bundle.putLong(StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), durationMillis);
        getBuilder().sendWithExtras(
                67240565,
                bundle
        );
    }

    /**
     * logClick and logView both call logThreeValues, so they send identical bundles under the same
     * id.
     */
    public static void logClick(String requestId, String source, String content) {
        logThreeValues(requestId, source, content);
    }

    public static void logView(String requestId, String source, String content) {
        logThreeValues(requestId, source, content);
    }

    public static void logDuration(String requestId, String source, String content, long durationMillis) {
        logWithDuration(requestId, source, content, durationMillis);
    }

    public static TrackerFactory.Tracker getBuilder() {
        return builder;
    }

    /**
     * Uses the same event id as logWithDuration but adds no duration entry.
     */
    public static void logThreeValues(String requestId, String source, String content) {
        Bundle bundle = new Bundle();
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), requestId);
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), source);
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), content);
        getBuilder().sendWithExtras(
                67240565,
                bundle
        );
    }

    /**
     * Skips the entry only when the key is null or empty; a null or empty value is still stored.
     */
    public static void putIfNotEmpty(Bundle bundle, String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            bundle.putString(key, value);
        }
    }

    /**
     * The parameters are stored in a different order than they are declared. Bundle entries are
     * keyed, so the order doesn't change the content.
     */
    public static void logPairs(String updateInfo, String environmentInfo, String sslSource) {
        Bundle bundle = new Bundle();
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), environmentInfo);
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), sslSource);
        putIfNotEmpty(bundle, StringDecoder.decode(
                        new byte[]{
                        },
                        new byte[]{
                        }), updateInfo);
        getBuilder().sendWithExtras(
                67262581,
                bundle
        );
    }
}
