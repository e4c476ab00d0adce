package app.cleaner.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.videocleaning.R;

public final class ImageSelectionBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView titleText;
    @NonNull public final CheckBox selectAllCheck;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView subtitleText;

    public ImageSelectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView titleText, @NonNull CheckBox selectAllCheck,
            @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.selectAllCheck = selectAllCheck;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageSelectionBinding bind(@NonNull View rootView) {
        // Stops at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.image_selection_back;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.image_selection_all_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.image_selection_all;
            CheckBox selectAllCheck = rootView.findViewById(id);
            if (selectAllCheck == null) {
                break missingId;
            }
            id = R.id.image_selection_list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.image_selection_delete;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }
            return new ImageSelectionBinding((LinearLayout) rootView, imageView, titleText,
                    selectAllCheck, recyclerView, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
