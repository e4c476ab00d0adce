package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** Binding for a layout with a framed image and a text view. */
public final class FrameImageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView label;

    public FrameImageBinding(@NonNull ConstraintLayout root, @NonNull FrameLayout imageFrame, @NonNull ImageView image, @NonNull RelativeLayout logoBox, @NonNull TextView label) {
        this.root = root;
        this.image = image;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameImageBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.aony;
        FrameLayout imageFrame = rootView.findViewById(id);
        if (imageFrame != null) {
            id = R.id.zlEola;
            ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = R.id.dnE;
                RelativeLayout logoBox = rootView.findViewById(id);
                if (logoBox != null) {
                    id = R.id.ml;
                    TextView label = rootView.findViewById(id);
                    if (label != null) {
                        return new FrameImageBinding((ConstraintLayout) rootView, imageFrame, image, logoBox, label);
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
}
