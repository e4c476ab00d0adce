/*
 * Same update path as CountUpdateListener, but values are written only while the view's isRunning
 * flag is false.
 */
package antivirus.view;

import android.animation.ValueAnimator;
import android.text.TextUtils;

import com.ralrobex.av.ui.view.AutoGrowthTextView;

public class InverseCountUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final AutoGrowthTextView view;

    public InverseCountUpdateListener(AutoGrowthTextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (!view.isRunning) {
            // startValue is updated before formatting, so the text processor and any later
            // animation see the latest animated value.
            view.startValue = (int) valueAnimator.getAnimatedValue();
            if (view.textProcessor != null) {
                String str = view.textProcessor.process(view.getContext(), view.startValue);
                // A processor that returns empty text leaves the previous text in place.
                if (!TextUtils.isEmpty(str)) {
                    AutoGrowthTextView.applyText(view, str);
                }
            } else {
                AutoGrowthTextView.applyText(view, String.valueOf(view.startValue));
            }
        }
    }
}
