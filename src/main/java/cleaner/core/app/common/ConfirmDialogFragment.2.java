/*
 * Full-width, centred confirmation dialog that the user cannot cancel. It shows an optional title
 * and a message, and offers two buttons: one only closes the dialog, the other calls the supplied
 * ConfirmListener and then closes it. onCreateView inflates the layout and stores the binding
 * before bindViews reads it. onStart then sizes the window before the dialog is shown.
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

import common.kit.core.click.ClickDebouncer;
import cleaner.core.app.common.binding.DialogBinding;
import ad.loader.impl.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import trade.cleanup.matrices.main.R;

public final class ConfirmDialogFragment extends DialogFragment {
  /**
   * Stays null until onCreateView runs. Reading it through getBinding() any earlier throws.
   */
  public DialogBinding binding;
  public final ConfirmListener listener;
  public final String message;
  public final String title;

  /**
   * Click handler for the cancel button. It closes the dialog without telling the listener.
   */
  public final class DismissClick extends Lambda implements Function1<View, Unit> {
    public DismissClick() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
      StringDecoder.decode(new byte[]{},new byte[]{});
      ConfirmDialogFragment.this.dismiss();
      return Unit.INSTANCE;
    }
  }

  /**
   * Click handler for the confirm button. onConfirm() runs before dismiss(), so the listener still
   * sees the fragment attached. A null listener would throw here before the dialog closes.
   */
  public final class ConfirmClick extends Lambda implements Function1<View, Unit> {
    public ConfirmClick() {
        super(1);
    }

    @Override
    public Unit invoke(View view) {
      StringDecoder.decode(new byte[]{},new byte[]{});
      ConfirmDialogFragment.getListener(ConfirmDialogFragment.this).onConfirm();
      ConfirmDialogFragment.this.dismiss();
      return Unit.INSTANCE;
    }
  }

  public ConfirmDialogFragment(String title, String message, ConfirmListener listener) {
    StringDecoder.decode(new byte[]{},new byte[]{});
    this.title = title;
    this.message = message;
    this.listener = listener;
  }

  /**
   * Static accessor that the inner ConfirmClick uses to reach the listener of its enclosing
   * fragment.
   */
  public static final ConfirmListener getListener(ConfirmDialogFragment dialog) {
    return dialog.listener;
  }

  /**
   * Reads the field as a Kotlin lateinit property would. An unset binding raises
   * UninitializedPropertyAccessException instead of returning null.
   */
  public final DialogBinding getBinding() {
    DialogBinding dialogBinding = this.binding;
    if (dialogBinding == null) {
      String key = StringDecoder.decode(new byte[]{},new byte[]{});
      Intrinsics.throwUninitializedPropertyAccessException(key);
      throw null;
    }
    return dialogBinding;
  }

  public final void setBinding(DialogBinding dialogBinding) {
    StringDecoder.decode(new byte[]{},new byte[]{});
    this.binding = dialogBinding;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Style 2 is DialogFragment.STYLE_NO_FRAME, so the dialog window has no frame and relies on
    // DialogTheme.
    setStyle(2, R.style.DialogTheme);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    StringDecoder.decode(new byte[]{},new byte[]{});
    DialogBinding inflate = DialogBinding.inflate(inflater);
    StringDecoder.decode(new byte[]{},new byte[]{});
    // The binding must be stored before bindViews(), because every getBinding() call in
    // bindViews() throws while the field is still null.
    setBinding(inflate);
    bindViews();
    RelativeLayout root = getBinding().getRoot();
    StringDecoder.decode(new byte[]{},new byte[]{});
    return root;
  }

  @Override
  public void onStart() {
    // Window settings are applied before super.onStart(), which is where DialogFragment shows the
    // dialog. Back presses and outside touches are both ignored, so only the two buttons close it.
    Dialog dialog = getDialog();
    if (dialog != null) {
      dialog.setCancelable(false);
      dialog.setCanceledOnTouchOutside(false);
      Window window = dialog.getWindow();
      if (window != null) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT, -2 is WRAP_CONTENT and 17 is Gravity.CENTER: the dialog is full
        // width, as tall as its content, and centred.
        attributes.width = -1;
        attributes.height = -2;
        attributes.gravity = 17;
        window.setAttributes(attributes);
      }
    }
    super.onStart();
  }

  public final void bindViews() {
    // A null or empty title hides its view entirely (8 is GONE), so the layout collapses;
    // otherwise the view is made visible (0) and filled in.
    if (!TextUtils.isEmpty(this.title)) {
      getBinding().fourthText.setVisibility(0);
      getBinding().fourthText.setText(this.title);
    } else {
      getBinding().fourthText.setVisibility(8);
    }
    // For a null or empty message, the view keeps whatever text the layout defines.
    if (!TextUtils.isEmpty(this.message)) {
      getBinding().thirdText.setText(this.message);
    }
    TextView textView = getBinding().firstText;
    StringDecoder.decode(new byte[]{},new byte[]{});
    // Both buttons are wired through ClickDebouncer rather than setOnClickListener, so rapid
    // repeat taps go through its debounce handling.
    ClickDebouncer.bindClick$default(textView, 0L, new DismissClick(), 1, null);
    TextView textView2 = getBinding().secondText;
    StringDecoder.decode(new byte[]{},new byte[]{});
    ClickDebouncer.bindClick$default(textView2, 0L, new ConfirmClick(), 1, null);
  }

  public interface ConfirmListener {
    void onConfirm();
  }
}
