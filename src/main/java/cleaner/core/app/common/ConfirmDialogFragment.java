/*
 * Shows a frameless, full-width confirm dialog with an optional title, a message and cancel and
 * confirm buttons. onCreate sets the style, onCreateView inflates the view binding, stores it and
 * wires up the views through initViews, and onStart makes the dialog non-cancelable and sizes its
 * window. Cancel only dismisses, while confirm calls the listener given to the constructor and
 * then dismisses.
 */
package cleaner.core.app.common;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import ad.loader.impl.StringDecoder;
import app.main.base.util.databinding.DialogConfirmBinding;
import common.kit.core.click.ClickDebouncer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.main.R;

public final class ConfirmDialogFragment extends DialogFragment {

    /**
     * Null until onCreateView runs; read it through getBinding, which fails fast while it is still
     * unset.
     */
    public DialogConfirmBinding binding;

    public final String title;

    public final String message;

    /**
     * Must be non-null by the time confirm is tapped, since it is called there without a check.
     */
    public final ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public ConfirmDialogFragment(String title, String message, ConfirmListener listener) {
        super();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    /**
     * Static accessor that the local ConfirmClick class uses to reach the listener.
     */
    public static final ConfirmListener getConfirmListener(ConfirmDialogFragment confirmDialogFragment) {
        return confirmDialogFragment.listener;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException if called before onCreateView has
     * stored the binding, for example from onCreate.
     */
    public final DialogConfirmBinding getBinding() {
        DialogConfirmBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        return binding;
    }

    public final void setBinding(DialogConfirmBinding binding) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a later callback.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        DialogConfirmBinding inflated = DialogConfirmBinding.inflate(layoutInflater);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The binding is stored before initViews, which reads every view through getBinding and
        // would otherwise throw.
        setBinding(inflated);
        initViews();
        RelativeLayout root = getBinding().getRoot();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        return root;
    }

    @Override
    public void onStart() {
        // getDialog is null when the fragment is not shown as a dialog, so all window setup is
        // skipped then.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // With both flags off, back presses and outside taps do nothing; only the two buttons
            // close the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 17 is Gravity.CENTER, giving a window
                // of full width, content height, centred on screen.
                attributes.width = -1;
                attributes.height = -2;
                attributes.gravity = 17;
                window.setAttributes(attributes);
            }
        }
        // The window attributes are applied before super.onStart, which is where DialogFragment
        // shows the dialog.
        super.onStart();
    }

    public final void initViews() {
        // A null or empty title hides the title view (8 is GONE); otherwise it is made visible (0)
        // and filled.
        if (!TextUtils.isEmpty(this.title)) {
            getBinding().tvTitle.setVisibility(0);
            getBinding().tvTitle.setText(this.title);
        } else {
            getBinding().tvTitle.setVisibility(8);
        }
        // For a null or empty message the content view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(this.message)) {
            getBinding().tvContent.setText(this.message);
        }
        TextView textView = getBinding().tvCancel;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Local Function1 adapter: the click helper takes a one-argument Kotlin function, so
        // invoke casts its argument to View and returns Unit.
        final class CancelClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                ConfirmDialogFragment.this.dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public CancelClick() {
                super(1);
            }
        }
        // Cancel only dismisses; the listener is not told.
        ClickDebouncer.setDebouncedClickListener(textView, 0L, new CancelClick(), 1, null);
        TextView textView2 = getBinding().tvConfirm;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        final class ConfirmClick extends Lambda implements Function1 {
            public final void onClick(View view) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // The listener runs before dismiss, so it is called while the fragment is still
                // attached.
                ConfirmDialogFragment.getConfirmListener(ConfirmDialogFragment.this).onConfirm();
                ConfirmDialogFragment.this.dismiss();
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public ConfirmClick() {
                super(1);
            }
        }
        ClickDebouncer.setDebouncedClickListener(textView2, 0L, new ConfirmClick(), 1, null);
    }
}
