/*
 * Shows a guide screen whose right-hand image alternates between an active and an idle frame, with
 * an icon that closes it. After the image view's first layout, GlobalLayoutListener posts the
 * start on this activity's main-thread handler. animateImage and showSecondImage then schedule
 * each other through that same handler until repeatCount reaches 2, and onDestroy clears the
 * handler so no pending step outlives the screen.
 */
package trade.battery.matrices.batteryanalysis.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.cleaner.core.base.BaseBindingActivity;
import app.layout.ItemBatteryBinding;

import trade.battery.matrices.batteryanalysis.R;

public final class BatteryPermissionGuideActivity
        extends BaseBindingActivity<ItemBatteryBinding> {

    /**
     * Shared static entry point; callers use launcher.launch(context) rather than building the
     * intent themselves.
     */
    public static final Launcher launcher = new Launcher();

    /**
     * Bound to the main looper so every posted step changes the image view on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Counts finished active-frame animations; it is never reset, so the cycle plays once per
     * activity instance.
     */
    public int repeatCount = 0;

    /**
     * Static accessors that GlobalLayoutListener uses to reach the handler and start the
     * animation.
     */
    public static final void startAnimation(BatteryPermissionGuideActivity activity) {
        activity.animateImage();
    }

    public static final Handler getHandler(BatteryPermissionGuideActivity activity) {
        return activity.handler;
    }

    @Override
    public ItemBatteryBinding inflateBinding(LayoutInflater layoutInflater) {
        // The passed inflater is ignored; the activity's own inflater is used instead.
        return ItemBatteryBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        final ImageView imageView = binding.imageRight;
        imageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new GlobalLayoutListener(imageView, this)
        );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops every pending post, including the delayed first start and any mid-cycle step, so
        // none touches the views after destruction.
        handler.removeCallbacksAndMessages(null);
    }


    // Shows the active frame while animating; the sequence runs twice in total.
    public final void animateImage() {
        ImageView img = binding.imageRight;
        img.animate()
                .withStartAction(() -> img.setImageResource(R.drawable.guide_frame_active))
                .withEndAction(() -> {
                    // Trace: the first end sets 1 and posts the idle frame 800 ms later, which
                    // restarts the animation 200 ms after that; the second end sets 2 and stops,
                    // leaving the active frame shown.
                    repeatCount++;
                    if (repeatCount < 2) {
                        handler.postDelayed(
                                () -> showSecondImage(),
                                800
                        );
                    }
                })
                .setDuration(200)
                .start();
    }

    public final void showSecondImage() {
        binding.imageRight.setImageResource(R.drawable.guide_frame_idle);
        handler.postDelayed(() -> animateImage(), 200);
    }

    @Override
    public void onBindingCreated(ItemBatteryBinding binding, Bundle savedInstanceState) {

        // Only API level 26 exactly is skipped; every other level, higher or lower, clears the
        // orientation request.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }

        setContentView(binding.getRoot());
        binding.iconRight.setOnClickListener(v -> finish());
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void launch(Context context) {
            Intent i = new Intent(context, BatteryPermissionGuideActivity.class);
            // Needed because the context may be a non-Activity context, such as an application
            // context, which cannot start an activity without a new task.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        }
    }
}
