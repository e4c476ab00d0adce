/*
 * Shows a confirmation dialog built from dialog_confirm, with a title, a message and two buttons.
 * Texts are stored by the constructor and written to the views after super.show; an empty or null
 * string keeps the layout's own text. Cancel dismisses the dialog, while confirm only runs
 * onConfirm and leaves closing to that callback. Back presses and outside touches are disabled in
 * onCreate.
 */
package app.module.base.feature.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.cleanup.matrices.base.R;

// 确认弹框
public final class ConfirmDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    public String title;
    public String message;
    public String cancelText;
    public String confirmText;
    public final Function0<Unit> onConfirm;

    // 带默认参数的构造，mask 标记使用默认值的参数
    public ConfirmDialog(Context context, String title, String message, String cancelText, String confirmText,
            Function0<Unit> onConfirm, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4, 8 and 0x10 null out title, message, cancel text and confirm text, and bit
        // 0x20 drops onConfirm. For example, mask 0x22 nulls only the title and the callback.
        this(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : message, (mask & 8) != 0 ? null : cancelText,
                (mask & 0x10) != 0 ? null : confirmText, (mask & 0x20) == 0 ? onConfirm : null);
    }

    public ConfirmDialog(Context context, String title, String message, String cancelText, String confirmText, Function0<Unit> onConfirm) {
        // Width is -1 (MATCH_PARENT). Mask 56 (8|0x10|0x20) turns the height into -2
        // (WRAP_CONTENT), the theme into 0 and the dim into 0.7, so the 0 and 0f passed here are
        // overridden.
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_confirm, new FrameLayout(context)), -1, 0, 0, 0f, 56, null);
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.onConfirm = onConfirm;
    }

    // 取消点击
    public static final void cancelClick(ConfirmDialog dialog, View view) {
        dialog.dismiss();
    }

    // 确认点击
    public static final void confirmClick(ConfirmDialog dialog, View view) {
        // A null onConfirm makes the button do nothing, and the dialog stays open in both cases.
        if (dialog.onConfirm != null) {
            dialog.onConfirm.invoke();
        }

    }

    // 绑定按钮
    public final void bindButtons() {
        ((TextView) findViewById(R.id.tv_cancel)).setOnClickListener(view -> cancelClick(this, view));
        ((TextView) findViewById(R.id.tv_confirm)).setOnClickListener(view -> confirmClick(this, view));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overrides the outside-touch setting made by initWindow, and with setCancelable(false)
        // back presses are ignored too.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // The registered listener is this class's empty onDismiss.
        setOnDismissListener(this);
        this.bindButtons();
    }

    public void onDismiss(DialogInterface dialog) {
    }


    public void show() {
        // Skips everything when already showing, so texts are not refreshed by a second call.
        if (!this.isShowing()) {
            super.show();
            if (!TextUtils.isEmpty(this.title)) {
                ((TextView) findViewById(R.id.tv_title)).setText(this.title);
            }

            if (!TextUtils.isEmpty(this.message)) {
                ((TextView) findViewById(R.id.tv_content)).setText(this.message);
            }

            if (!TextUtils.isEmpty(this.cancelText)) {
                ((TextView) findViewById(R.id.tv_cancel)).setText(this.cancelText);
            }

            if (!TextUtils.isEmpty(this.confirmText)) {
                ((TextView) findViewById(R.id.tv_confirm)).setText(this.confirmText);
            }
        }

    }

}
