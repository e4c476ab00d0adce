/*
 * Holds one process-wide AuthCallback in a static field. setCallback replaces it and ignores its
 * Context argument, and getCallback returns null until it is set.
 */
package app.cache.registry.login;

import android.content.Context;

public class AuthCallbackHolder {
    public static AuthCallback callback;

    public static void setCallback(Context ctx, AuthCallback cb) {
        callback = cb;
    }

    public static AuthCallback getCallback() {
        return callback;
    }

    public interface AuthCallback {
        void onSuccess();
    }
}
