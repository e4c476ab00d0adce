/*
 * Binds the group_header layout, a header holding a list and four text views, to typed fields.
 * inflate builds the layout and passes its root to bind, which finds the five children in a fixed
 * order and stops at the first one absent. The exception it then throws names that id, so a built
 * binding never holds a null field.
 */
package app.cleaner.ui.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.wechatcleaning.R;

public final class HeaderBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to LinearLayout, so the layout must have one at its
     * root.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView titleView;

    /**
     * Filled from the view with id description.
     */
    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView footer;

    public HeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
            @NonNull TextView titleView, @NonNull TextView description,
            @NonNull TextView subtitle, @NonNull TextView footer) {
        this.rootView = rootView;
        this.list = list;
        this.titleView = titleView;
        this.descriptionView = description;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns the header root itself; adding to the parent
        // is done by hand afterwards.
        View root = inflater.inflate(R.layout.group_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one ends the block and is reported below.
        int id;
        // Only a break leaves this block early, so the lines after it run only for a missing view,
        // with id set to the one that was not found.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.footer;
            TextView footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new HeaderBinding((LinearLayout) rootView, list, titleView, description, subtitle,
                    footer);
        }
        // getResourceName gives the package:type/entry form of the failed id, which is appended to
        // the exception message below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
