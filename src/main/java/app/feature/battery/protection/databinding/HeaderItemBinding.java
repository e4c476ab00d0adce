/*
 * View binding for the header_item layout. inflate builds the view tree, and bind looks up the
 * title text and both dividers by id, keeping them in final fields beside the root
 * ConstraintLayout. bind checks each lookup in turn and throws NullPointerException naming the
 * first missing id. A layout lacking any of these views therefore fails at bind time, not on later
 * use.
 */
package app.feature.battery.protection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batteryprotection.R;

public final class HeaderItemBinding implements ViewBinding {

    /**
     * The root view given to bind, cast to ConstraintLayout; a root of another type fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View bottomDivider;

    /**
     * 标题
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final View topDivider;

    /**
     * Parameter order differs from field declaration order; bind passes root, title, top divider,
     * bottom divider.
     */
    public HeaderItemBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView titleText,
            @NonNull View topDivider,
            @NonNull View bottomDivider
    ) {
        this.root = root;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by inflate itself; the view is added below when requested, which
        // needs a non-null parent. A non-null parent still supplies layout params for the inflated
        // root.
        View view = layoutInflater.inflate(R.layout.header_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static HeaderItemBinding bind(@NonNull View rootView) {
        // id is moved to the next view before each lookup, so on a miss it still holds the id that
        // was not found; a missing top_divider leaves id at R.id.top_divider.
        int id = R.id.header_title;
        TextView titleText = (TextView) rootView.findViewById(id);
        if (titleText != null) {
            id = R.id.top_divider;
            View topDivider = rootView.findViewById(id);
            if (topDivider != null) {
                id = R.id.bottom_divider;
                View bottomDivider = rootView.findViewById(id);
                if (bottomDivider != null) {
                    return new HeaderItemBinding(
                            (ConstraintLayout) rootView,
                            titleText,
                            topDivider,
                            bottomDivider
                    );
                }
            }
        }
        // Turns the missing id into its resource name, which is appended to the decoded prefix in
        // the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }

}
