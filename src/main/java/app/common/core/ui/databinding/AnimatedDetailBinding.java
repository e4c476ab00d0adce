/*
 * Gives typed access to the views of the animated_detail layout. inflate creates the layout and
 * hands its root to bind. bind looks up each required child by id, stops at the first one that is
 * absent and throws with that id's resource name. When every view is found, bind passes them all
 * to the constructor, which keeps most of them in final fields. getRoot returns the
 * ConstraintLayout the binding was made from, so callers show that view and reach its children
 * through the fields.
 */
package app.common.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.videocleaning.R;

public final class AnimatedDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView sizeText;

    @NonNull
    public final ContentLoadingProgressBar progress;

    public AnimatedDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout footerLayout,
            @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout constraintLayout,
            @NonNull ImageView iconImage, @NonNull RecyclerView recyclerView,
            @NonNull TextView statusText, @NonNull TextView subtitleText,
            @NonNull TextView priceText, @NonNull TextView dateText, @NonNull TextView captionText,
            @NonNull TextView titleText, @NonNull TextView titleText2,
            @NonNull ContentLoadingProgressBar progress) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.footerLayout = footerLayout;
        // headerLayout is filled from the constructor's constraintLayout parameter, which bind
        // supplies from R.id.Edwo.
        this.headerLayout = constraintLayout;
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        // Fields are assigned by parameter position. titleText takes the priceText argument, which
        // bind finds at R.id.nn, and priceText takes the titleText argument, found at
        // R.id.gnsyoaooz. Reordering the arguments in bind changes which view each field names.
        this.titleText = priceText;
        this.priceText = titleText;
        // dateText takes the view at R.id.EooE, and sizeText takes the one at R.id.zEal.
        this.dateText = titleText2;
        this.sizeText = captionText;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the instance stored at construction; it does not look the view up again.
        return rootView;
    }

    @NonNull
    public static AnimatedDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout's own root and not parent;
        // bind needs that root because it casts it to ConstraintLayout. parent, when given, still
        // supplies the layout params.
        View root = inflater.inflate(R.layout.animated_detail, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that contains every listed id. A missing id ends in a
     * NullPointerException, and any other root type fails the cast with a ClassCastException.
     */
    @NonNull
    public static AnimatedDetailBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its id can be reported.
        int id;
        missingId: {
            // Lookups run in a fixed order and only the first absent id is reported. For example,
            // if both R.id.oioymmD and R.id.zoa were missing, the message names R.id.oioymmD.
            id = R.id.oioymmD;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.cysaTro;
            ConstraintLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.nwgoiayE;
            ConstraintLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.Edwo;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.oyEozwwoa;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.onaodwoo;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.daiauD;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.zoa;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.nn;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.lsomo;
            TextView dateText = rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.zEal;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.gnsyoaooz;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.EooE;
            TextView titleText2 = rootView.findViewById(id);
            if (titleText2 == null) {
                break missingId;
            }

            id = R.id.animated_detail_progress;
            ContentLoadingProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order, because the
            // constructor assigns fields by position.
            return new AnimatedDetailBinding((ConstraintLayout) rootView, animationView,
                    footerLayout, headerLayout, constraintLayout, iconImage, recyclerView,
                    statusText, subtitleText, priceText, dateText, captionText, titleText, titleText2,
                    progress);
        }
        // id still holds the value set just before the failed lookup, so getResourceName gives
        // that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined with the resource name and thrown as a
        // NullPointerException, so the caller sees which required view was missing.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
