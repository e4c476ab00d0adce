package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import trade.cleanup.matrices.main.R;

/**
 * A message with a positive and a cancel button; the positive button closes the dialog and runs
 * its listener.
 */
public final class MessageDialog extends Dialog {
    public View.OnClickListener positiveListener;

    public MessageDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_message);
        findViewById(R.id.message_dialog_cancel).setOnClickListener(view -> dismiss());
        findViewById(R.id.message_dialog_positive).setOnClickListener(view -> {
            dismiss();
            if (positiveListener != null) {
                positiveListener.onClick(view);
            }
        });
    }

    public final void setMessage(String message) {
        ((TextView) findViewById(R.id.message_dialog_text)).setText(message);
    }

    public final void setPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }
}
