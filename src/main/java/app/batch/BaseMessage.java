package app.batch;

/** A sender named by a key, a thread and a version. */
public abstract class BaseMessage {
    public abstract String getKey();

    public abstract int getVersion();

    public abstract String getThreadName();
}
