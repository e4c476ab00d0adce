/*
 * Counts named events on a handler thread, saves the counts to a properties file for each process,
 * and sends them as aggregated events. start must run first: it builds the handler on the given
 * looper and loads saved counts, and before that record and scheduleFlush do nothing. Recording
 * increments a prefixed key and schedules a disk write. A report sends one event per positive
 * count, clears the map and writes the empty map. All handler work runs on the looper given to
 * start.
 */
package app.usage.tracking;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import ad.loader.impl.StringDecoder;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

import app.cache.store.SettingsFlags;
import app.base.core.impl.webview.ProcessHelper;
import app.util.io.IoUtils;

/**
 * Accumulates event counts in memory and periodically flushes them
 * to disk and reports aggregated totals via Reporter.
 *
 * Counts are kept in a properties file whose name is derived from the process name.
 * A background message loop with 3-second debounce avoids excessive I/O.
 * Flush threshold: 10 new events since last write.
 */
public class EventCounter implements Handler.Callback {

    /**
     * The process name is part of the file name, so each process keeps its own counts.
     */
    public static final String COUNTER_STORE_FILE =
            ProcessHelper.getProcessName() + StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Static and shared; keys carry a prefix that MSG_REPORT filters on.
     */
    public static final Properties counts = new Properties();

    private static final int MSG_RECORD = 1;
    private static final int MSG_FLUSH = 2;
    private static final int MSG_REPORT = 3;

    /**
     * Milliseconds slept between successive report events.
     */
    private static final int POST_BUNDLE_DELAY = 1;
    /**
     * Despite its name, this is the number of unsaved records that forces an immediate disk write.
     */
    private static final int REPORT_THRESHOLD = 10;
    private static final int REPORT_DELAY_MS = 3000;

    public final Context appContext;
    /**
     * Records since the last successful write; it is reset only when the store succeeds.
     */
    public int pendingCount;
    public static Handler handler;
    /**
     * Set before the handler exists, so a second start is ignored even with another looper.
     */
    public static boolean started = false;

    public EventCounter(Context ctx) {
        appContext = ctx;
    }

    /**
     * Record an event occurrence. Non-blocking; posts to background handler.
     */
    public static void record(String eventKey) {
        // Events recorded before start are dropped.
        if (handler == null) return;
        Message msg = handler.obtainMessage(MSG_RECORD, eventKey);
        handler.sendMessage(msg);
    }

    /**
     * Start the counter. Creates background handler, loads persisted counts.
     */
    public static void start(Context ctx, Looper looper) {
        if (started) return;
        started = true;
        handler = new Handler(looper, new EventCounter(ctx));
        FileInputStream is = null;
        try {
            is = ctx.openFileInput(COUNTER_STORE_FILE);
            if (is != null) {
                counts.load(is);
            } else {
                EventReporter.reportEventCode(22);
            }
        } catch (IOException e) {
            // No prior counts file
        } catch (IllegalArgumentException e) {
            String msg = e.getMessage();
            // Properties.load throws IllegalArgumentException for a malformed unicode escape; the
            // file is deleted only when the message contains the decoded text.
            if (msg != null && msg.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ctx.deleteFile(COUNTER_STORE_FILE);
                EventReporter.reportEventCode(21);
            }
        } finally {
            if (is != null) IoUtils.closeInput(is);
        }
    }

    /**
     * Schedule a report flush after the debounce delay.
     */
    public static void scheduleFlush() {
        if (handler == null) return;
        // Debounce: calls at 0 s and 2 s replace each other, so the report runs at 5 s.
        handler.removeMessages(MSG_REPORT);
        handler.sendEmptyMessageDelayed(MSG_REPORT, REPORT_DELAY_MS);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_RECORD: {
                String key = (String) msg.obj;
                String storeKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + key;
                int val = 0;
                try {
                    // If the stored or default text is not a number, val stays 0 and the count
                    // restarts at 1.
                    val = Integer.parseInt(counts.getProperty(storeKey,
                            StringDecoder.decode(new byte[]{}, new byte[]{})));
                } catch (NumberFormatException e) {
                    // Use 0 as default
                }
                counts.setProperty(storeKey, String.valueOf(val + 1));
                pendingCount++;
                handler.removeMessages(MSG_FLUSH);
                // Example: the tenth unsaved record writes at once; records one to nine restart a
                // three-second timer.
                if (pendingCount >= REPORT_THRESHOLD) {
                    handler.sendMessageAtFrontOfQueue(handler.obtainMessage(MSG_FLUSH));
                } else {
                    handler.sendEmptyMessageDelayed(MSG_FLUSH, REPORT_DELAY_MS);
                }
                return false;
            }
            case MSG_FLUSH: {
                FileOutputStream os = null;
                try {
                    // MODE_PRIVATE replaces the whole file with the current map.
                    os = appContext.openFileOutput(COUNTER_STORE_FILE, Context.MODE_PRIVATE);
                    if (os != null) {
                        counts.store(os, null);
                        // After a failed write pendingCount keeps growing, so the next record
                        // writes at once.
                        pendingCount = 0;
                    }
                } catch (AssertionError e) {
                    // ignore
                } catch (Exception e) {
                    // ignore
                } finally {
                    if (os != null) IoUtils.closeOutput(os);
                }
                return false;
            }
            case MSG_REPORT: {
                Enumeration<Object> en = counts.keys();
                while (en.hasMoreElements()) {
                    String key = (String) en.nextElement();
                    if (!key.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) continue;
                    // Strips the prefix to recover the name given to record.
                    String eventKey = key.substring(StringDecoder.decode(new byte[]{},
                            new byte[]{}).length());
                    int count = 0;
                    try {
                        count = Integer.parseInt(counts.getProperty(key,
                                StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } catch (NumberFormatException e) {
                        // default 0
                    }
                    if (count > 0) {
                        Bundle params = new Bundle();
                        params.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
                        params.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
                        try {
                            Thread.sleep(POST_BUNDLE_DELAY);
                        } catch (InterruptedException e) {
                            // ignore
                        }
                        EventReporter.getReporter().sendEvent(67297397, params);
                    }
                }
                // Update last-seen timestamp
                SettingsFlags.setLastSeen(System.currentTimeMillis());
                // Clear the store
                counts.clear();
                // Writing the empty map stops the reported counts from reloading after a restart;
                // the write is queued behind any waiting records.
                handler.sendEmptyMessage(MSG_FLUSH);
                return false;
            }
        }
        // Returning false lets Handler.handleMessage run as well.
        return false;
    }
}
