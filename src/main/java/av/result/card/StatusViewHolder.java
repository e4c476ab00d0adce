/*
 * Binds a StatusItem to a status row. The status code picks the title string and the icon, and the
 * spin state picks the progress image, with state 0 starting an endless rotation. Each bind first
 * shows the hint row again and clears any running animation, so a recycled view keeps no stale
 * visibility or spinning.
 */
package av.result.card;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrobex.av.R;

import common.core.framework.base.list.holder.BaseHolder;
import common.core.framework.base.list.holder.HolderItem;

public class StatusViewHolder extends BaseHolder implements View.OnClickListener {
    public final ImageView iconView;

    public StatusItem statusItem;
    public final TextView titleView;
    public final ImageView spinner;
    public final View hintRow;

    public StatusViewHolder(Context context, View itemView) {
        super(itemView);
        this.titleView = (TextView) itemView.findViewById(R.id.tv_status_title);
        this.iconView = (ImageView) itemView.findViewById(R.id.iv_status_icon);
        this.spinner = (ImageView) itemView.findViewById(R.id.iv_status_progress);
        this.hintRow = itemView.findViewById(R.id.status_hint);
    }

    @Override
    public void bind(HolderItem data) {
        super.bind(data);
        // A null or non-StatusItem input returns after the base bind and leaves the view
        // unchanged.
        if (data == null || !(data instanceof StatusItem)) {
            return;
        }
        this.statusItem = (StatusItem) data;

        this.hintRow.setVisibility(View.VISIBLE);

        // -1 means no resource, so a status code outside 1 to 6 leaves the title and icon from the
        // previous bind.
        int ttlId = -1, iconId = -1;

        switch (statusItem.status) {
            case 1: {
                ttlId = R.string.status_scanning;
                iconId = R.drawable.ic_status_scanning;
                break;
            }
            case 2: {
                ttlId = R.string.status_scan_completed;
                iconId = R.drawable.ic_status_scan_completed;
                break;
            }
            case 3: {
                ttlId = R.string.status_check_completed;
                iconId = R.drawable.ic_status_check_completed;
                break;
            }
            case 4: {
                ttlId = R.string.status_checking;
                iconId = R.drawable.ic_status_checking;
                break;
            }
            case 5: {
                ttlId = R.string.status_broken;
                iconId = R.drawable.ic_status_broken;
                break;
            }
            case 6: {
                ttlId = R.string.status_completed;
                iconId = R.drawable.ic_status_completed;
                // Only status 6 hides the hint row; INVISIBLE keeps its space, so the row height
                // stays the same.
                this.hintRow.setVisibility(View.INVISIBLE);
                break;
            }
        }

        if (ttlId > -1) {
            titleView.setText(ttlId);
        }

        if (iconId > -1) {
            iconView.setImageResource(iconId);
        }

        // This matters when the view is rebound: without it, a spinner started for state 0 would
        // keep rotating after the state changes to 1 or 2.
        spinner.clearAnimation();

        switch (statusItem.spinState) {
            case 0: {
                // Spin the progress icon endlessly while the step is running.
                spinner.setImageResource(R.drawable.ic_progress_running);
                // The pivot at 0.5 of the view's own width and height turns the icon around its
                // centre, and one turn takes 1200 ms.
                RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(1200);
                animation.setRepeatCount(RotateAnimation.INFINITE);
                animation.setInterpolator(new LinearInterpolator());
                spinner.startAnimation(animation);
                break;
            }
            case 1: {
                spinner.setImageResource(R.drawable.ic_progress_done);
                break;
            }
            case 2: {
                spinner.setImageResource(R.drawable.ic_progress_failed);
                break;
            }
        }
    }

    /**
     * Does nothing; the constructor never registers this holder as a click listener.
     */
    @Override
    public void onClick(View v) {

    }
}
