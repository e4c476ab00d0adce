/*
 * When an animation ends and the host has found a virus, hides one randomly chosen icon and flies
 * the center icon from that icon's offset back to the center while fading it out, then hands the
 * end of that animation to FullScanAnimationListener.
 */
package antivirus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class IconFlyListener extends AnimatorListenerAdapter {
    public final ScanResultView host;

    public IconFlyListener(ScanResultView host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (host.hasVirus) {
            int index = host.randomInt(host.iconViews.size());
            // Guards against an empty icon list or an index outside it; in that case nothing
            // further animates.
            if (index < 0 || index >= host.iconViews.size()) {
                return;
            }
            final ScanResultView.IconView item = (ScanResultView.IconView) host.iconViews.get(index);
            item.setVisibility(View.GONE);
            host.centerIcon.setVisibility(View.VISIBLE);
            ObjectAnimator animatorNew_X = ObjectAnimator.ofFloat(host.centerIcon, "translationX", item.getTranslationX(), 0);
            ObjectAnimator animatorNew_Y = ObjectAnimator.ofFloat(host.centerIcon, "translationY", item.getTranslationY(), 0);
            ObjectAnimator animatorNew_Alpha = ObjectAnimator.ofFloat(host.centerIcon, "alpha", 1f, 0f);
            AnimatorSet animatorset1 = new AnimatorSet();
            animatorset1.playTogether(animatorNew_X, animatorNew_Y, animatorNew_Alpha);
            animatorset1.addListener(new FullScanAnimationListener(host));
            animatorset1.start();
        }
    }
}
