/*
 * Makes the welcome screen's avatar visible as soon as its reveal animation starts; the cancel,
 * end and repeat callbacks leave the view alone.
 */
package defPackage;

import android.animation.Animator;

import ad.loader.impl.StringDecoder;
import app.core.base.ui.binding.AvatarItemBinding;

public final class ShowOnStartListener implements Animator.AnimatorListener {
    public final AvatarItemBinding binding;

    public ShowOnStartListener(AvatarItemBinding binding) {
        this.binding = binding;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 0 is View.VISIBLE, reversing the GONE state left by onBindingReady or by the previous
        // item's HideThenInvokeListener.
        this.binding.avatar.setVisibility(0);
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
