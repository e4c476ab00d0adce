package app.media;

/**
 * One image handed to the similar-image finder: its path plus two values the finder carries
 * through unchanged into each SimilarImageItem (sourceId, groupId).
 */
public class MediaFile {
    public String path;
    public long sourceId;
    public long groupId;
}
