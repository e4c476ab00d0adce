package app.batch;

public abstract class UploadConfig {
    public abstract String getThreadName();
    public abstract String getStoreKey();
    public abstract int getVersion();
}
