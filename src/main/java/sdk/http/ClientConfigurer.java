package sdk.http;

import okhttp3.OkHttpClient;

/**
 * Customizes the OkHttpClient builder used for a request.
 */
public interface ClientConfigurer {
    void configure(OkHttpClient.Builder builder);
}
