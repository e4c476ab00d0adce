package app.data.model2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * One file found by a scan (a cache file, a chat image, a duplicate, a download...), as the
 * cleaning lists show it: path, name, size and dates, whether the user ticked it, and for a
 * file that stands for a group (a folder, a set of duplicates) the files under it.
 */
public class FileItem implements Serializable {
    public String path;
    public String name;
    public String title;
    public String uri;
    public String mimeType;
    public String detail;
    public String tabKey;
    public long size;
    public long modifiedTime;
    public long dateAdded;
    public long duration;
    public long selectedSize;
    public boolean selected;
    /**
     * Loaded images are kept only while a screen shows them, so they are not serialized.
     */
    public transient Object icon;
    public transient Object preview;
    public transient Object thumbnail;
    public ArrayList<FileItem> children = new ArrayList<>();

    public FileItem() {
    }

    public FileItem(File file) {
        this.path = file.getAbsolutePath();
        this.name = file.getName();
        this.title = file.getName();
        this.size = file.length();
        this.modifiedTime = file.lastModified();
    }

    public final String getPath() {
        return path;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    /** The same path, under the name the detail screens use. */
    public final String getFilePath() {
        return path;
    }

    public final String getName() {
        if (name == null && path != null) {
            return new File(path).getName();
        }
        return name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getTitle() {
        return title != null ? title : getName();
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDisplayName() {
        return getTitle();
    }

    /** The file name, under the name the recycle bin uses. */
    public final String getFileName() {
        return getName();
    }

    public final String getUriString() {
        return uri;
    }

    public final String getTabKey() {
        return tabKey;
    }

    public final String getUri() {
        return uri;
    }

    public final void setUri(String uri) {
        this.uri = uri;
    }

    public final String getMimeType() {
        return mimeType;
    }

    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final String getDetail() {
        return detail;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final long getSize() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }

    public final long getFileSize() {
        return size;
    }

    /** The size of this file and of all files under it. */
    public final long getTotalSize() {
        long total = size;
        if (children != null) {
            for (FileItem child : children) {
                total += child.getTotalSize();
            }
        }
        return total;
    }

    public final long getModifiedTime() {
        return modifiedTime;
    }

    public final void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public final long getTime() {
        return modifiedTime;
    }

    public final long getDateAdded() {
        return dateAdded;
    }

    public final void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public final long getDuration() {
        return duration;
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isChecked() {
        return selected;
    }

    public final void setChecked(boolean checked) {
        this.selected = checked;
    }

    public final long getSelectedSize() {
        return selectedSize;
    }

    public final void setSelectedSize(long selectedSize) {
        this.selectedSize = selectedSize;
    }

    public final Object getIcon() {
        return icon;
    }

    public final void setIcon(Object icon) {
        this.icon = icon;
    }

    public final Object getPreview() {
        return preview;
    }

    public final void setPreview(Object preview) {
        this.preview = preview;
    }

    public final Object getThumbnail() {
        return thumbnail;
    }

    public final void setThumbnail(Object thumbnail) {
        this.thumbnail = thumbnail;
    }

    public final ArrayList<FileItem> getChildren() {
        return children;
    }

    public final void setChildren(ArrayList<FileItem> children) {
        this.children = children;
    }

    /** The files under this one, under the name the group lists use. */
    public final ArrayList<FileItem> getSubItems() {
        return children;
    }

    /** Deletes the file (a folder with what it holds) from storage; true when it is gone. */
    public final boolean delete() {
        if (path == null) {
            return false;
        }
        return deleteTree(new File(path));
    }

    private static boolean deleteTree(File file) {
        File[] list = file.isDirectory() ? file.listFiles() : null;
        if (list != null) {
            for (File child : list) {
                deleteTree(child);
            }
        }
        return file.delete() || !file.exists();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileItem)) {
            return false;
        }
        String otherPath = ((FileItem) other).path;
        return path != null ? path.equals(otherPath) : otherPath == null && super.equals(other);
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "FileItem(" + path + ", " + size + ")";
    }
}
