/*
 * Binds the image list layout, which has three child views. bind looks up the image, list and text
 * ids in turn and throws a NullPointerException naming the first missing id. If all three are
 * found, it passes them to a constructor that stores every one alongside the root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterysave.R;

public final class ImageListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

        /**
         * Every argument becomes a field, in the same order bind passes them.
         */
        public  ImageListBinding(@NonNull ConstraintLayout rootView
            , @NonNull ImageView imageView
            , @NonNull RecyclerView recyclerView
            , @NonNull TextView titleText) {
            this.rootView = rootView;
            this.imageView = imageView;
            this.recyclerView = recyclerView;
            this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params to the inflated root; addView attaches it, so parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.image_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageListBinding bind(@NonNull View rootView) {
            int id;
            // Breaks out on the first child view that is missing; id then names it.
            missingId: {
            id = R.id.image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // titleText is taken from R.id.text rather than a title id.
            id = R.id.text;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast, so a top view that is not a ConstraintLayout throws
            // ClassCastException.
            return new ImageListBinding((ConstraintLayout) rootView, imageView, recyclerView,
                    titleText);
        }
            // If the image is found but the list is absent, id is R.id.list here and its resource
            // name completes the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
