package app.lifecycle.module;

import android.content.Context;

/**
 * 隐私协议同意状态的检查器。
 *
 */
public interface PrivacyChecker {
    /**
     * 是否同意隐私协议。
     */
    boolean isPrivacyAgreementAgreed(Context context);

}
