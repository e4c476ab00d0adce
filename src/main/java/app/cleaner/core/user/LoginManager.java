package app.cleaner.core.user;

import android.app.Activity;

import app.feature.api.VipService;

/**
 * Opens the sign-in for a user whose membership has lapsed (the memory boost's route when the
 * user is neither a member nor on a trial): the one-key login of the VIP service. The flag and the
 * source name say where it is opened from; the VIP service's login takes neither.
 */
public final class LoginManager {
    public static final Companion Companion = new Companion();

    private static final LoginManager INSTANCE = new LoginManager();

    public static final class Companion {
        public LoginManager getInstance() {
            return INSTANCE;
        }
    }

    public void showLogin(Activity activity, boolean fromStart, String source) {
        VipService.Companion.get().oneStepLogin(activity);
    }
}
