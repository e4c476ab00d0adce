/*
 * Inflates or binds the pager_item layout, whose root is a LinearLayout. bind checks that seven
 * views exist (an image, an inner layout, two text views, two plain views and a ViewPager2) and
 * throws naming the first one absent. The binding exposes only its root, through getRoot.
 */
package app.ui.dialog2.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

/**
 * View binding for a layout with a view pager.
 */
public final class PagerItemBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    public PagerItemBinding(@NonNull LinearLayout root,
                            @NonNull ImageView image,
                            @NonNull LinearLayout innerLayout,
                            @NonNull LinearLayout rootLayout,
                            @NonNull TextView titleText,
                            @NonNull TextView detailText,
                            @NonNull View markerView,
                            @NonNull ViewPager2 pager,
                            @NonNull View footerView) {
        this.root = root;
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // Inflated detached, with parent supplying layout params; a true attachToParent requires
        // parent to be non-null.
        View view = inflater.inflate(R.layout.pager_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PagerItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id at the missing view; for example, if the
        // image and inner layout are found but R.id.zEal is not, the thrown message names that
        // resource.
        missingId:
        {
            id = R.id.adnz;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ooz;
            LinearLayout innerLayout = rootView.findViewById(id);
            if (innerLayout == null) {
                break missingId;
            }

            id = R.id.zEal;
            // The cast runs before the remaining lookups, so a root that is not a LinearLayout
            // fails with ClassCastException once the first two children are found, rather than
            // with the missing-view message.
            LinearLayout root = (LinearLayout) rootView;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.sog;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.noD;
            View markerView = rootView.findViewById(id);
            if (markerView == null) {
                break missingId;
            }

            id = R.id.dsluogd;
            ViewPager2 pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.ym;
            View footerView = rootView.findViewById(id);
            if (footerView == null) {
                break missingId;
            }

            // root is passed twice, once as the root and once in the rootLayout position.
            return new PagerItemBinding(root, image, innerLayout, root, titleText, detailText, markerView, pager,
                    footerView);
        }
        // Reached only through a break, never after a successful return.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId1));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
