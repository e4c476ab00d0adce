package cleaner.photo.app.util.common;

import java.util.Locale;

import Strings2.app.core.common.util.DateFormatter;

/** Times shown on the photo and video items: their date and a short play length. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatDate(long millis) {
        return DateFormatter.formatDate(millis);
    }

    /** The date of a time in milliseconds given as text; the text itself when it is no number. */
    public static String formatMillisString(String millis) {
        try {
            return formatDate(Long.parseLong(millis));
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    /** A play length in milliseconds as m:ss, or h:mm:ss from one hour on. */
    public static String formatDurationShort(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        long rest = seconds % 60L;
        if (hours > 0L) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%d:%02d", minutes, rest);
    }
}
