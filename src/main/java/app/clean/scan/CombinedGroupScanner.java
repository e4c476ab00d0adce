/*
 * Finds groups of similar items among scanned entries whose extension field holds a camera folder
 * path, and builds one ScanItem tree from those groups. scan filters the entries, turns each match
 * into a MediaFile, asks the similar finder for groups and hands them to the result builder.
 * cancel sets the shared flag and also cancels the finder.
 */
package app.clean.scan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.clean.builder.GroupBuilder;
import app.factory.TaskFactory;
import app.clean.finder.FinderBuilder;
import app.media.MediaFile;
import app.scan.ScanItem;
import app.similar.SimilarImageItem;
import app.similar.SimilarFinder;
import app.similar.SimilarGroups;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedGroupScanner extends GroupScannerBase {

    /**
     * Built once per scanner from a new task factory; it turns the finder's groups into the
     * returned tree.
     */
    public final GroupBuilder resultBuilder;
    public final SimilarFinder similarFinder;

    public CombinedGroupScanner() {
        this.resultBuilder = new TaskFactory().create().build();
        this.similarFinder = new FinderBuilder().buildSimilar();
    }

    @Override
    public void cancel() {
        this.cancelled = true;
        // The finder gets its own cancel call, separate from the shared flag.
        this.similarFinder.cancel();
    }

    @Override
    public ScanItem scan(CopyOnWriteArrayList<ScanItem> list) {
        this.cancelled = false;

        List<ScanItem> list2 = new ArrayList();
        for (ScanItem next : list) {
            if (matchesKeyword(next.extension)) {
                list2.add(next);
            }
        }

        // Field mapping: lastAccess becomes sourceId, extension becomes the path, and modifiedTime
        // becomes groupId.
        ArrayList<MediaFile> list3 = new ArrayList<>();
        for (ScanItem next2 : list2) {
            MediaFile item = new MediaFile();
            item.sourceId = next2.lastAccess;
            item.path = next2.extension;
            item.groupId = next2.modifiedTime;
            list3.add(item);
        }

        SimilarGroups groupSet = this.similarFinder.findGroups(list3);
        // Null is returned instead of an empty tree when the finder yields a null or empty group
        // list, so callers must handle null.
        if ((groupSet.groups == null || groupSet.groups.isEmpty())) {
            return null;
        }

        ArrayList<List<SimilarImageItem>> groups = groupSet.groups;
        Intrinsics.checkNotNull(groups);
        ScanItem build = this.resultBuilder.build(groups);
        return build;
    }
}
