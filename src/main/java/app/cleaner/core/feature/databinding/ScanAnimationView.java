package app.cleaner.core.feature.databinding;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/** The junk scan's turning icon (CleanBinding.animationView): start() turns it until stop(). */
public final class ScanAnimationView extends AppCompatImageView {
    private ObjectAnimator rotation;

    public ScanAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            rotation.setDuration(1000L);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.setRepeatCount(ValueAnimator.INFINITE);
        }
        rotation.start();
    }

    public void stop() {
        if (rotation != null) {
            rotation.cancel();
        }
    }
}
