/*
 * After a successful login, this schedules an update check through UpdateChecker, passing true.
 */
package app.cache.registry.login;

import app.update.UpdateChecker;

public final class AuthSuccessCallback implements AuthCallbackHolder.AuthCallback {
    @Override
    public void onSuccess() {
        UpdateChecker.INSTANCE.scheduleCheck(true);
    }
}
