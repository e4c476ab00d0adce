package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** Binding for layout fragment_list: the image group's pick-and-delete page of SelectionActivity. */
public final class FragmentListBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final ImageView closeButton;
    @NonNull public final TextView emptyText;
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView icon;
    @NonNull public final TextView subtitle;
    @NonNull public final RecyclerView list;
    @NonNull public final TextView deleteButton;

    public FragmentListBinding(@NonNull LinearLayout root, @NonNull ImageView closeButton,
            @NonNull TextView emptyText, @NonNull LinearLayout container, @NonNull ImageView icon,
            @NonNull TextView subtitle, @NonNull RecyclerView list, @NonNull TextView deleteButton) {
        this.root = root;
        this.closeButton = closeButton;
        this.emptyText = emptyText;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.list = list;
        this.deleteButton = deleteButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.empty_text;
            TextView emptyText = rootView.findViewById(id);
            if (emptyText == null) {
                break missingId;
            }
            id = R.id.container;
            LinearLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.subtitle;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = rootView.findViewById(id);
            if (list == null) {
                break missingId;
            }
            id = R.id.delete_button;
            TextView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }
            return new FragmentListBinding((LinearLayout) rootView, closeButton, emptyText,
                    container, icon, subtitle, list, deleteButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
