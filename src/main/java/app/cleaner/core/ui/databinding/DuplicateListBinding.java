/*
 * Binds the duplicate_list layout, whose root must be a RelativeLayout, to typed fields for its
 * title, status view, list and footer texts. inflate inflates the layout, attaches it to a parent
 * if asked, and calls bind. bind looks up eleven child ids in a fixed order and constructs the
 * binding only if every one is found. Otherwise it throws NullPointerException carrying the
 * resource name of the first missing id, so renaming an id in the layout requires the same change
 * here.
 */
package app.cleaner.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import defPackage.StatusView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class DuplicateListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final StatusView statusView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments come in bind's lookup order. The state argument is the root view itself, cast by
     * bind, not a separate child.
     */
    public DuplicateListBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleText,
            @NonNull TextView subtitleText, @NonNull StatusView statusView,
            @NonNull ImageView startIcon, @NonNull ImageView endIcon,
            @NonNull RecyclerView itemList, @NonNull RelativeLayout state,
            @NonNull TextView countText, @NonNull TextView sizeText, @NonNull TextView actionText,
            @NonNull LinearLayout bottomLayout, @NonNull TextView hintText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusView = statusView;
        this.startIcon = startIcon;
        this.itemList = itemList;
        this.countText = countText;
        this.sizeText = sizeText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuplicateListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false, so the inflater sizes layout params for parent
        // but does not add the view.
        View root = inflater.inflate(R.layout.duplicate_list, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any attach has already happened when bind runs, so a missing id throws after the root
        // was added to parent.
        return bind(root);
    }

    @NonNull
    public static DuplicateListBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Each step assigns id before its lookup, so a break leaves id pointing at the view that
        // was not found. For example, if the first five ids resolve but item_list does not, id is
        // item_list when the block ends and the message names it.
        missingId: {
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.status_view;
            StatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.start_icon;
            ImageView startIcon = rootView.findViewById(id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.end_icon;
            ImageView endIcon = rootView.findViewById(id);
            if (endIcon == null) {
                break missingId;
            }

            // findViewById also checks rootView itself, not only its children.
            id = R.id.item_list;
            RecyclerView itemList = rootView.findViewById(id);
            if (itemList == null) {
                break missingId;
            }

            // This is the root cast, not a lookup, so it adds no id check. A root that is not a
            // RelativeLayout throws ClassCastException here, after the first six ids have passed.
            RelativeLayout state = (RelativeLayout) rootView;

            id = R.id.count_text;
            TextView countText = rootView.findViewById(id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.size_text;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.hint_text;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The root is cast again for the
            // rootView field.
            return new DuplicateListBinding((RelativeLayout) rootView, titleText, subtitleText,
                    statusView, startIcon, endIcon, itemList, state, countText, sizeText,
                    actionText, bottomLayout, hintText);
        }
        // Looks up the package:type/entry name of the id that failed, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
