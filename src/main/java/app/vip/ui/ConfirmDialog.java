/*
 * Shows a dialog that back presses and outside taps cannot close, so its click targets are the
 * only exits. On creation it reports an event and starts a Lottie animation. Each of the two
 * cancel targets reports, runs onCancel, stops the animation and dismisses. The confirm target
 * goes through dismissWithAction, which reports, runs onConfirm and dismisses. Callers supply both
 * callbacks at construction.
 */
package app.vip.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;
import app.event.report.ConfigBuilder;
import app.event.report.ExtendedConfigBuilder;
import app.module.base.feature.dialog.BaseDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import trade.cleanup.matrices.paidguide.R;

public final class ConfirmDialog extends BaseDialog {

    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onCancel;

    public ConfirmDialog(Context context, Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        // A non-null root is passed without attachToRoot, so the layout is attached to the new
        // FrameLayout. That FrameLayout is the view handed to the base class.
        super(context, LayoutInflater.from(context).inflate(R.layout.vip_confirm_dialog, new FrameLayout(context)), -1, -1, 0, 0.0f, 48, null);
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    public final void dismissWithAction() {
        new ExtendedConfigBuilder()
                .setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build().report();
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        this.onConfirm.invoke();
        dismiss();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new ConfigBuilder().setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{})).build().report();

        // Clearing both flags keeps the dialog open until one of the handlers below calls dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        final LottieAnimationView lottieView = findViewById(R.id.oszo);
        lottieView.playAnimation();

        ImageView cancelImageView = findViewById(R.id.uo);
        // Order here is report, then callback, then stopping the animation, then dismiss, so
        // onCancel runs before the dialog closes.
        cancelImageView.setOnClickListener(v -> {
            new ExtendedConfigBuilder()
                    .setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build().report();
            onCancel.invoke();
            lottieView.cancelAnimation();
            dismiss();
        });

        TextView cancelTextView = findViewById(R.id.isow);
        // This repeats the image handler step for step, so both cancel targets report and behave
        // the same way.
        cancelTextView.setOnClickListener(v -> {
            new ExtendedConfigBuilder()
                    .setTokenText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setSubtype(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .build().report();
            onCancel.invoke();
            lottieView.cancelAnimation();
            dismiss();
        });

        TextView okTextView = findViewById(R.id.dalbebex);
        // Confirm reuses dismissWithAction instead of an inline handler, so its report and
        // callback order stay in that one method.
        okTextView.setOnClickListener(v -> dismissWithAction());
    }

}
