package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import trade.cleanup.matrices.main.R;

/** Binding for a layout with two images, a linear box and three text views. */
public final class ImageTextListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final ImageView image;
    @NonNull public final TextView label;

    public ImageTextListBinding(@NonNull ConstraintLayout root, @NonNull ImageView avatarImage, @NonNull ImageView avatarBoost, @NonNull TextView nameText, @NonNull TextView statusText, @NonNull LinearLayout chipsRoot, @NonNull TextView bioText) {
        this.root = root;
        this.image = avatarImage;
        this.label = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.image_text_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextListBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.zlEola;
        ImageView avatarImage = rootView.findViewById(id);
        if (avatarImage != null) {
            id = R.id.ooz;
            ImageView avatarBoost = rootView.findViewById(id);
            if (avatarBoost != null) {
                id = R.id.lDEy;
                TextView nameText = rootView.findViewById(id);
                if (nameText != null) {
                    id = R.id.onaodwoo;
                    TextView statusText = rootView.findViewById(id);
                    if (statusText != null) {
                        id = R.id.lsomo;
                        LinearLayout chipsRoot = rootView.findViewById(id);
                        if (chipsRoot != null) {
                            id = R.id.sddizu;
                            TextView bioText = rootView.findViewById(id);
                            if (bioText != null) {
                                return new ImageTextListBinding(
                                        (ConstraintLayout) rootView,
                                        avatarImage,
                                        avatarBoost,
                                        nameText,
                                        statusText,
                                        chipsRoot,
                                        bioText);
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
