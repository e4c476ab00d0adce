package sdk.http;

public interface EventSink {
    void onEvent(String message, long timestamp);

    void onStart();
}
