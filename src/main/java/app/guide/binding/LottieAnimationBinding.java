/*
 * Wraps an inflated layout whose ConstraintLayout root contains a LottieAnimationView under the
 * lottie_animation_view id. inflate creates the tree and calls bind. bind looks up that single
 * view and either builds the binding or throws a NullPointerException naming the id.
 */
package app.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

public final class LottieAnimationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView animationView;

    public LottieAnimationBinding(@NonNull ConstraintLayout root,
            @NonNull LottieAnimationView animationView) {
        this.root = root;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LottieAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LottieAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root proper layout params but
        // returns it unattached; addView attaches it only on request.
        View root = inflater.inflate(R.layout.lottie_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LottieAnimationBinding bind(@NonNull View rootView) {
        int id = R.id.lottie_animation_view;
        LottieAnimationView animationView = rootView.findViewById(id);
        // A missing animation view stops bind here; its full resource name goes into the exception
        // message.
        if (animationView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(missingId));
        }

        // The cast requires the root to be a ConstraintLayout and throws ClassCastException
        // otherwise.
        return new LottieAnimationBinding((ConstraintLayout) rootView, animationView);
    }
}
