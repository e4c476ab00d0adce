/*
 * Holds typed references to the views of the content layout so callers skip repeated lookups.
 * Either inflate method builds the layout and hands its root to bind. bind looks up each required
 * child by id in a fixed order, then either returns a binding or throws a NullPointerException
 * carrying the resource name of the first id it could not find. The binding holds only final view
 * references, set once in the constructor.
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

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterysave.R;

public final class ContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView statusText;

        public  ContentBinding(@NonNull ConstraintLayout rootView
            , @NonNull LottieAnimationView animationView
            , @NonNull ImageView imageView
            , @NonNull ConstraintLayout container
            , @NonNull RecyclerView recyclerView
            , @NonNull TextView titleText
            , @NonNull TextView subtitleText
            , @NonNull TextView statusText) {
            this.rootView = rootView;
            this.animationView = animationView;
            this.imageView = imageView;
            this.container = container;
            this.recyclerView = recyclerView;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false even when attaching makes the inflater return the layout root rather than
        // the parent, while parent still supplies layout params; the root is then added by hand.
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBinding bind(@NonNull View rootView) {
            int id;
            // Breaks out on the first child view that is missing; id then names it.
            missingId: {
            id = R.id.loadingAnimation;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            // The container is the root itself, cast rather than looked up, so container and
            // rootView are the same object; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.heading;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.text;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            return new ContentBinding((ConstraintLayout) rootView, animationView, imageView,
                    container, recyclerView, titleText, subtitleText, statusText);
        }
            // Reached only through a break, so id holds the first failed lookup: if the animation
            // is found but image is absent, id is R.id.image and its full resource name ends the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
