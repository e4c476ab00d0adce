/*
 * Binds an AntivirusItem to the antivirus result card and handles taps on its action button. The
 * constructor finds the views and picks the button title from a property lookup. bind reads the
 * result count through the item's callback, cast to AntivirusResultActivity.CardCallback, and
 * shows either the number with its description or the count label. A click on the action button
 * marks the activity as handled and moves it to its next step, so bind must have stored a callback
 * first for the click to do anything.
 */
package antivirus.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralrobex.av.AntivirusResultActivity;
import com.ralrobex.av.R;
import com.tbu.clean.base.ui.CleanCustomFontTextView;

import scanner.list.ResultViewHolder;
import scanner.list.ListItem;
import app.tasks.TaskQueue;
import app.core2.PropertyUtils;
import core.scan.config.ScanSettings;

public class AntivirusViewHolder extends ResultViewHolder implements View.OnClickListener {

    public final Context context;
    public TextView countLabel;
    public CleanCustomFontTextView countText;
    public TextView descText;
    public View actionView;
    public AntivirusItem item;
    public AntivirusItem.ActivityRef activeRef;
    /**
     * Count from the last bind; an item without a callback keeps the value from the previous bind.
     */
    public int resultCount;

    public AntivirusViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        initViews(itemView);
    }

    @Override
    public void bind(ListItem type) {
        // Null or any other ListItem leaves the views as they were.
        if (type == null || !(type instanceof AntivirusItem)) {
            return;
        }
        AntivirusItem item = (AntivirusItem) type;
        this.item = item;
        activeRef = item.callback;
        if (activeRef != null) {
            // The callback is taken to be a CardCallback; any other ActivityRef implementation
            // makes this cast throw ClassCastException.
            AntivirusResultActivity.CardCallback activity = (AntivirusResultActivity.CardCallback) activeRef;
            TaskQueue tmpVal = activity.activity.resultGroup;
            if (tmpVal != null && tmpVal.removedItems != null) {
                // result unused
                tmpVal.removedItems.size();
            }
            resultCount = AntivirusResultActivity.countItems(((AntivirusResultActivity.CardCallback) activeRef).activity);
        }
        if (this.item != null && countText != null && descText != null && countLabel != null) {
            // Example: a count of 3 shows "3" with the description and hides the label; a count of
            // 0 hides the number and description and shows the label.
            if (resultCount > 0) {
                countText.setVisibility(View.VISIBLE);
                countLabel.setVisibility(View.GONE);
                countText.setText(resultCount + "");
                descText.setVisibility(View.VISIBLE);
                descText.setText(R.string.result_count_desc);
            } else {
                countText.setVisibility(View.GONE);
                countLabel.setVisibility(View.VISIBLE);
                // Hidden here, descText is shown again by a later bind with a positive count.
                descText.setVisibility(View.GONE);
            }
        }
        // The colour follows the same count test and needs only descText, not the other two views
        // checked above.
        if (descText != null) {
            if (resultCount > 0) {
                descText.setTextColor(context.getResources().getColor(R.color.result_count_color));
            } else {
                descText.setTextColor(context.getResources().getColor(R.color.result_none_color));
            }
        }
        // Only an item in NORMAL mode shows the action button; any other status hides it.
        actionView.setVisibility(this.item.status
                != ScanSettings.Mode.NORMAL ? View.GONE : View.VISIBLE);
    }

    public final void initViews(View view) {
        countText = (CleanCustomFontTextView) view.findViewById(R.id.tv_count);
        countLabel = (TextView) view.findViewById(R.id.tv_count_label);
        descText = (TextView) view.findViewById(R.id.tv_desc);
        TextView actionTitle = (TextView) view.findViewById(R.id.tv_action);
        actionView = view.findViewById(R.id.action_button);
        // The value 1 selects the ad title; any other value, including the default 0, selects the
        // default title.
        if (PropertyUtils.lookupInt("anti_dep_show_insert_ad.prop", "is_show_inter_ad", 0) == 1) {
            actionTitle.setText(R.string.action_with_ad);
        } else {
            actionTitle.setText(R.string.action_default);
        }
        if (actionView != null) {
            actionView.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the action button is handled; this listener is attached to no other view here.
        if (v.getId() == R.id.action_button) {
            if (activeRef != null) {
                AntivirusItem.ActivityRef cb = activeRef;
                AntivirusResultActivity.CardCallback activityRef = (AntivirusResultActivity.CardCallback) cb;
                // Scan settings learn of the click and the activity is marked handled before it
                // moves on.
                ScanSettings.getInstance().onActionClick();
                AntivirusResultActivity.setHandled(activityRef.activity, true);
                AntivirusResultActivity activity = activityRef.activity;
                // With an ad pending and the ad property non-zero, the flag is cleared so this
                // path runs once, and goNext is skipped if the activity is finishing; otherwise
                // goNext always runs.
                if (activity.pendingAd && PropertyUtils.lookupInt("anti_dep_show_insert_ad.prop", "is_show_inter_ad", 0) != 0) {
                    activity.pendingAd = false;
                    if (!activity.isFinishing()) {
                        activity.goNext();
                    }
                } else {
                    activity.goNext();
                }
            }
        }
    }
}
