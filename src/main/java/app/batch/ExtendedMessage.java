package app.batch;

/**
 * A policy uploader named by a key (the file of its unsent events) and a suffix (the tag its
 * uploads carry).
 */
public abstract class ExtendedMessage extends BatchUploader {
    public abstract String getKey();

    public abstract String getSuffix();

    @Override
    public String getStoreKey() {
        return getKey();
    }

    @Override
    public String getUploadTag() {
        return getSuffix();
    }
}
