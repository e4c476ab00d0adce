/*
 * Singleton for payment settings. The API key lives in a static field, so every instance and
 * caller shares it, and it starts as an empty string.
 */
package app.pay.wx;

public final class PayStore {
    public final String getApiKey() {
        return apiKey;
    }

    public final void setApiKey(String apiKey) {
        PayStore.apiKey = apiKey;
    }

    public final void setAppId(String appId) {
    }

    public final void setPrepayId(String prepayId) {
    }

    public static String apiKey;
    public static final PayStore INSTANCE = new PayStore();


    static {
        apiKey = "";
    }
}
