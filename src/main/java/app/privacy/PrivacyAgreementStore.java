package app.privacy;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the user's answer to the privacy agreement in the app's preferences, so the splash asks
 * only until the user has agreed once.
 */
public final class PrivacyAgreementStore implements PrivacyAgreement {
    public static final PrivacyAgreementStore INSTANCE = new PrivacyAgreementStore();

    private static final String PREFS_NAME = "privacy_agreement";
    private static final String KEY_AGREED = "agreed";

    private PrivacyAgreementStore() {
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Records that the user agreed; later starts skip the agreement. */
    @Override
    public void recordAgreement(Context context) {
        prefs(context).edit().putBoolean(KEY_AGREED, true).commit();
    }

    /** The user declined: the agreement stays unanswered and is shown again on the next start. */
    @Override
    public void showAgreement(Context context) {
        prefs(context).edit().putBoolean(KEY_AGREED, false).commit();
    }

    @Override
    public boolean isPrivacyAgreementAgreed(Context context) {
        return prefs(context).getBoolean(KEY_AGREED, false);
    }
}
