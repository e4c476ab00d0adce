/*
 * Gives typed access to the views of the empty_list layout, whose root is a LinearLayout holding a
 * FrameLayout, a QMUIEmptyView and a RecyclerView. Both inflate overloads end in bind, and bind
 * can also wrap a view that was already inflated from this layout.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIEmptyView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidhome.R;

public final class EmptyListBinding implements ViewBinding {
    @NonNull
    public final QMUIEmptyView emptyView;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout root;

    public EmptyListBinding(@NonNull LinearLayout root, @NonNull FrameLayout frame, @NonNull QMUIEmptyView emptyView, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.frame = frame;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value as the layout's own root rather than the parent,
        // while parent still shapes its layout params. The view is then added by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.empty_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyListBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so the exception names the first view not found.
        // For example, if the frame exists but R.id.zon does not, the message ends with that
        // resource's name.
        int id = R.id.miDnEuD;
        FrameLayout frame = (FrameLayout) rootView.findViewById(id);
        if (frame != null) {
            id = R.id.zon;
            QMUIEmptyView emptyView = (QMUIEmptyView) rootView.findViewById(id);
            if (emptyView != null) {
                id = R.id.lnDaays;
                RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
                if (recyclerView != null) {
                    // rootView must itself be a LinearLayout, or this cast throws
                    // ClassCastException.
                    return new EmptyListBinding((LinearLayout) rootView, frame, emptyView, recyclerView);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }
}
