/*
 * Asks the user to confirm an action on a number of items, and shows the count inside the
 * confirm_message text. Three views each close the dialog. One runs onConfirm first, one runs
 * onCancel first, and one only dismisses. Where a callback runs, it runs before dismiss.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ad.loader.impl.StringDecoder;
import app.cleaner.core.ui.databinding.DuplicateHeaderBinding;
import app.ui.dialog.QuickDialog;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class ConfirmDialog extends QuickDialog {
    /**
     * The cancel callback runs before dismiss, so it still sees the dialog open.
     */
    public static final void onNegativeClick(Function0 onCancel, ConfirmDialog dialog, View v) {
        onCancel.invoke();
        dialog.dismiss();
    }

    /**
     * Closing this way runs neither callback.
     */
    public static final void onCloseClick(ConfirmDialog dialog, View v) {
        dialog.dismiss();
    }

    public static final void onPositiveClick(Function0 onConfirm, ConfirmDialog dialog, View v) {
        onConfirm.invoke();
        dialog.dismiss();
    }

    public ConfirmDialog(Context context, int count, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        super(context);
        DuplicateHeaderBinding binding = DuplicateHeaderBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        TextView descText = binding.descText;
        // The single format argument is the count
        String format2 = String.format(context.getString(R.string.confirm_message), Arrays.copyOf(new Object[]{count}, 1));
        // Return value is not used
        StringDecoder.decode(new byte[]{}, new byte[]{});
        descText.setText(format2);

        // pathText works as the confirm button, headerLayout as the cancel button, and
        // thumbContainer as a plain close.
        binding.pathText.setOnClickListener(v -> onPositiveClick(onConfirm, this, v));
        binding.headerLayout.setOnClickListener(v -> onNegativeClick(onCancel, this, v));
        binding.thumbContainer.setOnClickListener(v -> onCloseClick(this, v));
    }
}
