package app.data.model2;

import java.io.File;

/**
 * A file in a clean group ({@link ItemGroup}): a {@link FileItem} the group lists can tick
 * and delete.
 */
public class CleanItem extends FileItem {

    public CleanItem() {
    }

    public CleanItem(File file) {
        super(file);
    }

    /** True when there is something to clean: the file has a size or holds files. */
    public final boolean hasData() {
        return size > 0 || (children != null && !children.isEmpty());
    }
}
