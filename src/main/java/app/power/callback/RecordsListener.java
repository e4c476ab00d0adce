package app.power.callback;

/** Receives the result of a battery-record query (on the main thread). */
public interface RecordsListener<T> {
    void onResult(T result);
}
