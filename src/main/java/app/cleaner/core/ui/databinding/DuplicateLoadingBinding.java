/*
 * Binds the duplicate_loading layout, whose root must be a FrameLayout containing a
 * QMUILoadingView with id loading_view. inflate inflates the layout, optionally attaches it, then
 * hands the root to bind. bind checks that one id, throwing NullPointerException with its resource
 * name if the view is absent, and otherwise builds the binding.
 */
package app.cleaner.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUILoadingView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class DuplicateLoadingBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public DuplicateLoadingBinding(@NonNull FrameLayout rootView,
            @NonNull QMUILoadingView loadingView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuplicateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicateLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.duplicate_loading, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuplicateLoadingBinding bind(@NonNull View rootView) {
        int id = R.id.loading_view;
        QMUILoadingView loadingView = rootView.findViewById(id);
        // With a single required view, the check and the throw sit inline instead of in a labelled
        // block.
        if (loadingView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(missingId));
        }

        // The cast runs only after loading_view was found, and it throws ClassCastException if the
        // root is not a FrameLayout.
        return new DuplicateLoadingBinding((FrameLayout) rootView, loadingView);
    }
}
