/*
 * Base dialog that shows a loading status with a cancel button and a clickable subtitle. onCreate
 * inflates the binding, sets it as content, writes a status line built around the title number,
 * and wires the clicks. Cancel dismisses the dialog, and the subtitle calls the subclass's
 * onConfirm. The binding exists only after onCreate has run.
 */
package iwoE.miDnEuD.oioymmD.loader.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import app.cleaner.feature.loader.databinding.LoadingDialogBinding;
import ad.loader.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

import trade.cleanup.matrices.downloadcleaning.R;

public abstract class LoadingDialog extends AppCompatDialog {
    /**
     * A plain number written into the status text as decimal digits, not looked up as a string
     * resource.
     */
    public final int title;
    private LoadingDialogBinding binding;

    public LoadingDialog(Context context, int title) {
        // Every subclass gets R.style.DialogTheme; the constructor offers no theme choice.
        super(context, R.style.DialogTheme);
        this.title = title;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LoadingDialogBinding inflated = LoadingDialogBinding.inflate(getLayoutInflater());
        this.binding = inflated;
        // Kotlin lateinit-style guard: reading the binding while null throws an
        // uninitialised-property exception instead of a NullPointerException.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        setContentView(inflated.getRoot());

        // The binding is a late-initialized property; each access is checked before use
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        LoadingDialogBinding binder = binding;
        // The status is the title's digits between two decoded fragments; for example, title 3
        // puts "3" between them.
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(title)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        TextView statusText = binder.status;
        statusText.setText(builder.toString());

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // Cancel only dismisses; the subclass is not told.
        binding.cancelButton.setOnClickListener(v -> onCancelClicked(this, v));

        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        // The subtitle view, not a separate button, triggers onConfirm, and the dialog stays open
        // unless onConfirm dismisses it.
        binding.subtitle.setOnClickListener(v -> onConfirmClicked(this, v));
    }

    /**
     * Static bridges called from the click lambdas; the clicked view is ignored.
     */
    public static final void onConfirmClicked(LoadingDialog dialog, View view) {
        dialog.onConfirm();
    }

    public static final void onCancelClicked(LoadingDialog dialog, View view) {
        dialog.dismiss();
    }

    public abstract void onConfirm();
}
