/*
 * Runnable that starts three endless animations on the scan view. The pulse icon fades between
 * transparent and opaque, the left icon spins counter-clockwise and the right icon spins
 * clockwise. Each animation runs for one second per cycle with linear timing.
 */
package app.scan.listeners;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.ralrobex.av.AntiVirusFastScanActivity;
import com.ralrobex.av.ui.view.AnimScanView;

public class ScanAnimationStarter implements Runnable {
    public final AntiVirusFastScanActivity activity;

    public ScanAnimationStarter(AntiVirusFastScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AnimScanView scanView = this.activity.scanView;
        if (scanView == null) {
            // throw null raises a NullPointerException, so the task fails outright when the scan
            // view has not been set.
            throw null;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        // 0x3E8 is 1000 ms. A repeat count of -1 is INFINITE, and REVERSE runs each cycle 0 to 1
        // and then 1 to 0, so a full fade in and out takes 2 seconds.
        alphaAnimation.setDuration(0x3E8);
        alphaAnimation.setRepeatCount(-1);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        scanView.pulseIcon.startAnimation(alphaAnimation);
        // Going from 360 to 0 degrees turns the icon counter-clockwise around its own center, with
        // both pivots at 0.5 relative to itself.
        RotateAnimation rotateAnimation = new RotateAnimation(360.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(0x3E8);
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        scanView.leftIcon.startAnimation(rotateAnimation);
        RotateAnimation rotateAnimation2 = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation2.setDuration(1000);
        rotateAnimation2.setRepeatCount(-1);
        rotateAnimation2.setInterpolator(new LinearInterpolator());
        scanView.rightIcon.startAnimation(rotateAnimation2);
    }
}
