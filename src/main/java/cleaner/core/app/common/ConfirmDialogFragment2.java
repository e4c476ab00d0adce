/*
 * Shows a full-width, centered confirmation dialog that ignores the back key and outside touches,
 * so only its two buttons close it. onCreateView inflates the layout, stores the binding and wires
 * the buttons; onStart then fixes the window's size and placement. The binding getter throws if it
 * is read before onCreateView. The confirm button calls the constructor's listener before
 * dismissing, while cancel only dismisses.
 */
package cleaner.core.app.common;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.main.base.util.databinding.DialogConfirmBinding;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import common.kit.core.click.ClickDebouncer;

import trade.cleanup.matrices.main.R;

/**
 * Confirmation dialog with cancel and confirm buttons. Confirming notifies the
 * {@link ConfirmListener} passed to the constructor.
 */
public final class ConfirmDialogFragment2 extends DialogFragment {

    /** Listener for the confirm action. */
    public interface ConfirmListener {
        void onConfirm();
    }

    /** View binding for the confirm dialog layout. */
    public DialogConfirmBinding binding;

    /** Callback invoked when the user confirms. */
    public final ConfirmListener listener;

    /**
     * Static accessor that the confirm click handler uses to reach the outer fragment's listener.
     */
    public static final ConfirmListener listenerOf(ConfirmDialogFragment2 fragment) {
        return fragment.listener;
    }

    /** Creates a confirm dialog wired to the given listener. */
    public ConfirmDialogFragment2(ConfirmListener listener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.listener = listener;
    }

    /** The binding; throws if it has not been set by onCreateView yet. */
    public final DialogConfirmBinding getBinding() {
        DialogConfirmBinding confirmDialogBinding = this.binding;
        if (confirmDialogBinding != null) {
            return confirmDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        throw null;
    }

    public final void setBinding(DialogConfirmBinding confirmDialogBinding) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = confirmDialogBinding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 2 is DialogFragment.STYLE_NO_FRAME, so the dialog draws no frame of its own and
        // takes its look from ConfirmDialogStyle.
        setStyle(2, R.style.ConfirmDialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        DialogConfirmBinding inflated = DialogConfirmBinding.inflate(layoutInflater);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The binding must be stored before bindClickListeners runs, because that method reads the
        // buttons through getBinding, which throws while the binding is unset.
        setBinding(inflated);
        bindClickListeners();
        RelativeLayout root = getBinding().getRoot();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return root;
    }

    @Override
    public void onStart() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With both flags off, back presses and touches outside the dialog are ignored,
            // leaving the two buttons as the only way to close it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the window spans the screen width
                // and is as tall as its content; gravity 17 is Gravity.CENTER.
                attributes.width = -1;
                attributes.height = -2;
                attributes.gravity = 17;
                window.setAttributes(attributes);
            }
        }
        // The window settings are applied before super.onStart, which is where DialogFragment
        // shows the dialog.
        super.onStart();
    }

    /**
     * The first text acts as cancel (dismiss), the second as confirm (notify the
     * listener, then dismiss).
     */
    public final void bindClickListeners() {
        TextView textView = getBinding().tvCancel;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ClickDebouncer.setDebouncedClickListener(textView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view2) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ConfirmDialogFragment2.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
        TextView textView2 = getBinding().tvConfirm;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ClickDebouncer.setDebouncedClickListener(textView2, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view2) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The listener is notified before dismiss is called, so a listener that throws
                // leaves the dialog open.
                ConfirmDialogFragment2.listenerOf(ConfirmDialogFragment2.this).onConfirm();
                ConfirmDialogFragment2.this.dismiss();
                return Unit.INSTANCE;
            }
        }, 1, null);
    }
}
