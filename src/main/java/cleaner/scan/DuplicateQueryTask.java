/*
 * Finds external media-store files over 200 KB that share their byte size with at least one other
 * file, and reports each of them as a duplicate candidate. A first query groups rows by _size and
 * keeps only the sizes seen more than once. A second query fetches every row whose size is in that
 * set, turns each row into a ScanItem through the located scanner and reports it to the runner.
 * Both row loops stop early once DuplicateScanner.cancelled is set. The runner gets onFinished for
 * DUPLICATE when no shared size was found or after the second pass has run.
 */
package cleaner.scan;

import app.clean.group.ServiceLocator;
import app.clean.group.ScanRunner;
import app.clean.group.ScanType;
import app.scan.ScanItem;


public final class DuplicateQueryTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final android.content.Context context;

    public final ScanRunner scanRunner;

    /**
     * Scan kind passed unchanged to every report and finish call made on the runner.
     */
    public final app.scan.core.ScanType owner;

    @Override
    public Object invoke() {
        android.os.SystemClock.elapsedRealtime();
        String[] sizeProjection = new String[] { "_size" };
        android.net.Uri uri = android.provider.MediaStore.Files.getContentUri("external");
        java.util.ArrayList duplicateSizes = new java.util.ArrayList();
        android.database.Cursor cursor = null;
        // First pass: collect the file sizes above 200 KB that occur more than once
        try {
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                // 204800 bytes is 200 × 1024, so only files strictly larger than 200 KB are
                // considered.
                String[] args = new String[] { "204800" };
                android.os.Bundle bundle = new android.os.Bundle();
                bundle.putString("android:query-arg-sql-selection", "_size> ?");
                bundle.putStringArray("android:query-arg-sql-selection-args", args);
                bundle.putString("android:query-arg-sql-sort-order", "_id");
                // Grouping by size together with the HAVING clause below gives one row per size
                // held by two or more files; for example, three files of 300000 bytes yield a
                // single 300000 row.
                bundle.putString("android:query-arg-sql-group-by", "_size");
                bundle.putString("android:query-arg-sql-having", "count(1)> 1");
                cursor = context.getContentResolver().query(uri, sizeProjection, bundle, null);
            } else {
                // The selection closes the WHERE parenthesis to append GROUP BY and HAVING
                String sql = "_size>204800) group by (_size) having (count(1)> 1";
                cursor = context.getContentResolver().query(uri, sizeProjection, sql, null, "_id");
            }
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    int sizeIdx = cursor.getColumnIndex("_size");
                    // A missing _size column records 0 instead of skipping the row.
                    long sizeVal = sizeIdx >= 0 ? cursor.getLong(sizeIdx) : 0L;
                    duplicateSizes.add(Long.valueOf(sizeVal));
                } while (cursor.moveToNext() && !DuplicateScanner.cancelled);
            }
        } catch (Exception ignore) {
        } finally {
            if (cursor != null) {
                try { cursor.close(); } catch (Throwable ignore) {}
            }
        }
        // This branch is also reached when the first query returned null or threw, because the
        // exception is swallowed and the list stays empty.
        if (duplicateSizes.size() <= 0) {
            scanRunner.onFinished(owner, ScanType.DUPLICATE, null, null);
            return kotlin.Unit.INSTANCE;
        }
        // If cancellation arrived during the first pass, this branch is skipped and no finish call
        // is made from this method.
        if (!DuplicateScanner.cancelled) {
            // Second pass: report every file having one of the collected sizes
            String[] fileProjection = new String[] { "_id", "_data", "_size", "mime_type", "date_modified", "date_added", "duration" };
            StringBuilder sb = new StringBuilder();
            for (Object sizeObj : duplicateSizes) {
                long sz = ((Number) sizeObj).longValue();
                sb.append(sz);
                sb.append(",");
            }
            // Drops the trailing comma, which is possible because the check above ensures the list
            // is not empty; sizes 300000 and 512000 give "300000,512000,", which becomes
            // "300000,512000".
            String inClause = sb.substring(0, sb.length() - 1);
            String selection = " _size in(" + inClause + ") ";
            try {
                cursor = context.getContentResolver().query(uri, fileProjection, selection, null, "_id");
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        int dataIdx = cursor.getColumnIndex("_data");
                        String filePath = dataIdx >= 0 ? cursor.getString(dataIdx) : "";
                        // Rows with a null or empty path are skipped without any report.
                        if (!android.text.TextUtils.isEmpty(filePath)) {
                            // The scanner is looked up again for every row rather than once before
                            // the loop.
                            app.scanner.MediaScanner ms = (app.scanner.MediaScanner) ServiceLocator.selectorProvider.getValue();
                            ScanItem item = ms.scanCursor(cursor, filePath, ScanType.DUPLICATE);
                            if (item != null) {
                                ScanRunner.scan(scanRunner, owner, ScanType.DUPLICATE, item.typeCode, item.extension, item.modifiedTime, null, 32, null);
                            }
                        }
                    } while (cursor.moveToNext() && !DuplicateScanner.cancelled);
                }
            } catch (Exception ignore) {
            } finally {
                if (cursor != null) {
                    try { cursor.close(); } catch (Throwable ignore) {}
                }
            }
            // Reached whether or not the loop ended through cancellation, so a started second pass
            // always reports its finish.
            scanRunner.onFinished(owner, ScanType.DUPLICATE, null, null);
        }
        return kotlin.Unit.INSTANCE;
    }

    public DuplicateQueryTask(android.content.Context ctx, ScanRunner runner, app.scan.core.ScanType kind) {
        super(0);
        this.context = ctx;
        this.scanRunner = runner;
        this.owner = kind;
    }
}
