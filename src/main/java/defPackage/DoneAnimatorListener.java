/*
 * Drives the completion icon's visibility during its scale animation: it holds the screen's
 * binding and makes the icon visible when the animation starts, so the icon that was hidden
 * beforehand appears as it begins to grow. The cancel, end and repeat callbacks leave the view
 * unchanged.
 */
package defPackage;

import android.animation.Animator;
import android.view.View;

import ad.loader.impl.StringDecoder;
import app.cleaner.base.done.databinding.StartupBinding;

public final class DoneAnimatorListener implements Animator.AnimatorListener {
    public final StartupBinding binding;

    public DoneAnimatorListener(StartupBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The icon was GONE until now; showing it at the start, not the end, lets the bounce
        // scale-up be seen.
        binding.icon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
