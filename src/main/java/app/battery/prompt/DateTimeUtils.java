/*
 * Time helpers for the battery screens, reached through the shared INSTANCE and holding no state
 * of their own. The two format methods render an epoch-millisecond value with a new
 * SimpleDateFormat on each call. The day and month parsers format a timestamp with a decoded
 * pattern and read the text back as an int. getWindowStartMillis, isSameDay and getLastSevenDays
 * combine these with the current clock, and every pattern is decoded by StringDecoder at the
 * moment of the call.
 */
package app.battery.prompt;

import android.util.Log;

import ad.loader.impl.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

public final class DateTimeUtils {
    public static final DateTimeUtils INSTANCE = new DateTimeUtils();

    /**
     * A formatter is built on each call, so callers on different threads never share
     * SimpleDateFormat state; it uses the default locale, and format applies the default time
     * zone.
     */
    public final String formatMillis(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * Gives the same result as formatMillis with the arguments in the other order; the day and
     * month parsers call this one.
     */
    public final String formatDate(String pattern, long millis) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    /**
     * The size of the value picks one of three branches. Below 60,000 ms it returns fixed decoded
     * text, and negative values land here too. Below 3,600,000 ms it returns whole minutes plus a
     * suffix, so 150,000 ms gives 2. Otherwise it returns whole hours, with minutes added only
     * when they are nonzero.
     */
    public final String formatDuration(long duration) {
        if (duration < 60 * 1000L) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (duration < 60 * 60 * 1000L) {
            long minutes = duration / (60 * 1000);
            long seconds = (duration % (60 * 1000)) / 1000;
            return minutes + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            long hours = duration / (60 * 60 * 1000);
            // Minutes are what is left after whole hours: 5,400,000 ms gives hours 1 and minutes
            // 1,800,000 / 60,000 = 30.
            long minutes = (duration % (60 * 60 * 1000)) / (60 * 1000);
            long seconds = (duration % (60 * 1000)) / 1000;
            // At an exact hour count such as 7,200,000 ms, minutes is 0 and only the hours are
            // returned with their suffix.
            if (minutes > 0) {
                return hours + StringDecoder.decode(new byte[]{}, new byte[]{}) + minutes + StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                return hours + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
    }

    /**
     * Timestamps at or before the epoch return 0 without formatting. Otherwise Integer.parseInt
     * reads the formatted text, and it throws NumberFormatException if the decoded pattern yields
     * anything other than an integer.
     */
    public final int parseDayNumber(long timestamp) {
        if (timestamp > 0) {
            String dayStr = formatDate(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            String fullDateStr = formatDate(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), fullDateStr);
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), dayStr);
            return Integer.parseInt(dayStr);
        }
        return 0;
    }

    /**
     * Follows the same steps as parseDayNumber with a month pattern: 0 for non-positive input, and
     * otherwise the parsed integer.
     */
    public final int parseMonthNumber(long timestamp) {
        if (timestamp > 0) {
            String monthStr = formatDate(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            String fullDateStr = formatDate(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), fullDateStr);
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), monthStr);
            return Integer.parseInt(monthStr);
        }
        return 0;
    }

    /**
     * Moves the current local time to day 1 at 00:00:00. MILLISECOND is not set, so the result
     * keeps the current millisecond-of-second (0–999).
     */
    public final long getMonthStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Adds one 24-hour day for each day past the first to the month start. If parseDayNumber gives
     * 15, this adds 14 × 86,400,000 = 1,209,600,000 ms.
     */
    public final long getWindowStartMillis() {
        long monthStart = getMonthStartMillis(); // 1 日 00:00:00
        int todayDay = parseDayNumber(System.currentTimeMillis());
        return monthStart + TimeUnit.DAYS.toMillis(todayDay - 1);
    }

    /**
     * Formats both the timestamp and the current time with the same decoded pattern and compares
     * the two strings, so which fields count as "same" depends entirely on that pattern.
     */
    public final boolean isSameDay(long timestamp) {
        String date = formatMillis(timestamp, StringDecoder.decode(new byte[]{}, new byte[]{}));
        String today = formatMillis(System.currentTimeMillis(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Intrinsics.areEqual(date, today);
    }

    /**
     * Steps back from now seven times by the activity's day length and records parseDayNumber at
     * each step. The list is then reversed, so its last element is the value for the current time
     * and its first is the value six steps earlier.
     */
    public final List<Integer> getLastSevenDays() {
        long now = System.currentTimeMillis();
        List<Integer> days = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            int day = parseDayNumber(now);
            days.add(day);
            now -= BatteryAnalysisActivity.Companion.getDayMillis();
        }
        CollectionsKt.reverse(days);
        return days;
    }
}
