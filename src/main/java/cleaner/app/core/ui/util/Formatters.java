/*
 * Turns timestamps and byte counts into display strings, using patterns and unit suffixes taken
 * from decoded constants.
 */
package cleaner.app.core.ui.util;

import ad.loader.impl.StringDecoder;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Formatters {

    public static String formatDate(long timeMillis) {
        // A new formatter is built on every call, so no SimpleDateFormat instance is shared
        // between callers. It uses the default locale and time zone.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(timeMillis));
    }

    public static String formatSize(long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The units are binary: 1073741824 is 2^30 and 1048576 is 2^20. The largest unit whose
        // value is at least 1 wins; for example, 1536 bytes is under 1 in GB and MB, so the
        // kilobyte branch formats 1.5.
        double gigabytes = bytes / 1073741824.0;
        if (gigabytes >= 1) {
            return decimalFormat.format(gigabytes) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double megabytes = bytes / 1048576.0;
        if (megabytes >= 1) {
            return decimalFormat.format(megabytes) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        double kilobytes = bytes / 1024.0;
        if (kilobytes >= 1) {
            return decimalFormat.format(kilobytes) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // Below 1024 bytes, including zero and negative counts, the raw integer is printed with
        // the last suffix.
        return bytes + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
