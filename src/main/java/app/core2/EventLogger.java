package app.core2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cleaner.core.app.common.DebugFlags;
import sdk.core.AppContextHolder;
import ad.loader.impl.StringDecoder;

/**
 * Builds event bundles and reports them through the SDK under fixed event codes.
 */
public class EventLogger {
    // Decodes two strings at class load; the results are not kept.
    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * LOG EVENT - 3 PARAMETERS
     * Every value is put into the bundle.
     *
     * @param value1 First parameter
     * @param value2 Second parameter
     * @param value3 Third parameter
     */
    public static void logEventSimple(String value1, String value2, String value3) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
        if (DebugFlags.verboseEnabled) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle;
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }
        sendBundle(67262581, bundle);
    }

    /**
     * LOG EVENT - 4 PARAMETERS
     * Use for events with 4 parameters
     *
     * @param value1 First parameter
     * @param value2 Second parameter
     * @param value3 Third parameter
     * @param value4 Fourth parameter
     */
    public static void logEventQuad(String value1, String value2, String value3, String value4) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value4);
        if (DebugFlags.verboseEnabled) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle;
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }
        sendBundle(67251317, bundle);
    }

    /**
     * LOG EVENT WITH LONG - 2 STRINGS AND 1 LONG
     * Use for events with string parameters and numeric value
     *
     * @param value1 First string parameter
     * @param value2 Second string parameter
     * @param value3 Long numeric parameter
     */
    public static void logEventWithLong(String value1, String value2, long value3) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        bundle.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
        if (DebugFlags.verboseEnabled) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle;
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }
        sendBundle(67250805, bundle);
    }

    /**
     * LOG EVENT - 6 PARAMETERS
     * Use for comprehensive events with 6 parameters
     *
     * @param value1 First parameter
     * @param value2 Second parameter
     * @param value3 Third parameter
     * @param value4 Fourth parameter
     * @param value5 Fifth parameter
     * @param value6 Sixth parameter
     */
    public static void logEvent6(String value1, String value2, String value3, 
                                 String value4, String value5, String value6) {
        Bundle bundle = new Bundle();
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value4);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value5);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value6);
        if (DebugFlags.verboseEnabled) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle;
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }
        sendBundle(67240565, bundle);
    }

    /**
     * LOG EVENT - 3 PARAMETERS, KEYS CHECKED
     *
     * @param value1 First parameter
     * @param value2 Second parameter
     * @param value3 Third parameter
     */
    public static void logEventTripleOptional(String value1, String value2, String value3) {
        Bundle bundle = new Bundle();
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
        if (DebugFlags.verboseEnabled) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle;
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }
        sendBundle(67240565, bundle);
    }

    /**
     * LOG EVENT - 7 PARAMETERS
     *
     * @param value1 First parameter
     * @param value2 Second parameter
     * @param value3 Third parameter
     * @param value4 Fourth parameter
     * @param value5 Fifth parameter
     * @param value6 Sixth parameter
     * @param value7 Seventh parameter
     */
    public static void logEvent7(String value1, String value2, String value3, 
                                 String value4, String value5, String value6, 
                                 String value7) {
        Bundle bundle = new Bundle();
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value4);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value5);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value6);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value7);
        if (DebugFlags.verboseEnabled) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle;
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }
        sendBundle(67262581, bundle);
    }

    /**
     * LOG EVENT - 4 PARAMETERS, KEYS CHECKED
     *
     * @param value1 First parameter
     * @param value2 Second parameter
     * @param value3 Third parameter
     * @param value4 Fourth parameter
     */
    public static void logEventQuadOptional(String value1, String value2, String value3, String value4) {
        Bundle bundle = new Bundle();
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
        putIfNotEmpty(bundle, StringDecoder.decode(new byte[]{}, new byte[]{}), value4);
        if (DebugFlags.verboseEnabled) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle;
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }
        sendBundle(67240565, bundle);
    }

    /**
     * SEND BUNDLE
     * Reports the bundle to the SDK under the given event code
     *
     * @param eventCode Event code to report
     * @param bundle    Bundle containing event parameters
     */
    public static void sendBundle(int eventCode, Bundle bundle) {
        AppContextHolder.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode, bundle);
    }

    /**
     * LOG EVENT - 4 PARAMETERS FOR B VARIANT
     * Use for additional event variants
     *
     * @param value1 First parameter
     * @param value2 Second parameter
     * @param value3 Third parameter
     * @param value4 Fourth parameter
     */
    public static void logEventQuadB(String value1, String value2, String value3, String value4) {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value1);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value2);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value3);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), value4);
        if (DebugFlags.verboseEnabled) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + bundle;
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), logMsg);
        }
        sendBundle(67251573, bundle);
    }

    /**
     * HELPER METHOD - Puts the string into the bundle only when the key is not empty
     */
    public static void putIfNotEmpty(Bundle bundle, String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            bundle.putString(key, value);
        }
    }


    // The antivirus screens call the three-value event under several names; they are the same
    // event as logEventTripleOptional (empty values left out).
    public static void logEvent(String value1, String value2, String value3) {
        logEventTripleOptional(value1, value2, value3);
    }

    public static void logEventTriple(String value1, String value2, String value3) {
        logEventTripleOptional(value1, value2, value3);
    }

    public static void logEventThree(String value1, String value2, String value3) {
        logEventTripleOptional(value1, value2, value3);
    }

    public static void logClick(String value1, String value2, String value3) {
        logEventTripleOptional(value1, value2, value3);
    }

    public static void logCommand(String value1, String value2, String value3) {
        logEventTripleOptional(value1, value2, value3);
    }

    public static void logEventPair(String value1, String value2, String value3) {
        logEventTripleOptional(value1, value2, value3);
    }

    /** The seven-value flow event of the antivirus result screen: logEvent7. */
    public static void logFlow(String value1, String value2, String value3, String value4,
            String value5, String value6, String value7) {
        logEvent7(value1, value2, value3, value4, value5, value6, value7);
    }
}
