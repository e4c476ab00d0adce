/*
 * Formats a millisecond timestamp as text using a pattern obtained from StringDecoder.
 */
package app.util.date;

import ad.loader.impl.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {
    public static  String formatDate( Long param) {
        // A new SimpleDateFormat on each call uses the default locale and time zone; a null param
        // throws when it is unboxed.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(param));
    }

}
