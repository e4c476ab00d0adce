package app.feature.core.launcher;

import android.content.Context;

import app.feature.api.StartupHook;
import app.scan.core.ScanType;

import defPackage.DocumentSelectActivity;

/**
 * The document-cleaning entry of the home page: opens the document list ({@link DocumentSelectActivity}),
 * which scans for documents, deletes the chosen ones and leads to their recycle bin.
 */
public final class DocumentCleanHook implements StartupHook {
    public static final DocumentCleanHook INSTANCE = new DocumentCleanHook();

    @Override
    public void initialize(Context context) {
        DocumentSelectActivity.Companion.start(context, ScanType.DOCUMENT);
    }
}
