package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** Binding for a layout with nested constraint boxes, two images and a text view. */
public final class ConstraintImageBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView label;
    @NonNull public final ImageView firstView;

    public ConstraintImageBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout linkBox, @NonNull ConstraintLayout banImageBox, @NonNull ConstraintLayout settingsRoot, @NonNull ConstraintLayout securityRoot, @NonNull ImageView linkImage, @NonNull ImageView banImage, @NonNull TextView label) {
        this.root = root;
        this.image = linkImage;
        this.label = label;
        this.firstView = banImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintImageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.permission_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintImageBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.ouEosg;
        ConstraintLayout linkBox = rootView.findViewById(id);
        if (linkBox != null) {
            id = R.id.melmeBex;
            ConstraintLayout banImageBox = rootView.findViewById(id);
            if (banImageBox != null) {
                id = R.id.nyowoou;
                ConstraintLayout settingsRoot = rootView.findViewById(id);
                if (settingsRoot != null) {
                    id = R.id.Dwnowom;
                    ConstraintLayout securityRoot = rootView.findViewById(id);
                    if (securityRoot != null) {
                        id = R.id.ozaEi;
                        ImageView linkImage = rootView.findViewById(id);
                        if (linkImage != null) {
                            id = R.id.Doogiso;
                            ImageView banImage = rootView.findViewById(id);
                            if (banImage != null) {
                                id = R.id.ysaygd;
                                TextView label = rootView.findViewById(id);
                                if (label != null) {
                                    return new ConstraintImageBinding(
                                            (ConstraintLayout) rootView,
                                            linkBox,
                                            banImageBox,
                                            settingsRoot,
                                            securityRoot,
                                            linkImage,
                                            banImage,
                                            label);
                                }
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
}
