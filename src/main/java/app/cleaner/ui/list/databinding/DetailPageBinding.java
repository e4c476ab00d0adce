/*
 * Gives typed access to the views of the detail_page layout so callers never look them up by id
 * themselves. Either inflate overload builds the tree from the layout and passes its root to bind.
 * bind checks every expected child in a fixed order, wraps the included item layout in its own
 * ItemLayoutBinding, and then builds the binding. A failed lookup ends binding with an exception
 * that names the missing id, so a returned instance always has all its fields set.
 */
package app.cleaner.ui.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.wechatcleaning.R;

public final class DetailPageBinding implements ViewBinding {
    /**
     * Root of the inflated layout and the value getRoot returns; bind casts to LinearLayout, so
     * the layout's root must be one.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Taken from the view with id image_button, not from a view named after the field.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView icon;

    /**
     * The binding for the included item_layout view, not the raw view, so its children are reached
     * through this object.
     */
    @NonNull
    public final ItemLayoutBinding itemHolder;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final RecyclerView list;

    public DetailPageBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
            @NonNull ImageView button, @NonNull ImageView icon, @NonNull ItemLayoutBinding itemHolder,
            @NonNull RelativeLayout container, @NonNull LinearLayout content,
            @NonNull RelativeLayout bottomLayout, @NonNull RecyclerView list,
            @NonNull LinearLayout actionLayout, @NonNull FrameLayout frameLayout,
            @NonNull TextView footer) {
        this.rootView = rootView;
        this.backButton = button;
        this.icon = icon;
        this.itemHolder = itemHolder;
        this.container = container;
        this.content = content;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes have no parent to be resolved
        // against and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout's own root
        // rather than the parent; the parent is still passed so the right layout params get built.
        View root = inflater.inflate(R.layout.detail_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPageBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one ends the block and is reported below.
        int id;
        // The block ends only through a break, so the code after it runs only when a lookup
        // failed, and id then holds that failed id.
        missingId: {
            id = R.id.title_text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.image_button;
            ImageView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.item_layout;
            // Looked up as a plain View because its children belong to a separate binding class.
            View itemHolder = rootView.findViewById(id);
            if (itemHolder == null) {
                break missingId;
            }
            // Nested binding is built right after its view is found, before container and the
            // later ids are checked.
            ItemLayoutBinding itemBinding = ItemLayoutBinding.bind(itemHolder);

            id = R.id.container;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The list field comes from the recycler_view id.
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.action_layout;
            LinearLayout actionLayout = rootView.findViewById(id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = rootView.findViewById(id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.footer;
            TextView footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a LinearLayout; a layout whose root is some
            // other type fails here with ClassCastException.
            return new DetailPageBinding((LinearLayout) rootView, titleText, button, icon, itemBinding,
                    container, content, bottomLayout, list, actionLayout, frameLayout, footer);
        }
        // Turns the numeric id into its full resource name in the package:type/entry form; if
        // footer is missing, for example, the name of R.id.footer ends up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Missing views are reported as a NullPointerException whose message ends with the
        // resource name found above.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
