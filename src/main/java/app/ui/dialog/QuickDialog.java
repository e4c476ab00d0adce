package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the small dialogs that set their own content view (loading, confirm).
 */
public class QuickDialog extends Dialog {
    public QuickDialog(Context context) {
        super(context);
    }
}
