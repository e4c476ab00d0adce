/*
 * Binds the dual image layout, which offers only the inflate that takes a parent and an attach
 * flag. bind looks up seven child views by id and reports the first missing one through a
 * NullPointerException with its resource name. If all are found, the constructor keeps the root,
 * the image found by R.id.icon and the caption as fields.
 */
package app.ui.main.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterysave.R;

public final class DualImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView caption;

        public  DualImageBinding(@NonNull ConstraintLayout rootView
            , @NonNull ConstraintLayout container
            , @NonNull ConstraintLayout topContainer
            , @NonNull ConstraintLayout bottomContainer
            , @NonNull ImageView imageView
            , @NonNull ImageView secondaryImage
            , @NonNull TextView caption
            , @NonNull TextView secondaryCaption) {
            this.rootView = rootView;
            this.imageView = imageView;
            this.caption = caption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DualImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root is attached by addView, so parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dual_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DualImageBinding bind(@NonNull View rootView) {
            int id;
            // Breaks out on the first child view that is missing; id then names it.
            missingId: {
            // Unlike the content binding, the container here is a descendant found by id, not the
            // root itself.
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.topContainer;
            ConstraintLayout topContainer = rootView.findViewById(id);
            if (topContainer == null) {
                break missingId;
            }

            id = R.id.bottomContainer;
            ConstraintLayout bottomContainer = rootView.findViewById(id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.secondaryIcon;
            ImageView secondaryImage = rootView.findViewById(id);
            if (secondaryImage == null) {
                break missingId;
            }

            id = R.id.caption;
            TextView caption = rootView.findViewById(id);
            if (caption == null) {
                break missingId;
            }

            id = R.id.secondaryCaption;
            TextView secondaryCaption = rootView.findViewById(id);
            if (secondaryCaption == null) {
                break missingId;
            }

            // The root is cast, so a layout whose top view is not a ConstraintLayout throws
            // ClassCastException.
            return new DualImageBinding((ConstraintLayout) rootView, container, topContainer,
                    bottomContainer, imageView, secondaryImage, caption, secondaryCaption);
        }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
