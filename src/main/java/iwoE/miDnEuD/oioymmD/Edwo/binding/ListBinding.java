/*
 * Binds the views of the R.layout.photo_group_item layout, whose root is a LinearLayout holding a
 * RecyclerView and three TextViews. inflate creates the tree detached, attaches it to parent only
 * when asked, and then calls bind. bind treats the root itself as the content layout and checks
 * four child ids in order. It throws NullPointerException with the resource name of the first id
 * it cannot find.
 */
package iwoE.miDnEuD.oioymmD.Edwo.binding;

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

import trade.cleanup.matrices.photocleaning.R;

public final class ListBinding implements ViewBinding {
    @NonNull public final LinearLayout rootLayout;
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final TextView titleText;
    @NonNull public final TextView messageText;
    @NonNull public final TextView actionText;

    public ListBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout contentLayout, @NonNull RecyclerView recyclerView, @NonNull TextView titleText, @NonNull TextView messageText, @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's root, which is the view bind expects,
        // while parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.photo_group_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListBinding bind(@NonNull View rootView) {
        // Stops at the first child view that is missing.
        int id;
        missingId: {
            // The root view itself serves as contentLayout, so no lookup for it can fail. The cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // findViewById also matches the root view itself, and the ids are checked in this
            // order: onaodwoo, daiauD, EooE, sog.
            id = R.id.onaodwoo;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.daiauD;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.EooE;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.sog;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            return new ListBinding((LinearLayout) rootView, contentLayout, recyclerView, titleText, messageText, actionText);
        }
        // id still holds the last id tried, which is the missing one, so its package:type/entry
        // name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
