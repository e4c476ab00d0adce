/*
 * Wraps an inflated layout holding an image view and a Lottie animation view under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up image_view
 * and then lottie_view, and both must be present before the binding is constructed; otherwise it
 * throws, naming the first absent id.
 */
package app.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

public final class ImageLottieBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView imageView;

    /**
     * bind passes the view found under lottie_view as animationView; the fields set here are root
     * and imageView.
     */
    public ImageLottieBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageView,
            @NonNull LottieAnimationView animationView) {
        this.root = root;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageLottieBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageLottieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachToRoot stays false so the returned view
        // is the layout root.
        View root = inflater.inflate(R.layout.image_lottie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageLottieBinding bind(@NonNull View rootView) {
        int id;
        // Both null checks break out of this block to the shared throw below, so reaching the
        // return means both lookups succeeded.
        missingId: {
            id = R.id.image_view;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // id is overwritten here. If image_view was found but lottie_view is missing, the
            // message names lottie_view.
            id = R.id.lottie_view;
            LottieAnimationView lottieAnimationView = rootView.findViewById(id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            return new ImageLottieBinding((ConstraintLayout) rootView, imageView, lottieAnimationView);
        }
        // The resource name of whichever id failed is appended to the decoded prefix in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(missingId));
    }
}
