/*
 * Binds the select_list layout, whose root is a ConstraintLayout holding a button, a check box, an
 * icon, a list and a title. Both inflate overloads build the layout and hand its root to bind.
 * bind finds seven children in a fixed order and throws an exception naming the first one it
 * cannot find, so a returned binding has all its fields set.
 */
package app.cleaner.ui.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.wechatcleaning.R;

public final class SelectListBinding implements ViewBinding {
    /**
     * getRoot returns this; bind casts the root to ConstraintLayout, so the layout must use one at
     * its root.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from the action_button id.
     */
    @NonNull
    public final Button button;

    /**
     * Comes from the list_check_box id.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView title;

    public SelectListBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull CheckBox checkBox, @NonNull ImageView icon,
            @NonNull RelativeLayout headerPanel, @NonNull RelativeLayout footerPanel,
            @NonNull RecyclerView list, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.checkBox = checkBox;
        this.icon = icon;
        this.list = list;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are not resolved and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the select_list root itself is returned; any attaching is done
        // by addView below.
        View root = inflater.inflate(R.layout.select_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectListBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one ends the block and is reported below.
        int id;
        // Code after this block runs only when a break fired, with id still set to the view that
        // was not found.
        missingId: {
            id = R.id.action_button;
            Button button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.list_check_box;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            // header_panel and footer_panel are checked here like any other required view.
            id = R.id.header_panel;
            RelativeLayout headerPanel = rootView.findViewById(id);
            if (headerPanel == null) {
                break missingId;
            }

            id = R.id.footer_panel;
            RelativeLayout footerPanel = rootView.findViewById(id);
            if (footerPanel == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw
            // ClassCastException.
            return new SelectListBinding((ConstraintLayout) rootView, button, checkBox, icon, headerPanel, footerPanel,
                    list, title);
        }
        // The failed id is turned into its package:type/entry name and appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
