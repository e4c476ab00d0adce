/*
 * Formats a byte count, given as a decimal string, by dividing it by 1024 until it is under 1024
 * (up to three times), rounding to two decimals and appending a decoded unit suffix.
 */
package cleaner.app.core.common.utils;

import ad.loader.impl.StringDecoder;

public final class FileSizeFormatter {

    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String formatFileSize(String fileSize) {
        // A string that is not a number makes Double.parseDouble throw NumberFormatException,
        // which is not caught here.
        double size = Double.parseDouble(fileSize);


        // Under 1024 the raw double is returned with no suffix, so "512" gives "512.0".
        if (size < 1024) {
            return size + "";
        } else if (size / 1024 < 1024) {
            // Rounding works in hundredths: 1536 bytes gives 1.5 * 100 = 150, and 150 / 100 gives
            // 1.5.
            return ((double) (kotlin.math.MathKt.roundToInt(size / 1024 * 100))) / (double) 100 + StringDecoder.decode(new byte[]{}, new byte[]{});

        } else if (size / 1024 / 1024 < 1024) {
            return ((double) (kotlin.math.MathKt.roundToInt(size / 1024 / 1024 * 100))) / (double) 100 + StringDecoder.decode(new byte[]{}, new byte[]{});

        } else {
            return ((double) (kotlin.math.MathKt.roundToInt(size / 1024 / 1024 / 1024 * 100))) / (double) 100 + StringDecoder.decode(new byte[]{-53, 30}, new byte[]{-116, 92});

        }
    }
}
