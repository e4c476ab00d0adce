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

/** Binding for layout list_with_header: a size header, the result list and the clean button. */
public final class ListWithHeaderBinding implements ViewBinding {
    @NonNull public final LinearLayout root;
    @NonNull public final HeaderBinding headerBinding;
    @NonNull public final RecyclerView listView;
    @NonNull public final TextView emptyView;

    public ListWithHeaderBinding(@NonNull LinearLayout root, @NonNull HeaderBinding headerBinding,
            @NonNull RecyclerView listView, @NonNull TextView emptyView) {
        this.root = root;
        this.headerBinding = headerBinding;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ListWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListWithHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_with_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListWithHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.header_icon;
        ImageView icon = rootView.findViewById(id);
        if (icon != null) {
            id = R.id.header_size_value;
            TextView sizeValue = rootView.findViewById(id);
            if (sizeValue != null) {
                id = R.id.header_size_unit;
                TextView sizeUnit = rootView.findViewById(id);
                if (sizeUnit != null) {
                    id = R.id.header_size_text;
                    TextView sizeText = rootView.findViewById(id);
                    if (sizeText != null) {
                        id = R.id.result_list;
                        RecyclerView listView = rootView.findViewById(id);
                        if (listView != null) {
                            id = R.id.clean_button;
                            TextView emptyView = rootView.findViewById(id);
                            if (emptyView != null) {
                                return new ListWithHeaderBinding((LinearLayout) rootView,
                                        new HeaderBinding(icon, sizeValue, sizeUnit, sizeText), listView, emptyView);
                            }
                        }
                    }
                }
            }
        }
        // Names the first view that could not be found.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(
                ad.loader.impl.StringDecoder.decode(
                                new byte[] {}, new byte[] {})
                        .concat(resourceName));
    }

    /** The size header: type icon, size number, its unit and a line of text. */
    public static final class HeaderBinding {
        @NonNull public final ImageView icon;
        @NonNull public final TextView sizeValue;
        @NonNull public final TextView sizeUnit;
        @NonNull public final TextView sizeText;

        public HeaderBinding(@NonNull ImageView icon, @NonNull TextView sizeValue,
                @NonNull TextView sizeUnit, @NonNull TextView sizeText) {
            this.icon = icon;
            this.sizeValue = sizeValue;
            this.sizeUnit = sizeUnit;
            this.sizeText = sizeText;
        }
    }
}
