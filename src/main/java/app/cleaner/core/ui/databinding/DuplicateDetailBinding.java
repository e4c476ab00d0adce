/*
 * Binds the views of the duplicate_detail layout to typed fields, so callers can reach each child
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up every required child by id in a fixed order and builds the binding from the
 * views it finds. If any child is missing, bind throws NullPointerException whose message ends
 * with the resource name of the first id not found, so the layout and this class must change
 * together. The root must be a LinearLayout, because bind casts it.
 */
package app.cleaner.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import defPackage.SearchBarView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class DuplicateDetailBinding implements ViewBinding {
    /**
     * The inflated root itself; getRoot returns this object, and bind fills it by casting its
     * argument.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the constructor's actionIcon argument, which is the view bind finds under id
     * action_icon.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final LinearLayout grantLayout;

    @NonNull
    public final ImageView selectToggle;

    @NonNull
    public final ImageView checkIcon;

    /**
     * Filled from the closeButton argument, the view with id close_icon.
     */
    @NonNull
    public final ImageView closeIcon;

    /**
     * Filled from the view with id detail_count.
     */
    @NonNull
    public final TextView countText;

    /**
     * Filled from the adsAnchor argument, the FrameLayout with id content_container.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Filled from the view with id detail_list.
     */
    @NonNull
    public final RecyclerView itemList;

    /**
     * Filled from the itemImage argument, the view with id preview_image.
     */
    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final View divider;

    /**
     * Filled from the view with id detail_size.
     */
    @NonNull
    public final TextView sizeText;

    @NonNull
    public final SearchBarView toggleBar;

    @NonNull
    public final LinearLayout toggleLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in the order bind finds the views, and several are stored under field
     * names that differ from the parameter names. To match a field to its view, follow the
     * assignments below, not the parameter positions.
     */
    public DuplicateDetailBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adsAnchor, @NonNull TextView titleText,
            @NonNull RecyclerView itemList, @NonNull LinearLayout toggleLayout,
            @NonNull ImageView itemImage, @NonNull LinearLayout titleLayout,
            @NonNull ImageView closeButton, @NonNull SearchBarView toggleBar,
            @NonNull View divider, @NonNull ImageView checkIcon,
            @NonNull TextView countText, @NonNull TextView extraText,
            @NonNull TextView actionText, @NonNull LinearLayout footerLayout,
            @NonNull TextView sizeText, @NonNull ImageView actionIcon,
            @NonNull LinearLayout actionLayout, @NonNull LinearLayout grantLayout,
            @NonNull ImageView selectToggle) {
        this.rootView = rootView;
        this.backButton = actionIcon;
        this.actionLayout = actionLayout;
        this.grantLayout = grantLayout;
        this.selectToggle = selectToggle;
        this.checkIcon = checkIcon;
        this.closeIcon = closeButton;
        this.countText = countText;
        this.contentContainer = adsAnchor;
        this.footerLayout = footerLayout;
        this.itemList = itemList;
        this.previewImage = itemImage;
        this.divider = divider;
        this.sizeText = sizeText;
        this.toggleBar = toggleBar;
        this.toggleLayout = toggleLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuplicateDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicateDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // parent without adding the view yet. With a null parent, the root gets no parent-based
        // layout params.
        View root = inflater.inflate(R.layout.duplicate_detail, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child id still throws even though the root may
        // already be in parent.
        return bind(root);
    }

    @NonNull
    public static DuplicateDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each step sets id before it calls findViewById, so after a break, id still names the
        // view that came back null, and the code after the block reports it. The lookups run in
        // this fixed order, so only the first missing view is reported. For example, if title_text
        // is present but detail_list is absent, the message ends with the resource name of
        // detail_list.
        missingId: {
            // findViewById searches rootView and its descendants, so the root also matches if it
            // carries this id.
            id = R.id.content_container;
            FrameLayout adsAnchor = rootView.findViewById(id);
            if (adsAnchor == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.detail_list;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.toggle_layout;
            LinearLayout toggleLayout = rootView.findViewById(id);
            if (toggleLayout == null) {
                break missingId;
            }

            id = R.id.preview_image;
            ImageView itemImage = rootView.findViewById(id);
            if (itemImage == null) {
                break missingId;
            }

            // This is a cast of the root, not a lookup, so it adds no id check. A root that is not
            // a LinearLayout throws ClassCastException here, before any later id is checked.
            LinearLayout titleLayout = (LinearLayout) rootView;

            id = R.id.close_icon;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.toggle_bar;
            SearchBarView toggleBar = rootView.findViewById(id);
            if (toggleBar == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.check_icon;
            ImageView checkIcon = rootView.findViewById(id);
            if (checkIcon == null) {
                break missingId;
            }

            id = R.id.detail_count;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.extra_text;
            TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.detail_size;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.action_icon;
            ImageView actionIcon = rootView.findViewById(id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.action_layout;
            LinearLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.grant_layout;
            LinearLayout grantLayout = rootView.findViewById(id);
            if (grantLayout == null) {
                break missingId;
            }

            id = R.id.select_toggle;
            ImageView selectToggle = rootView.findViewById(id);
            if (selectToggle == null) {
                break missingId;
            }

            // Reached only when all 18 id lookups found a view. The root is cast again for the
            // first argument.
            return new DuplicateDetailBinding((LinearLayout) rootView, adsAnchor, titleText,
                    itemList, toggleLayout, itemImage, titleLayout, closeButton, toggleBar,
                    divider, checkIcon, countText, extraText, actionText,
                    footerLayout, sizeText, actionIcon, actionLayout, grantLayout, selectToggle);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the missing view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // StringDecoder.decode supplies the message prefix and the resource name is appended. The
        // exception leaves bind, so no partial binding is ever returned.
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
