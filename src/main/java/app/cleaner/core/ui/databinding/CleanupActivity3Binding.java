package app.cleaner.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.videocleaning.R;

public final class CleanupActivity3Binding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final FrameLayout backButton;
    @NonNull public final ImageView iconOne;
    @NonNull public final ImageView iconTwo;
    @NonNull public final ImageView iconThree;
    @NonNull public final ImageView thumbnail;
    @NonNull public final LinearLayout rowOne;
    @NonNull public final LinearLayout rowTwo;
    @NonNull public final LinearLayout rowThree;
    @NonNull public final LinearLayout rowFour;
    @NonNull public final RelativeLayout panel;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView footerText;
    @NonNull public final TextView label;
    @NonNull public final TextView deleteButton;

    public CleanupActivity3Binding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout backButton,
            @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo,
            @NonNull ImageView iconThree,
            @NonNull ImageView thumbnail,
            @NonNull LinearLayout rowOne,
            @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree,
            @NonNull LinearLayout rowFour,
            @NonNull RelativeLayout panel,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView footerText,
            @NonNull TextView label,
            @NonNull TextView deleteButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.thumbnail = thumbnail;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.panel = panel;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
        this.label = label;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CleanupActivity3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.video_recycle_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CleanupActivity3Binding bind(@NonNull View rootView) {
        // Stops at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.video_recycle_back;
            FrameLayout backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.video_recycle_all;
            ImageView iconOne = rootView.findViewById(id);
            if (iconOne == null) {
                break missingId;
            }
            id = R.id.video_recycle_hint_close;
            ImageView iconTwo = rootView.findViewById(id);
            if (iconTwo == null) {
                break missingId;
            }
            id = R.id.video_recycle_layout;
            ImageView iconThree = rootView.findViewById(id);
            if (iconThree == null) {
                break missingId;
            }
            id = R.id.video_recycle_sort;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.video_recycle_empty;
            LinearLayout rowOne = rootView.findViewById(id);
            if (rowOne == null) {
                break missingId;
            }
            id = R.id.video_recycle_loading;
            LinearLayout rowTwo = rootView.findViewById(id);
            if (rowTwo == null) {
                break missingId;
            }
            id = R.id.video_recycle_summary;
            LinearLayout rowThree = rootView.findViewById(id);
            if (rowThree == null) {
                break missingId;
            }
            id = R.id.video_recycle_hint;
            LinearLayout rowFour = rootView.findViewById(id);
            if (rowFour == null) {
                break missingId;
            }
            id = R.id.video_recycle_panel;
            RelativeLayout panel = rootView.findViewById(id);
            if (panel == null) {
                break missingId;
            }
            id = R.id.video_recycle_list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.video_recycle_count;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }
            id = R.id.video_recycle_restore;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            id = R.id.video_recycle_delete;
            TextView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }
            return new CleanupActivity3Binding((RelativeLayout) rootView, backButton, iconOne, iconTwo, iconThree, thumbnail, rowOne, rowTwo, rowThree, rowFour, panel, recyclerView, footerText, label, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
