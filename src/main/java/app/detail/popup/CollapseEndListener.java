package app.detail.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** End of the app detail popup's collapse: the popup closes and may open again. */
public class CollapseEndListener extends AnimatorListenerAdapter {
    public final AppDetailPopup popup;

    public CollapseEndListener(AppDetailPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AppDetailPopup.setExpanded(this.popup, false);
        AppDetailPopup.setDismissing(this.popup, false);
        this.popup.dismiss();
    }
}
