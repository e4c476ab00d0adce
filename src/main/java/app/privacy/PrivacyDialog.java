/*
 * Puts the privacy dialog behind show, isShowing and a show listener. On each call, the factory
 * holder's create wraps the activity and the agree and disagree actions in a new
 * PrivacyDialogImpl, without building any view yet.
 */
package app.privacy;

import android.content.DialogInterface;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PrivacyDialog {
    void setOnShowListener2(DialogInterface.OnShowListener listener);
    void show();
    boolean isShowing();

    PrivacyDialogHolder factory = PrivacyDialogHolder.instance;
    public static final class PrivacyDialogHolder {
        public static final PrivacyDialogHolder instance = new PrivacyDialogHolder();

        public final PrivacyDialog create(ComponentActivity activity, Function0<Unit> agreeAction, Function0<Unit> disagreeAction) {
            return new PrivacyDialogImpl(activity, agreeAction, disagreeAction);
        }
    }
}
