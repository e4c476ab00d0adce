/*
 * Pages through the external media store on a background thread and hands each row to
 * MediaScanner.processRow, reporting through the shared ScanCallback. It runs only when
 * MediaScanner.running is not already set, and then sets it; the callback clears it when the MEDIA
 * finish is reported. After paging ends, for whatever reason, the same callback is passed to the
 * settings listener's onEvent.
 */
package cleaner.scan;

import app.clean.group.ServiceLocator;
import app.clean.group.ScanType;
import app.share.ScanEventListener;


public final class ScanWorker extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final android.content.Context context;

    public final app.scan.core.ScanType owner;

    public final ScanCallback callback;

    @Override
    public Object invoke() {
        if (!MediaScanner.running) {
            MediaScanner.running = true;
            MediaScanner scanner = MediaScanner.instance;
            android.content.Context ctx = this.context;
            app.scan.core.ScanType kind = this.owner;
            ScanCallback cb = this.callback;
            String[] projection = new String[] { "_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration" };
            android.net.Uri uri = android.provider.MediaStore.Files.getContentUri("external");
            // The three media_type values matched by the OR selection; their order does not change
            // the result.
            String[] selectionArgs = new String[] { "1", "3", "2" };
            int offset = 0;
            int iterations = 0;
            // Read the media store in pages of 5000 rows until a page comes back empty
            while (true) {
                android.database.Cursor cursor = null;
                try {
                    if (android.os.Build.VERSION.SDK_INT >= 30) {
                        android.os.Bundle bundle = new android.os.Bundle();
                        bundle.putString("android:query-arg-sql-selection", "media_type =? or media_type =? or media_type =?");
                        bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
                        // The offset grows by each page's row count; for example, 12345 rows give
                        // pages of 5000, 5000 and 2345, then an empty page at offset 12345 ends
                        // the loop.
                        bundle.putInt("android:query-arg-offset", offset);
                        bundle.putInt("android:query-arg-limit", 5000);
                        cursor = ctx.getContentResolver().query(uri, projection, bundle, null);
                    } else {
                        String sql = "media_type =? or media_type =? or media_type =?";
                        // Below API 30 the limit and offset are appended to the sort-order
                        // argument, so the query ends with ORDER BY _id limit 5000 offset n.
                        String limitClause = "_id limit 5000 offset " + offset;
                        cursor = ctx.getContentResolver().query(uri, projection, sql, selectionArgs, limitClause);
                    }
                    // Each way out of the loop reports a MEDIA finish before it breaks.
                    if (cursor == null) {
                        cb.onFinished(kind, ScanType.MEDIA, null, null);
                        break;
                    }
                    int rowCount = cursor.getCount();
                    if (!cursor.moveToFirst() || rowCount <= 0) {
                        cb.onFinished(kind, ScanType.MEDIA, null, null);
                        break;
                    }
                    offset += rowCount;
                    iterations++;
                    do {
                        scanner.processRow(cursor, kind, cb);
                    } while (cursor.moveToNext() && !MediaScanner.cancelled);
                    // Checked after the page as well, so cancellation stops all paging rather than
                    // only the current page.
                    if (MediaScanner.cancelled) {
                        cb.onFinished(kind, ScanType.MEDIA, null, null);
                        break;
                    }
                } catch (Exception e) {
                    cb.onFinished(kind, ScanType.MEDIA, null, null);
                    break;
                } finally {
                    // Runs on every path, including the breaks above, so each page's cursor is
                    // closed before the next query.
                    if (cursor != null) {
                        try { cursor.close(); } catch (Exception ignore) {}
                    }
                }
                // Caps the scan at 5000 pages, which is at most 25,000,000 rows.
                if (iterations >= 5000) {
                    cb.onFinished(kind, ScanType.MEDIA, null, null);
                    break;
                }
            }
            // Runs after the MEDIA finish, so running is already cleared when the settings
            // listener starts.
            ServiceLocator.getSettings().onEvent(kind, cb);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ScanWorker(android.content.Context ctx, app.scan.core.ScanType kind, ScanCallback cb) {
        super(0);
        this.context = ctx;
        this.owner = kind;
        this.callback = cb;
    }
}
