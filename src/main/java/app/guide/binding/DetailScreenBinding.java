/*
 * Wraps the views of an inflated detail screen layout so callers reach each one through a final
 * field instead of repeated lookups. The static inflate overloads build the view tree and hand it
 * to bind. bind resolves every child id in a fixed order and either constructs an instance or
 * throws, naming the first id it could not find. Every field is assigned once in the constructor,
 * and getRoot returns the same root view that bind received.
 */
package app.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import defPackage.Banner;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

/**
 * Implements ViewBinding, so generic code can get the top-level view through getRoot without
 * knowing the concrete layout.
 */
public final class DetailScreenBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to ConstraintLayout; bind passes that same view again as
     * the rootLayout argument.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Typed as TextView even though it is named like an image; bind fills it from the title_image
     * id, so text methods apply here.
     */
    @NonNull
    public final TextView titleImage;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView extraImage;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Holds the contentLayout constructor argument, which bind looks up under the content_layout
     * id.
     */
    @NonNull
    public final ConstraintLayout hornView;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView bodyText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Banner banner;

    /**
     * Arguments are positional, so bind's call must match this order exactly; swapping two views
     * of the same type would still compile but bind each field to the wrong widget.
     */
    public DetailScreenBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView firstImage,
            @NonNull ImageView secondImage,
            @NonNull ImageView thirdImage,
            @NonNull TextView titleImage,
            @NonNull ImageView iconView,
            @NonNull ImageView badgeImage,
            @NonNull ImageView extraImage,
            @NonNull LottieAnimationView animationView,
            @NonNull LinearLayout headerLayout,
            @NonNull LinearLayout footerLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView captionText,
            @NonNull TextView subtitleText,
            @NonNull TextView bodyText,
            @NonNull TextView priceText,
            @NonNull TextView actionText,
            @NonNull Banner banner) {
        this.root = root;
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.titleImage = titleImage;
        this.iconView = iconView;
        this.badgeImage = badgeImage;
        this.extraImage = extraImage;
        this.animationView = animationView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.hornView = contentLayout;
        this.captionText = captionText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.priceText = priceText;
        this.actionText = actionText;
        this.banner = banner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root's layout params are not generated from any container;
     * use the three-argument form when the view will sit inside a ViewGroup.
     */
    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it, and keeps the returned view the layout root rather than
        // parent.
        View root = inflater.inflate(R.layout.detail_screen, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true and before bind; lookups search only the
            // root's own subtree, so attaching does not change what bind finds.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // Each step stores the id it is about to look up before calling findViewById, so after a
        // failed lookup breaks out, id still holds the failing id. For example, if first_image
        // resolves but second_image does not, id equals the second_image id at the break.
        int id;
        // The labeled block is the single exit for any missing view: every null check breaks here,
        // skipping the constructor call and falling through to the throw below.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            // The cast comes after the container check. A root that is not a ConstraintLayout and
            // also lacks container therefore fails with NullPointerException for container, not
            // ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.first_image;
            // findViewById checks the root itself and then its descendants. A view found under the
            // right id but of another type fails at this assignment with ClassCastException, not
            // through the null check.
            ImageView firstImage = rootView.findViewById(id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image;
            ImageView secondImage = rootView.findViewById(id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.third_image;
            ImageView thirdImage = rootView.findViewById(id);
            if (thirdImage == null) {
                break missingId;
            }

            id = R.id.title_image;
            TextView titleImage = rootView.findViewById(id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.icon_view;
            ImageView iconView = rootView.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.badge_image;
            ImageView badgeImage = rootView.findViewById(id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.extra_image;
            ImageView extraImage = rootView.findViewById(id);
            if (extraImage == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            LinearLayout footerLayout = rootView.findViewById(id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.caption_text;
            TextView captionText = rootView.findViewById(id);
            if (captionText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.body_text;
            TextView bodyText = rootView.findViewById(id);
            if (bodyText == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.banner;
            Banner banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            // rootView appears twice, once as root and once as rootLayout; the other views follow
            // the constructor's positional order.
            return new DetailScreenBinding((ConstraintLayout) rootView, container, root, firstImage, secondImage, thirdImage, titleImage, iconView, badgeImage, extraImage, animationView, headerLayout, footerLayout, scrollView, contentLayout, recyclerView, captionText, subtitleText, bodyText, priceText, actionText, banner);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies which
        // id was absent; it throws Resources.NotFoundException if the id itself is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The decoded prefix is joined to the resource name. A failed lookup always ends in this
        // exception, so bind never returns a partially filled binding.
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(missingId));
    }
}
