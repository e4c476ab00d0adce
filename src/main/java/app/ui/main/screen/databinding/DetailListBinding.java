/*
 * Binds the detail list layout. bind looks up twelve child views by id in order and stops at the
 * first one missing, throwing a NullPointerException that names it. Otherwise it passes all
 * twelve, after the root, to the constructor, which stores the root, the image, the list and four
 * text views as fields. Either inflate method inflates the layout and then delegates to bind.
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

public final class DetailListBinding implements ViewBinding {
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
    public final TextView dateText;

    @NonNull
    public final TextView priceText;

        /**
         * Arguments arrive in bind's lookup order; several parameters share a type, so swapping
         * two at the call site still compiles but binds the wrong views.
         */
        public  DetailListBinding(@NonNull ConstraintLayout rootView
            , @NonNull LottieAnimationView animationView
            , @NonNull ConstraintLayout root
            , @NonNull LinearLayout linearLayout
            , @NonNull ImageView imageView
            , @NonNull LinearLayout bottomRow
            , @NonNull RecyclerView recyclerView
            , @NonNull TextView summaryText
            , @NonNull TextView noteText
            , @NonNull TextView titleText
            , @NonNull TextView subtitleText
            , @NonNull TextView dateText
            , @NonNull TextView priceText) {
            this.rootView = rootView;
            this.imageView = imageView;
            this.recyclerView = recyclerView;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.dateText = dateText;
            this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params and returns the layout root;
        // attaching is done by addView, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.detail_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailListBinding bind(@NonNull View rootView) {
            int id;
            // Breaks out on the first child view that is missing; id then names it.
            missingId: {
            id = R.id.animation;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.root;
            // This is a descendant found by the root id, distinct from the rootView parameter,
            // which becomes the first constructor argument.
            ConstraintLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            id = R.id.topRow;
            LinearLayout linearLayout = rootView.findViewById(id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.bottomRow;
            LinearLayout bottomRow = rootView.findViewById(id);
            if (bottomRow == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.summary;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.note;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // Field names and ids differ from here on: subtitleText comes from R.id.description,
            // dateText from R.id.subtitle and priceText from R.id.text. A change to one of these
            // ids in the layout must be matched at this lookup, not at the one the field name
            // suggests.
            id = R.id.description;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new DetailListBinding((ConstraintLayout) rootView, animationView, root,
                    linearLayout, imageView, bottomRow, recyclerView, summaryText, noteText, titleText,
                    subtitleText, dateText, priceText);
        }
            // id still holds the id whose lookup broke out, so the message is the decoded prefix
            // followed by that id's full resource name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
