/*
 * Binds the screen header layout. bind checks nine child views by id in a fixed order and throws a
 * NullPointerException with the resource name of the first one missing. Otherwise it builds the
 * binding, whose constructor stores the image, the list and three of the text views alongside the
 * root.
 */
package app.ui.main.screen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batterysave.R;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

        /**
         * Parameters follow bind's lookup order, and six of them are TextViews, so a swap at the
         * call site compiles but binds the wrong text.
         */
        public  HeaderBinding(@NonNull ConstraintLayout rootView
            , @NonNull LottieAnimationView animationView
            , @NonNull ImageView imageView
            , @NonNull LinearLayout linearLayout
            , @NonNull RecyclerView recyclerView
            , @NonNull TextView titleText
            , @NonNull TextView descriptionText
            , @NonNull TextView subtitleText
            , @NonNull TextView extraText
            , @NonNull TextView footerText) {
            this.rootView = rootView;
            this.imageView = imageView;
            this.recyclerView = recyclerView;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root and uses parent only for layout params; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.screen_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
            int id;
            // Breaks out on the first child view that is missing; id then names it.
            missingId: {
            // The order of these lookups decides which id is reported: with both extra and text
            // absent, the break happens at extra, so the message names extra.
            id = R.id.animation;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.row;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.description;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            // subtitleText is read from R.id.subtitle here, and footerText from R.id.text below,
            // so field names track those ids only loosely.
            id = R.id.subtitle;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.extra;
            TextView extraText = rootView.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.text;
            TextView footerText = rootView.findViewById(id);
            if (footerText == null) {
                break missingId;
            }

            // The root is cast, throwing ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new HeaderBinding((ConstraintLayout) rootView, animationView, imageView,
                    linearLayout, recyclerView, titleText, descriptionText, subtitleText, extraText, footerText);
        }
            // id keeps the value set just before the failed lookup, and its full resource name is
            // appended to the decoded prefix.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
