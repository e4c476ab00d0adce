/*
 * Wraps the scroll_animation layout, whose NestedScrollView root contains a FrameLayout, a
 * LottieAnimationView and a QMUIRoundLinearLayout. Callers inflate through either overload or call
 * bind on an existing view. bind finds each child by id and throws a NullPointerException naming
 * the first absent id, so a half-filled binding is never returned.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidhome.R;

public final class ScrollAnimationBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final QMUIRoundLinearLayout card;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final NestedScrollView root;

    public ScrollAnimationBinding(@NonNull NestedScrollView root, @NonNull FrameLayout frame, @NonNull LottieAnimationView animation, @NonNull QMUIRoundLinearLayout card) {
        this.root = root;
        this.frame = frame;
        this.animation = animation;
        this.card = card;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.root;
    }

    @NonNull
    public static ScrollAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root that bind expects. A parent,
        // when given, still supplies layout params, and it must be non-null if attachToParent is
        // true.
        View root = inflater.inflate(R.layout.scroll_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollAnimationBinding bind(@NonNull View rootView) {
        // This frame id is the same one that EmptyListBinding and TextRowBinding look up. If the
        // frame and animation are found but R.id.gwa is not, id still holds R.id.gwa when the
        // exception is built, so the message points at the card.
        int id = R.id.miDnEuD;
        FrameLayout frame = (FrameLayout) rootView.findViewById(id);
        if (frame != null) {
            id = R.id.dalbebex;
            LottieAnimationView animation = (LottieAnimationView) rootView.findViewById(id);
            if (animation != null) {
                id = R.id.gwa;
                QMUIRoundLinearLayout card = (QMUIRoundLinearLayout) rootView.findViewById(id);
                if (card != null) {
                    // Binding fails with ClassCastException if rootView is not a NestedScrollView.
                    return new ScrollAnimationBinding((NestedScrollView) rootView, frame, animation, card);
                }
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }
}
