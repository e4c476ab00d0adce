package app.batch;

/** What an event uploader names: the file its unsent events are kept in, its thread and its version. */
public abstract class BaseUploader {
    public abstract String getStorageName();

    public abstract String getThreadName();

    public abstract int getVersion();
}
