/*
 * Hides the avatar once a transition animation ends and then runs the supplied callback, so the
 * next step begins only after the avatar is gone.
 */
package defPackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.core.base.ui.binding.AvatarItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideThenInvokeListener extends AnimatorListenerAdapter {
    public final AvatarItemBinding binding;
    public final Function0<Unit> onDone;

    public HideThenInvokeListener(AvatarItemBinding avatarItemBinding, Function0<Unit> function0) {
        this.binding = avatarItemBinding;
        this.onDone = function0;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public void onAnimationEnd(Animator animation) {
        // 8 is View.GONE; the avatar is hidden before onDone runs, so the next item starts in an
        // empty view.
        this.binding.avatar.setVisibility(8);
        this.onDone.invoke();
    }
}
