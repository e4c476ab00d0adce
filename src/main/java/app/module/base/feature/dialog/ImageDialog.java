/*
 * Shows an image with an optional message from dialog_image and can close itself three seconds
 * after being shown. bindViews runs in onCreate, finds the animated ImageView and fills in the
 * message and image. show then schedules autoDismissAction and starts the animation. onDismiss
 * undoes both and calls onDismissCallback, so each dismissal runs the same cleanup.
 */
package app.module.base.feature.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.cleanup.matrices.base.R;
import trade.cleanup.matrices.base.util.HandlerUtilsKt;

//图片弹框
public final class ImageDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    public final Function0<Unit> onDismissCallback;

    public String message;
    public final boolean autoDismiss;
    public final int imageRes;
    public ImageView imageView;
    public final Function0<Unit> autoDismissAction;

    // 带默认参数的构造，mask 标记使用默认值的参数
    public ImageDialog(Context context, String message, Function0<Unit> onDismissCallback, boolean autoDismiss, int imageRes,
            int mask, DefaultConstructorMarker marker) {
        // Bits 2 and 4 null the message and callback, bit 8 sets autoDismiss to false, and bit
        // 0x10 picks the default drawable.
        this(context, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : onDismissCallback,
                (mask & 8) != 0 ? false : autoDismiss,
                (mask & 0x10) != 0 ? R.drawable.ic_dialog_image_default : imageRes);
    }

    public ImageDialog(Context context, String message, Function0<Unit> onDismissCallback, boolean autoDismiss, int imageRes) {
        // Mask 24 (8|0x10) turns height 0 into -2 and the theme into 0. It keeps the dim of 0f
        // from the argument, so unlike the other dialogs the background is not dimmed.
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_image, new FrameLayout(context)), -1, 0, 0, 0f, 24, null);
        this.message = message;
        this.onDismissCallback = onDismissCallback;
        this.autoDismiss = autoDismiss;
        this.imageRes = imageRes;
        // One instance is kept so that removeCallbacks in onDismiss matches the action posted in
        // show.
        this.autoDismissAction = new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Does nothing if the dialog was already closed before the delay ran out.
                if (isShowing()) {
                    dismiss();
                }
                return Unit.INSTANCE;
            }
        };
    }

    // 绑定控件
    public final void bindViews() {
        // imageView stays null until onCreate, which is why show checks it before animating.
        this.imageView = (ImageView) findViewById(R.id.iv_anim);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }

        // When the id equals the default drawable, the layout's own image is left as it is.
        if (imageRes != R.drawable.ic_dialog_image_default) {
            ((ImageView) findViewById(R.id.iv_image)).setImageResource(imageRes);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setOnDismissListener(this);
        this.bindViews();
    }

    @Override
    // 消失回调
    public void onDismiss(DialogInterface dialog) {
        // Cancels the pending auto-dismiss so it cannot fire after this dialog has closed.
        HandlerUtilsKt.removeCallbacks(this.autoDismissAction);
        if (this.onDismissCallback != null) {
            this.onDismissCallback.invoke();
        }

        if (this.imageView != null) {
            this.imageView.clearAnimation();
        }
    }

    public void show() {
        if (!this.isShowing()) {
            super.show();
            if (this.autoDismiss) {
                // Posts a delay of 3000 ms; the action checks isShowing again before dismissing.
                HandlerUtilsKt.postDelayed(3000L, this.autoDismissAction);
            }

            if (this.imageView != null) {
                // Runs after super.show, by which time onCreate has set imageView on the first
                // display.
                this.imageView.startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.dialog_image_anim));
            }
        }
    }

}
