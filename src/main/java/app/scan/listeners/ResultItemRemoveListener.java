/*
 * Slide item animator hook for the result list: when a removal animation finishes, it cancels any
 * pending message 1 on the UI handler and refreshes the view directly.
 */
package app.scan.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.av.AntivirusResultActivity;
import dalbebex.animation.recycler.SlideItemAnimator;

public class ResultItemRemoveListener extends SlideItemAnimator {
    public final AntivirusResultActivity activity;

    public ResultItemRemoveListener(AntivirusResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder holder) {
        if (this.activity.uiHandler.hasMessages(1)) {
            this.activity.uiHandler.removeMessages(1);
        }
        this.activity.refreshView();
    }
}
