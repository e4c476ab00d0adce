/*
 * Binds the power_save_task layout, which holds a Lottie animation, a DiscreteScrollView, an
 * image, and a date container with its text. bind looks up all five children in order and throws
 * on the first one that is absent. The constructor then keeps the animation, the scroll view and
 * the image as lottie, scrollView and badgeImage. dateContainer and dateText are checked for
 * presence but not stored.
 */
package app.monitor.ui.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterymonitor.R;
import trade.battery.matrices.batterymonitor.view.DiscreteScrollView;

public final class ScrollListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView lottie;

    @NonNull
    public final DiscreteScrollView scrollView;

    @NonNull
    public final ImageView badgeImage;

    /**
     * Parameter names differ from field names: animationView becomes lottie and statusImage
     * becomes badgeImage.
     */
    public ScrollListBinding(@NonNull ConstraintLayout root, @NonNull LottieAnimationView animationView,
            @NonNull ConstraintLayout dateContainer, @NonNull DiscreteScrollView scrollView,
            @NonNull ImageView statusImage, @NonNull TextView dateText) {
        this.root = root;
        this.lottie = animationView;
        this.scrollView = scrollView;
        this.badgeImage = statusImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ScrollListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.power_save_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.oioymmD;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.quadaNix;
            ConstraintLayout dateContainer = rootView.findViewById(id);
            if (dateContainer == null) {
                break missingId;
            }

            id = R.id.uo;
            // The lookup is typed as DiscreteScrollView, so the view with id R.id.uo must be that
            // class or a subclass; any other view type fails this assignment with
            // ClassCastException.
            DiscreteScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.vallaTo;
            ImageView statusImage = rootView.findViewById(id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.mouEn;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            // Reached only when all five lookups have returned a view.
            return new ScrollListBinding((ConstraintLayout) rootView, animationView, dateContainer,
                    scrollView, statusImage, dateText);
        }
        // After a break, id holds only the first missing id, so the message names one view even if
        // several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
