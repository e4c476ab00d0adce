/*
 * Holds typed references to the views of the media_group layout: a RecyclerView and three
 * TextViews under a LinearLayout root. MediaGroupAdapter creates one per row through inflate and
 * fills the grid, title, subtitle and count text in bindItem. bind looks up the four children by
 * id in order and throws a NullPointerException that names the first one it cannot find.
 */
package app.ui.binding5;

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

import trade.cleanup.matrices.qqcleaning.R;

public final class ListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    /**
     * The parameter order matches the lookup order in bind, which passes the views positionally.
     */
    public ListBinding(@NonNull LinearLayout root, @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView countText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The RecyclerView supplies layout parameters as the parent; MediaGroupAdapter passes
        // false because RecyclerView attaches rows itself.
        View root = inflater.inflate(R.layout.media_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // After a break, id still holds the id that failed and is reported below.
        int id;
        missingId:
        {
            // The lookups search only within rootView, so ids that other layouts also use resolve
            // to this row's own views.
            id = R.id.nyowoou;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.dalbebex;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.lnDaays;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.dradaRo;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new ListBinding((LinearLayout) rootView, recyclerView, titleText, subtitleText, countText);
        }
        // Reached only by breaking out of the block above, so id is the first child that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
