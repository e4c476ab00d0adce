/*
 * Declares the privacy-agreement operations and shares one implementation through the constant
 * factory holder: getInstance returns the PrivacyAgreementStore singleton rather than a new object
 * on each call.
 */
package app.privacy;

import android.content.Context;

public interface PrivacyAgreement {
    void recordAgreement(Context context);

    void showAgreement(Context context);

    boolean isPrivacyAgreementAgreed(Context context);

    PrivacyAgreementHolder factory = PrivacyAgreementHolder.instance;

    public static final class PrivacyAgreementHolder {
        public static final PrivacyAgreementHolder instance = new PrivacyAgreementHolder();

        public final PrivacyAgreement getInstance() {
            return PrivacyAgreementStore.INSTANCE;
        }
    }
}
