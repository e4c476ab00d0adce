/*
 * Formats a millisecond epoch timestamp as text with a new SimpleDateFormat on each call, its
 * pattern produced by StringDecoder.decode.
 */
package Strings2.app.core.common.util;

import ad.loader.impl.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {
    public static String formatDate(long timestamp) {
        Date date = new Date(timestamp);
        return new SimpleDateFormat(
                StringDecoder.decode(new byte[]{}, new byte[]{}
                )
        ).format(date);
    }
}
