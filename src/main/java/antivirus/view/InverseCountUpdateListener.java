/*
 * Animator update listener that stores each animated integer as the view's startValue and writes
 * it as text only while the running flag is false, using textProcessor when present.
 */
package antivirus.view;

import android.animation.ValueAnimator;
import android.text.TextUtils;

import com.ralrobex.av.ui.view.AutoGrowthTextView;

/**
 * Same as CountUpdateListener but acts only while running is false.
 */
public class InverseCountUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AutoGrowthTextView view;

    public InverseCountUpdateListener(AutoGrowthTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (!view.running) {
            // The cast needs the animator to produce Integer values, as ValueAnimator.ofInt does.
            view.startValue = (int) valueAnimator.getAnimatedValue();
            if (view.textProcessor != null) {
                String str = view.textProcessor.process(view.getContext(), view.startValue);
                if (!TextUtils.isEmpty(str)) {
                    AutoGrowthTextView.applyValText(view, str);
                }
            } else {
                AutoGrowthTextView.applyValText(view, String.valueOf(view.startValue));
            }
        }
    }
}
