package lib.model.media;

/**
 * One media file as the media lists sort it: by date, by size or by title.
 */
public final class MediaItem {
    public long date;
    public long size;
    public String title;

    public final long getDate() {
        return date;
    }

    public final long getSize() {
        return size;
    }

    public final String getTitle() {
        return title;
    }
}
