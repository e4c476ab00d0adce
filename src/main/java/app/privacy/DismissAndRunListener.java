package app.privacy;

import android.view.View;

import lib.dialog.core.widget.quick.QuickDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.view.core.click.DialogContentBinder;

public final class DismissAndRunListener extends DialogContentBinder {
    private final QuickDialog dialog;
    private final Function0<Unit> action;

    public DismissAndRunListener(QuickDialog dialog, Function0<Unit> action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        action.invoke();
    }
}
