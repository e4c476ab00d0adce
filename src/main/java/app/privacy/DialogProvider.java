/*
 * Supplies the privacy dialog as a zero-argument Kotlin function. PrivacyDialogImpl passes it to
 * LazyKt.lazy, so the dialog is built only when it is first needed. Each call builds a fresh
 * PrivacyDialogViewBinder with the stored activity, the owning dialog and the two actions, and
 * returns the dialog that binder creates.
 */
package app.privacy;

import androidx.activity.ComponentActivity;

import com.selmelor.tysjjwercts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

public final class DialogProvider extends Lambda<QMUIDialog> implements Function0<QMUIDialog> {
    public final ComponentActivity activity;
    public final PrivacyDialogImpl privacyDialog;
    public final Function0<Unit> agreeAction;
    public final Function0<Unit> disagreeAction;

    public DialogProvider(ComponentActivity activity, PrivacyDialogImpl privacyDialog, Function0<Unit> agreeAction, Function0<Unit> disagreeAction) {
        // Kotlin's Lambda base takes the arity, which is 0 for a Function0.
        super(0);
        this.activity = activity;
        this.privacyDialog = privacyDialog;
        this.agreeAction = agreeAction;
        this.disagreeAction = disagreeAction;
    }

    // Builds the dialog from its layout; it can be neither cancelled nor closed by touching outside.
    @Override
    public final QMUIDialog invoke() {
        // The binder keeps privacyDialog so that its link spans can call back into openLink.
        PrivacyDialogViewBinder binder = new PrivacyDialogViewBinder(this.activity, this.privacyDialog, this.agreeAction, this.disagreeAction);
        binder.setLayout(R.layout.qw);
        binder.setCancelable(false);
        binder.setCanceledOnTouchOutside(false);
        return binder.create(R.style.h6);
    }
}
