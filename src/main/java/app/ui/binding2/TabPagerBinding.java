/*
 * Binds a screen inflated from R.layout.layout_tab_pager that has a header layout, three image
 * views, a title text view, a RadioGroup with five tab RadioButtons, and a ViewPager. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up twelve required ids in
 * order and throws NullPointerException naming the first one that is absent. The constructor keeps
 * ten of those views, plus the root, in final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.downloadcleaning.R;

/**
 * Fields are final and assigned once in the constructor, so a binding keeps pointing at the views
 * found when it was made.
 */
public final class TabPagerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view under R.id.image_main.
     */
    @NonNull
    public final ImageView leftIconView;

    /**
     * Holds the view under R.id.image_right; the view under R.id.image_center is looked up but not
     * stored.
     */
    @NonNull
    public final ImageView rightIconView;

    /**
     * The RadioGroup under R.id.tab_group. The five tab buttons are looked up separately by their
     * own ids, so bind does not check that they sit inside this group.
     */
    @NonNull
    public final RadioGroup layoutTabGroup;

    /**
     * The numbered tab fields match the ids tab_first through tab_fifth, in that order.
     */
    @NonNull
    public final RadioButton layoutTab1;

    @NonNull
    public final RadioButton layoutTab2;

    @NonNull
    public final RadioButton layoutTab3;

    @NonNull
    public final RadioButton layoutTab4;

    @NonNull
    public final RadioButton layoutTab5;

    /**
     * Holds the view under R.id.text_header.
     */
    @NonNull
    public final TextView titleView;

    /**
     * The ViewPager under R.id.view_pager; no code in this class links it to the tab buttons.
     */
    @NonNull
    public final ViewPager layoutViewPager;

    /**
     * Takes views in bind's lookup order; headerLayout and centerIconView are accepted but not
     * stored in any field.
     */
    public TabPagerBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout headerLayout,
        @NonNull ImageView leftIconView,
        @NonNull ImageView centerIconView,
        @NonNull ImageView rightIconView,
        @NonNull RadioGroup layoutTabGroup,
        @NonNull RadioButton layoutTab1,
        @NonNull RadioButton layoutTab2,
        @NonNull RadioButton layoutTab3,
        @NonNull RadioButton layoutTab4,
        @NonNull RadioButton layoutTab5,
        @NonNull TextView titleView,
        @NonNull ViewPager layoutViewPager
    ) {
        this.rootView = rootView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.layoutTabGroup = layoutTabGroup;
        this.layoutTab1 = layoutTab1;
        this.layoutTab2 = layoutTab2;
        this.layoutTab3 = layoutTab3;
        this.layoutTab4 = layoutTab4;
        this.layoutTab5 = layoutTab5;
        this.titleView = titleView;
        this.layoutViewPager = layoutViewPager;
    }

    /**
     * Inflates a layout to produce instance of the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of the binding class
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is not attached and gets no parent-generated layout
        // params.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the given root {@link View} to a new instance of the binding class.
     *
     * @param view The root view to bind to.
     * @return The view binding object
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static TabPagerBinding bind(@NonNull View view) {
        // Holds the id currently being searched, so the failure path can name it.
        int id;
        // Each failed lookup breaks out of this block to the throw. Only finding all twelve views
        // reaches the return.
        missingId: {
            id = R.id.header_layout;
            ConstraintLayout headerLayout = view.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.image_main;
            ImageView leftIconView = view.findViewById(id);
            if (leftIconView == null) {
                break missingId;
            }

            id = R.id.image_center;
            ImageView centerIconView = view.findViewById(id);
            if (centerIconView == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView rightIconView = view.findViewById(id);
            if (rightIconView == null) {
                break missingId;
            }

            id = R.id.tab_group;
            RadioGroup layoutTabGroup = view.findViewById(id);
            if (layoutTabGroup == null) {
                break missingId;
            }

            id = R.id.tab_first;
            RadioButton layoutTab1 = view.findViewById(id);
            if (layoutTab1 == null) {
                break missingId;
            }

            id = R.id.tab_second;
            RadioButton layoutTab2 = view.findViewById(id);
            if (layoutTab2 == null) {
                break missingId;
            }

            id = R.id.tab_third;
            RadioButton layoutTab3 = view.findViewById(id);
            if (layoutTab3 == null) {
                break missingId;
            }

            id = R.id.tab_fourth;
            RadioButton layoutTab4 = view.findViewById(id);
            if (layoutTab4 == null) {
                break missingId;
            }

            id = R.id.tab_fifth;
            RadioButton layoutTab5 = view.findViewById(id);
            if (layoutTab5 == null) {
                break missingId;
            }

            id = R.id.text_header;
            TextView titleView = view.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            // If the view under R.id.view_pager is not a ViewPager, the implicit cast here throws
            // ClassCastException rather than NullPointerException.
            ViewPager layoutViewPager = view.findViewById(id);
            if (layoutViewPager == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so the layout's top view must be one.
            return new TabPagerBinding((ConstraintLayout) view, headerLayout, leftIconView, centerIconView,
                    rightIconView, layoutTabGroup, layoutTab1, layoutTab2, layoutTab3, layoutTab4,
                    layoutTab5, titleView, layoutViewPager);
        }
        // For example, with no R.id.tab_fourth in the layout, the earlier lookups succeed and the
        // break leaves id at R.id.tab_fourth. The message then ends with the full resource name
        // ending in id/tab_fourth.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    /**
     * Inflates a layout to produce instance of the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that the inflated view will be attached to.
     * @return The instance of the binding class.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root is passed only for layout params. Attaching is done below, so bind receives the
        // inflated view and not the parent that inflate returns when it attaches.
        View view = inflater.inflate(R.layout.layout_tab_pager, root, false);
        // Requires a non-null root when true; otherwise addView throws NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        // bind runs after attaching, so if it throws, the inflated view remains in root.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
