package app.data.model2;

import java.util.ArrayList;

/**
 * One entry of a junk report: a category (cache, log, temp, APK, empty folder...) with its total
 * size and, for a group, the entries found under it.
 */
public class JunkItem {
    public String category = "";
    public String title = "";
    public int type;
    public long totalSize;
    public long fileSize;
    public ArrayList<JunkItem> children;

    public final String getCategory() {
        return category;
    }

    public final int getType() {
        return type;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    /** The size a screen shows and sums: the entry's total size in bytes. */
    public final long getSize() {
        return totalSize;
    }

    public final long getTotalSize() {
        return totalSize;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public final long getFileSize() {
        return fileSize;
    }

    public final void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public final ArrayList<JunkItem> getChildren() {
        return children;
    }

    public final void setChildren(ArrayList<JunkItem> children) {
        this.children = children;
    }
}
