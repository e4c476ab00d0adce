package app.base.common.ui.anim.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Fades a view in (show) or out, then hands the end of the fade to the given listener.
 */
public final class ViewTransitioner {
    public static final long DURATION = 300L;

    private final Context context;

    public ViewTransitioner(Context context) {
        this.context = context;
    }

    public final void transition(View view, boolean show, Animator.AnimatorListener listener) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f);
        fade.setDuration(DURATION);
        if (listener != null) {
            fade.addListener(listener);
        }
        fade.start();
    }
}
