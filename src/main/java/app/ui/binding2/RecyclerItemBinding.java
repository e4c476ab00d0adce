package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.downloadcleaning.R;

public final class RecyclerItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public RecyclerItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CheckBox groupSelect,
        @NonNull RecyclerView itemRecyclerView,
        @NonNull TextView semanticGroupName,
        @NonNull TextView semanticGroupDesc
    ) {
        this.rootView = rootView;
        this.checkBox = groupSelect;
        this.recyclerView = itemRecyclerView;
        this.titleText = semanticGroupName;
        this.subtitleText = semanticGroupDesc;
    }

    /**
     * Binds the given root {@link View} to a new instance of the binding class.
     *
     * @param view The root view to bind to.
     * @return The view binding object
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static RecyclerItemBinding bind(@NonNull View view) {
        int id;
        missingId: {
            id = R.id.group_check;
            CheckBox groupSelect = view.findViewById(id);
            if (groupSelect == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView itemRecyclerView = view.findViewById(id);
            if (itemRecyclerView == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView semanticGroupName = view.findViewById(id);
            if (semanticGroupName == null) {
                break missingId;
            }

            id = R.id.text_group_desc;
            TextView semanticGroupDesc = view.findViewById(id);
            if (semanticGroupDesc == null) {
                break missingId;
            }

            return new RecyclerItemBinding((ConstraintLayout) view, groupSelect, itemRecyclerView,
                    semanticGroupName, semanticGroupDesc);
        }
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
    public static RecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.item_recycler, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
