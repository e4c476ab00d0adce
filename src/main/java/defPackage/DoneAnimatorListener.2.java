/*
 * Listens to the completion screen's icon animation and makes the icon visible when the animation
 * starts; the cancel, end and repeat callbacks leave the view alone.
 */
package defPackage;

import android.animation.Animator;

import ad.loader.impl.StringDecoder;
import app.base.common.feature.binding.IconItemBinding;

public final class DoneAnimatorListener implements Animator.AnimatorListener {
    /**
     * Kept for the listener's lifetime so the start callback can reach the icon view.
     */
    public final IconItemBinding binding;

    public DoneAnimatorListener(IconItemBinding binding) {
        this.binding = binding;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 0 is View.VISIBLE, undoing the GONE state set before the animation began.
        this.binding.icon.setVisibility(0);
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
