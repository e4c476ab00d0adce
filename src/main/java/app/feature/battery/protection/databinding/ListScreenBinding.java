/*
 * View binding for the list_screen layout. inflate builds the view, and bind looks up the icon,
 * title bar, recycler view and title text in that order. A lookup that finds nothing ends in a
 * NullPointerException naming the first missing id. The title bar must be present for bind to
 * succeed, but the constructor does not store it. Only the root, icon, recycler view and title
 * text are reachable afterwards.
 */
package app.feature.battery.protection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batteryprotection.R;

public final class ListScreenBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public ListScreenBinding(
            @NonNull ConstraintLayout root,
            @NonNull ImageView icon,
            @NonNull RelativeLayout title,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView titleText
    ) {
        this.root = root;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Uses no parent and no attaching, so the inflated root receives no layout params from a
     * parent.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; adding happens below when attachToParent is
        // true, which requires a non-null parent.
        View view = layoutInflater.inflate(R.layout.list_screen, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        // Each found view moves id to the next lookup, so a miss falls through with id naming that
        // view; a missing recycler_view leaves id at R.id.recycler_view.
        int id = R.id.icon;
        ImageView icon = (ImageView) rootView.findViewById(id);
        if (icon != null) {
            id = R.id.title_bar;
            RelativeLayout title = (RelativeLayout) rootView.findViewById(id);
            if (title != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
                if (recyclerView != null) {
                    id = R.id.title_text;
                    TextView titleText = (TextView) rootView.findViewById(id);
                    if (titleText != null) {
                        // rootView itself is cast to ConstraintLayout; a root of another type
                        // fails with ClassCastException.
                        return new ListScreenBinding(
                                (ConstraintLayout) rootView,
                                icon,
                                title,
                                recyclerView,
                                titleText
                        );
                    }
                }
            }
        }
        // Resolves the missing id to its resource name and appends it after the decoded prefix in
        // the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
