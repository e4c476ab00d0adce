/*
 * Formats the current moment as text with the date format returned by DateFormats.
 */
package app.core2;

import java.util.Date;

/**
 * Lightweight time helpers.
 */
public final class TimeUtil {
    public static final TimeUtil INSTANCE = new TimeUtil();

    public final String formatNow() {
        return DateFormats.getDateFormat().format(new Date());
    }
}
