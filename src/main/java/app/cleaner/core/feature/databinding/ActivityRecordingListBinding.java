package app.cleaner.core.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.audiocleaning.R;

/**
 * Binding for layout audio_recycle_list: the recycled audio files (AudioCleanListActivity) with
 * close and sort buttons, the summary, select-all, the empty view, the loading view and the
 * bottom bar with the delete and restore buttons.
 */
public final class ActivityRecordingListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView sortAnchor;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView selectAll;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView leftPanel;

    @NonNull
    public final ProgressBar centerPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    public ActivityRecordingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull ImageView sortAnchor, @NonNull TextView subtitle, @NonNull ImageView selectAll,
            @NonNull RecyclerView recyclerList, @NonNull TextView leftPanel,
            @NonNull ProgressBar centerPanel, @NonNull LinearLayout rightPanel,
            @NonNull TextView titleText, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.icon = icon;
        this.sortAnchor = sortAnchor;
        this.subtitle = subtitle;
        this.selectAll = selectAll;
        this.recyclerList = recyclerList;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecordingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.audio_recycle_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecordingListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.audio_recycle_close;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.audio_recycle_sort;
            ImageView sortAnchor = rootView.findViewById(id);
            if (sortAnchor == null) {
                break missingId;
            }
            id = R.id.audio_recycle_summary;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.audio_recycle_select_all;
            ImageView selectAll = rootView.findViewById(id);
            if (selectAll == null) {
                break missingId;
            }
            id = R.id.audio_recycle_list;
            RecyclerView recyclerList = rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }
            id = R.id.audio_recycle_empty;
            TextView leftPanel = rootView.findViewById(id);
            if (leftPanel == null) {
                break missingId;
            }
            id = R.id.audio_recycle_loading;
            ProgressBar centerPanel = rootView.findViewById(id);
            if (centerPanel == null) {
                break missingId;
            }
            id = R.id.audio_recycle_bottom_bar;
            LinearLayout rightPanel = rootView.findViewById(id);
            if (rightPanel == null) {
                break missingId;
            }
            id = R.id.audio_recycle_delete;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.audio_recycle_restore;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }
            return new ActivityRecordingListBinding((ConstraintLayout) rootView, icon, sortAnchor,
                    subtitle, selectAll, recyclerList, leftPanel, centerPanel, rightPanel, titleText,
                    dateText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
