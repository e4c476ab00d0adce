/*
 * Shows a confirmation dialog built from the dialog_confirm layout, runs the caller's onConfirm
 * action only when the confirm button is pressed, and closes itself on either button.
 */
package cleaner.app.core.dialog.confirm;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.module.base.feature.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.videocleaning.R;

public final class ConfirmDialog extends BaseDialog {

    public final Function0<Unit> onConfirm;

    public ConfirmDialog(
        Context context,
        Function0<Unit> onConfirm
    ) {
        // With a non-null root, inflate attaches the layout to the new FrameLayout and returns
        // that FrameLayout, so BaseDialog receives the wrapper as its content view.
        super(
            context,
            LayoutInflater.from(context).inflate(
                R.layout.dialog_confirm,
                new FrameLayout(context)
            ),
            -1,
            0,
            0,
            0.7f
        );
        this.onConfirm = onConfirm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An outside tap can't dismiss the dialog without a choice being made.
        setCanceledOnTouchOutside(false);

        TextView confirmButton = findViewById(R.id.tv_confirm);
        TextView cancelButton = findViewById(R.id.tv_cancel);

        confirmButton.setOnClickListener(this::confirmClick);
        cancelButton.setOnClickListener(this::cancelClick);
    }

    private void cancelClick(View view) {
        dismiss();
    }

    private void confirmClick(View view) {
        // When onConfirm is null, confirming just closes the dialog.
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        dismiss();
    }
}
