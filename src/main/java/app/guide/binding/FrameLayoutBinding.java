/*
 * Binds the root of an inflated layout after confirming that it contains a FrameLayout under the
 * frame_layout id. inflate creates the view tree and passes it to bind, which either builds the
 * binding or throws, naming the missing id.
 */
package app.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    public FrameLayoutBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout frameLayout) {
        this.root = root;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params for the root, while attachToRoot false keeps the returned
        // view the layout root; the addView below does any attaching.
        View root = inflater.inflate(R.layout.frame_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameLayoutBinding bind(@NonNull View rootView) {
        // id is set before the lookup so the error path can report this exact resource name.
        int id = R.id.frame_layout;
        FrameLayout frameLayout = rootView.findViewById(id);
        // A null result means no view with that id exists in rootView or its descendants; bind
        // then throws instead of returning.
        if (frameLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(missingId));
        }

        // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
        // though the lookup succeeded.
        return new FrameLayoutBinding((ConstraintLayout) rootView, frameLayout);
    }
}
