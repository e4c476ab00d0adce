package app.recycle.ui;

import android.content.Context;
import android.os.Environment;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * The labels a junk-list row shows under its name: the item's date as the device writes dates, and
 * its path from the shared storage's root on (the storage root itself is left off).
 */
public final class RecycleLabelFormatter {
    public static final RecycleLabelFormatter Companion = new RecycleLabelFormatter();

    public final String format(Context context, long time) {
        if (context == null || time <= 0L) {
            return "";
        }
        return DateFormat.getDateFormat(context).format(new Date(time));
    }

    public final String format(Context context, String path) {
        if (path == null) {
            return "";
        }
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (path.startsWith(root)) {
            String rest = path.substring(root.length());
            return rest.startsWith("/") ? rest.substring(1) : rest;
        }
        return path;
    }
}
