/*
 * Defers the guide animation until the image view has been laid out, routing the delayed start
 * through the activity's own handler.
 */
package trade.battery.matrices.batteryanalysis.ui;

import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

// Starts the guide animation one second after the first layout pass.
public final class GlobalLayoutListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ImageView imageView;
    public final BatteryPermissionGuideActivity activity;

    public GlobalLayoutListener(
            ImageView imageView,
            BatteryPermissionGuideActivity activity
    ) {
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {

        ViewTreeObserver vto = imageView.getViewTreeObserver();
        // Unregisters on the first callback, so later layout passes do not queue more starts.
        vto.removeOnGlobalLayoutListener(this);

        // Using the activity's handler lets onDestroy cancel the start if the screen closes within
        // that second.
        Handler handler = BatteryPermissionGuideActivity.getHandler(activity);

        handler.postDelayed(
                () -> BatteryPermissionGuideActivity.startAnimation(activity), 1000);
    }
}
