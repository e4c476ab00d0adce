package app.audio.cleaner.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.audiocleaning.R;

/**
 * Binding for layout audio_clean_select: the audio cleaning list (AudioCleanSelectActivity) with
 * back, close and sort buttons, the summary, the select-all box and the delete button.
 */
public final class ListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView value;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final TextView label;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView sortButton;

    public ListItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView value,
            @NonNull ImageView icon, @NonNull ImageView thumbnail, @NonNull TextView label,
            @NonNull CheckBox checkBox, @NonNull RecyclerView list, @NonNull TextView sortButton) {
        this.root = root;
        this.value = value;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.label = label;
        this.checkBox = checkBox;
        this.list = list;
        this.sortButton = sortButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.audio_clean_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.audio_select_back;
            ImageView value = rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }
            id = R.id.audio_select_close;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.audio_select_sort;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.audio_select_summary;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            id = R.id.audio_select_all;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.audio_select_list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            id = R.id.audio_select_delete;
            TextView sortButton = rootView.findViewById(id);
            if (sortButton == null) {
                break missingId;
            }
            return new ListItemBinding((ConstraintLayout) rootView, value, icon, thumbnail, label,
                    checkBox, list, sortButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
