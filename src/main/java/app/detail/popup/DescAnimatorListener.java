/*
 * Reacts to an AppDetailPopup's description animation. On start it schedules hiding the popup
 * listener's view 100 ms later. On end or cancel it hides the description and marks the popup as
 * not expanded.
 */
package app.detail.popup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.listeners.DetailPopupListener;

public class DescAnimatorListener extends AnimatorListenerAdapter {
    public final AppDetailPopup host;

    public DescAnimatorListener(AppDetailPopup popup) {
        this.host = popup;
    }

    /**
     * Cancel does the same as end, so a cancelled animation still leaves the popup collapsed.
     */
    @Override
    public void onAnimationCancel(Animator animation) {
        this.host.setDescVisible(false);
        AppDetailPopup.setExpanded(this.host, false);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.host.setDescVisible(false);
        AppDetailPopup.setExpanded(this.host, false);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Without a handler the delayed hide is skipped, and the listener's view stays as it was.
        if (this.host.handler != null) {
            this.host.handler.postDelayed(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (DescAnimatorListener.this.host.listener != null) {
                        ((DetailPopupListener) DescAnimatorListener.this.host.listener).setViewVisible(false);
                    }
                }
            }, 100L);
        }
    }
}
