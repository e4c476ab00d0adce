/*
 * Turns an epoch-millisecond timestamp into text with a SimpleDateFormat built from a decoded
 * pattern, making a new formatter on each call so the shared INSTANCE keeps no state.
 */
package cleaner.app.core.common.utils;

import ad.loader.impl.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatter {

    public static final DateFormatter INSTANCE = new DateFormatter();

    public final String formatDate(long millis) {
        Date date = new Date(millis);
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

        return dateFormat.format(date);
    }
}
