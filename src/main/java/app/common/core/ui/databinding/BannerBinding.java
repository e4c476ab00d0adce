/*
 * Binds the views of the mnyznod layout to typed fields. inflate creates the layout and passes its
 * root to bind. bind checks seven ids in order and throws with the resource name of the first
 * missing one. When all seven are present, it hands them to the constructor, which keeps the root
 * and five of the views in final fields.
 */
package app.common.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.videocleaning.R;

public final class BannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    public BannerBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull FrameLayout frameContainer, @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView, @NonNull TextView subtitleText,
            @NonNull TextView titleText, @NonNull TextView titleText2) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored at construction; callers add or show this view.
        return rootView;
    }

    @NonNull
    public static BannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root that bind casts, not
        // parent; parent only supplies layout params.
        View root = inflater.inflate(R.layout.mnyznod, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding all seven ids. Otherwise bind throws a
     * NullPointerException for a missing id or a ClassCastException at the final cast.
     */
    @NonNull
    public static BannerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.sn;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.is;
            FrameLayout frameContainer = rootView.findViewById(id);
            if (frameContainer == null) {
                break missingId;
            }

            id = R.id.oyEozwwoa;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.lDEy;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.aow;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.dinoanE;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.lsomo;
            TextView titleText2 = rootView.findViewById(id);
            if (titleText2 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, and the constructor assigns
            // fields by position.
            return new BannerBinding((ConstraintLayout) rootView, checkBox, frameContainer,
                    imageView, recyclerView, subtitleText, titleText, titleText2);
        }
        // id holds the last id tried, which is the missing one. For example, a layout lacking
        // R.id.aow reports that name even if R.id.dinoanE is also absent, because the lookups stop
        // at R.id.aow.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined with the resource name, and the result is thrown as a
        // NullPointerException.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
