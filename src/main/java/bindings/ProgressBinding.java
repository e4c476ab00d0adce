package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import trade.cleanup.matrices.main.R;

/** Binding for layout scan_progress: the scanning animation, the found size, the clean button and back. */
public final class ProgressBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final ImageView backButton;
    @NonNull public final LottieAnimationView animationView;
    @NonNull public final View closeView;
    @NonNull public final TextView labelText;
    @NonNull public final ImageView thumbView;

    public ProgressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
            @NonNull LottieAnimationView animationView, @NonNull View closeView, @NonNull TextView labelText,
            @NonNull ImageView thumbView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.animationView = animationView;
        this.closeView = closeView;
        this.labelText = labelText;
        this.thumbView = thumbView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scan_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        int id = R.id.scan_back;
        ImageView backButton = rootView.findViewById(id);
        if (backButton != null) {
            id = R.id.scan_animation;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView != null) {
                id = R.id.scan_done;
                View closeView = rootView.findViewById(id);
                if (closeView != null) {
                    id = R.id.scan_size;
                    TextView labelText = rootView.findViewById(id);
                    if (labelText != null) {
                        id = R.id.scan_action;
                        ImageView thumbView = rootView.findViewById(id);
                        if (thumbView != null) {
                            return new ProgressBinding((RelativeLayout) rootView, backButton, animationView, closeView,
                                    labelText, thumbView);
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
