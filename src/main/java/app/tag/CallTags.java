package app.tag;

import okhttp3.Call;

/**
 * Reads what an OkHttp call carries about its target: the URL of its request.
 */
public final class CallTags {

    public static String getTag(Call call) {
        return call.request().url().toString();
    }
}
