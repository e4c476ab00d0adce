/*
 * Animator update listener that, while the view's running flag is true, stores each animated
 * integer as the view's startValue and writes it as text, passing it through the view's
 * textProcessor when one is set.
 */
package antivirus.view;

import android.animation.ValueAnimator;
import android.text.TextUtils;

import com.ralrobex.av.ui.view.AutoGrowthTextView;

/**
 * Writes the animated count into the view while running is true; InverseCountUpdateListener
 * covers the opposite case.
 */
public class CountUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AutoGrowthTextView view;

    public CountUpdateListener(AutoGrowthTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (view.running) {
            view.startValue = (int) valueAnimator.getAnimatedValue();
            if (view.textProcessor != null) {
                String str = view.textProcessor.process(view.getContext(), view.startValue);
                // An empty processed string leaves the previous text in place.
                if (!TextUtils.isEmpty(str)) {
                    AutoGrowthTextView.applyValText(view, str);
                }
            } else {
                AutoGrowthTextView.applyValText(view, String.valueOf(view.startValue));
            }
        }
    }
}
