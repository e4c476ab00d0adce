/*
 * Turns a byte count into a short number string and a unit string. The unit comes from fixed
 * thresholds, and the number is rounded more coarsely as it grows. formatBytes picks the scale,
 * calls one of the bytesTo conversions (each divides by a power of 1024) and hands the result to
 * formatDecimal. The unit text in the second slot comes from StringDecoder.
 */
package app.cleaner.core.ui.util;

import android.os.Build;

import ad.loader.impl.StringDecoder;

public class SizeUtils {
    /**
     * The result is always a two-element array: index 0 is the number, index 1 the unit. Counts
     * below 10, negatives included, get no computed number. Below 10240 the scale is kilobytes,
     * below 1048576000 megabytes, and gigabytes otherwise. Example: 10240 bytes gives 0.009765625
     * MB, which formats as "0.01".
     */
    public static String[] formatBytes(long bytes) {
        String[] strings = new String[2];
        if (bytes < 10) {
            strings[0] = StringDecoder.decode(new byte[]{}, new byte[]{});
            strings[1] = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (bytes < 10240) {
            strings[0] = formatDecimal(bytesToKilobytes(bytes));
            strings[1] = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (bytes < 1048576000) {
            strings[0] = formatDecimal(bytesToMegabytes(bytes));
            strings[1] = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            strings[0] = formatDecimal(bytesToGigabytes(bytes));
            strings[1] = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return strings;
    }

    /**
     * Keeps about three significant figures. Values of 100 and up are truncated to an int, values
     * from 10 up are rounded to one decimal, and smaller values to two. Examples: 123.9 gives
     * "123", 12.34 gives "12.3" and 1.234 gives "1.23".
     */
    public static String formatDecimal(float decimal) {
        double result = decimal;
        if (result >= 100.0) {
            return String.valueOf((int) decimal);
        }
        if (result >= 10.0) {
            return String.valueOf(Math.round(decimal * 10.0f) / 10.0f);
        }
        return String.valueOf(Math.round(decimal * 100.0f) / 100.0f);
    }

    public static float bytesToGigabytes(long bytes) {
        int sdkInt = Build.VERSION.SDK_INT;
        int constant = 1024;
        // The long is converted to float before dividing, so very large counts lose precision
        // beyond about seven digits.
        return (float) bytes / (constant * constant * constant);
    }

    public static float bytesToMegabytes(long bytes) {
        int sdkInt = Build.VERSION.SDK_INT;
        int constant = 1024;
        return (float) bytes / (constant * constant);
    }

    public static final float bytesToKilobytes(long bytes) {
        int sdkInt = Build.VERSION.SDK_INT;
        int constant = 1024;
        return (float) bytes / constant;
    }
}
