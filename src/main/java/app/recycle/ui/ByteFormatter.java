/*
 * Formats a non-negative byte count with a caller-chosen number of decimal places. The value is
 * scaled by 1, 1024, 1048576 or 1073741824 depending on its size. Each branch builds a format
 * pattern by placing decimalPlaces between two decoded strings, then passes the scaled double to
 * String.format. The one-argument overload uses two decimals. INSTANCE is a shared instance with
 * no state.
 */
package app.recycle.ui;

import ad.loader.impl.StringDecoder;

import java.util.Arrays;

public final class ByteFormatter {
    public static final ByteFormatter INSTANCE = new ByteFormatter();

    /**
     * decimalPlaces is validated before sizeBytes, and each failure throws
     * IllegalArgumentException with a decoded message. Then the size picks a band: under 1024 the
     * raw value is used, under 1048576 it is divided by 1024, under 1073741824 by 1048576, and
     * otherwise by 1073741824. Example: 1536 falls in the second band and is formatted from 1.5.
     */
    public final String formatSize(long sizeBytes, int decimalPlaces) {
        if (!(decimalPlaces >= 0)) {
            String message = StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            );
            throw new IllegalArgumentException(message.toString());
        } else if (sizeBytes < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(
                    new byte[]{}, new byte[]{}
            ));
        } else if (sizeBytes < 1024) {
            // String.format without a Locale uses the device's default locale, so the decimal
            // separator can differ between devices. The one-element Object array fills the varargs
            // parameter directly.
            String format = String.format(
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ) + decimalPlaces + StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ),
                    Arrays.copyOf(new Object[]{Double.valueOf(sizeBytes)}, 1));
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return format;
        } else if (sizeBytes < 1048576) {
            String format2 = String.format(
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ) + decimalPlaces + StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ),
                    ((double) sizeBytes) / 1024.0);
            return format2;
        } else if (sizeBytes < 1073741824) {
            String format3 = String.format(
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ) + decimalPlaces + StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ),
                    ((double) sizeBytes) / 1048576.0);
            return format3;
        } else {
            String format4 = String.format(
                    StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ) + decimalPlaces + StringDecoder.decode(
                            new byte[]{}, new byte[]{}
                    ),
                    ((double) sizeBytes) / 1.073741824E9);
            return format4;
        }
    }

    /**
     * Convenience overload that always uses two decimal places.
     */
    public final String formatSize(long sizeBytes) {
        return formatSize(sizeBytes, 2);
    }
}
