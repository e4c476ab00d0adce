/*
 * Binds one row layout: a check box, two images and four texts inside a RelativeLayout. inflate
 * builds the row and passes it to bind, which finds each child by id in a fixed order. The first
 * missing child stops binding with an exception naming its id, so a built RowBinding has every
 * field set.
 */
package app.cleaner.ui.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.wechatcleaning.R;

public final class RowBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the inflated root to RelativeLayout, so the row layout must
     * have one at its root.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Taken from the row_check_box id.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView thumbnail;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView size;

    /**
     * Filled from the view with id subtitle, not one named date.
     */
    @NonNull
    public final TextView date;

    @NonNull
    public final TextView path;

    public RowBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkBox,
            @NonNull ImageView thumbnail, @NonNull ImageView badge,
            @NonNull RelativeLayout contentLayout, @NonNull TextView name,
            @NonNull TextView size, @NonNull TextView date, @NonNull TextView path) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.name = name;
        this.size = size;
        this.date = date;
        this.path = path;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The row is inflated unattached so the root, not the parent, comes back; the parent only
        // shapes its layout params unless attachToParent asks for addView.
        View root = inflater.inflate(R.layout.row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one ends the block and is reported below.
        int id;
        // Falling out of this block happens only through break, so the code below it handles a
        // missing view whose id is left in id.
        missingId: {
            id = R.id.row_check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            ImageView thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.badge;
            ImageView badge = rootView.findViewById(id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.content_layout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.size;
            TextView size = rootView.findViewById(id);
            if (size == null) {
                break missingId;
            }

            id = R.id.subtitle;
            // The date text is whatever view carries the subtitle id.
            TextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.path;
            TextView path = rootView.findViewById(id);
            if (path == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the row's root is not a RelativeLayout.
            return new RowBinding((RelativeLayout) rootView, checkBox, thumbnail, badge, contentLayout,
                    name, size, date, path);
        }
        // Converts the failed id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
