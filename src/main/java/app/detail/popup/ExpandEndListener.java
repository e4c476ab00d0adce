package app.detail.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Start of the app detail popup's expansion: the row's own card hides behind the popup. */
public class ExpandEndListener extends AnimatorListenerAdapter {
    public final AppDetailPopup popup;

    public ExpandEndListener(AppDetailPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (this.popup.listener != null) {
            this.popup.listener.setViewVisible(false);
        }
    }
}
