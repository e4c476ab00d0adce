/*
 * Shared base for the group scanners: it holds the cancel flag they set and a path test they use
 * to keep only entries under a known camera folder path.
 */
package app.clean.scan;

import android.text.TextUtils;

import java.util.Iterator;

import app.clean.api.ItemFinder;
import app.clean.group.AndroidDataPaths;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class GroupScannerBase implements ItemFinder {

    public boolean cancelled;

    /**
     * Returns true at the first list entry contained in the argument. The match is case-sensitive,
     * and null or empty input gives false.
     */
    public final boolean matchesKeyword(String extension) {

        if (TextUtils.isEmpty(extension)) {
            return false;
        }
        AndroidDataPaths.Placeholder companion = AndroidDataPaths.helper;
        Iterator<String> it = AndroidDataPaths.cameraFolderPaths.getValue().iterator();
        while (it.hasNext()) {
            String keyword = it.next();
            Intrinsics.checkNotNull(extension);
            if (StringsKt.contains(extension, keyword, false)) {
                return true;
            }
        }
        return false;
    }

}
