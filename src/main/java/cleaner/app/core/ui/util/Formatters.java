package cleaner.app.core.ui.util;

import cleaner.app.core.codec.DECODER;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Formatters {

    public static String formatDate(long timeMillis) {
        return new SimpleDateFormat(DECODER.decode(new byte[]{}, new byte[]{})).format(new Date(timeMillis));
    }

    public static String formatSize(long bytes) {
        DecimalFormat decimalFormat = new DecimalFormat(DECODER.decode(new byte[]{}, new byte[]{}));
        long gigabytes = bytes / 1073741824;
        if (gigabytes >= 1) {
            return decimalFormat.format(gigabytes) + DECODER.decode(new byte[]{}, new byte[]{});
        }
        long megabytes = bytes / 1048576;
        if (megabytes >= 1) {
            return decimalFormat.format(megabytes) + DECODER.decode(new byte[]{}, new byte[]{});
        }
        long kilobytes = bytes / 1024;
        if (kilobytes >= 1) {
            return decimalFormat.format(kilobytes) + DECODER.decode(new byte[]{}, new byte[]{});
        }
        return bytes + DECODER.decode(new byte[]{}, new byte[]{});
    }
}
