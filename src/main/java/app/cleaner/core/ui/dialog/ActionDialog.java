package app.cleaner.core.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import trade.cleanup.matrices.main.R;

/**
 * Tells that a permission is still not granted and offers to ask again: the callback gets true
 * for "grant again", false for "cancel"; either closes the dialog.
 */
public final class ActionDialog extends Dialog {
    public final Function1<? super Boolean, Unit> callback;

    public ActionDialog(Activity activity, Function1<? super Boolean, Unit> callback) {
        super(activity);
        this.callback = callback;
        setContentView(R.layout.dialog_action);
        findViewById(R.id.action_dialog_confirm).setOnClickListener(this::onButtonClick);
        findViewById(R.id.action_dialog_cancel).setOnClickListener(this::onButtonClick);
    }

    public final void onButtonClick(View view) {
        dismiss();
        callback.invoke(view.getId() == R.id.action_dialog_confirm);
    }
}
