package app.equity;

/**
 * A WeChat Pay order as the app's server hands it back for a purchase: the WeChat app id, the
 * merchant's API key, the prepay id (message) and the merchant (partner) id (logTime).
 */
public final class EquityLogRecord {
    private final String appId;
    private final String apiKey;
    private final String message;
    private final String logTime;

    public EquityLogRecord(String appId, String apiKey, String message, String logTime) {
        this.appId = appId;
        this.apiKey = apiKey;
        this.message = message;
        this.logTime = logTime;
    }

    public String getAppId() {
        return appId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getMessage() {
        return message;
    }

    public String getLogTime() {
        return logTime;
    }

    @Override
    public String toString() {
        return "EquityLogRecord(appId=" + appId + ", message=" + message + ", logTime=" + logTime + ")";
    }
}
