/*
 * Click listener that asks the given QMUI dialog to dismiss and then invokes the supplied Kotlin
 * callback, in that order, whichever view was clicked.
 */
package app.privacy;

import android.view.View;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndRunAltListener implements View.OnClickListener {
    private final QMUIDialog dialog;
    private final Function0<Unit> action;

    public DismissAndRunAltListener(QMUIDialog dialog, Function0<Unit> action) {
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        action.invoke();
    }
}
