package sdk.http;

/**
 * Receives the metrics collected for a call.
 */
public interface MetricsListener {
    void onMetrics(CallMetrics metrics);
}
