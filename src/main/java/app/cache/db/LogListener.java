package app.cache.db;

public interface LogListener {

    void onLog(boolean flag, String s);
}
