/*
 * Binds a media list row inflated from R.layout.item_video that contains a check box, image views,
 * a VideoPlayerView and several text views. The inflate overloads build the view tree and pass its
 * root to bind. bind requires twelve ids in a fixed order and throws NullPointerException naming
 * the first one that is missing. The constructor stores eight of the found views, plus the root,
 * in final fields.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import defPackage.VideoPlayerView;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.downloadcleaning.R;

/**
 * All fields are final and set only by the constructor.
 */
public final class VideoItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The CheckBox under R.id.item_check.
     */
    @NonNull
    public final CheckBox cacheObjectSelect;

    /**
     * Holds the view under R.id.image_main.
     */
    @NonNull
    public final ImageView cacheObjectTypeIcon;

    /**
     * The VideoPlayerView under R.id.video_player. bind's implicit cast fails with
     * ClassCastException if that id names a view of another type.
     */
    @NonNull
    public final VideoPlayerView cacheObjectCover;

    /**
     * Holds the view under R.id.text_title.
     */
    @NonNull
    public final TextView cacheObjectFileName;

    /**
     * Holds the view under R.id.text_subtitle.
     */
    @NonNull
    public final TextView cacheObjectLongDesc;

    /**
     * Holds the view under R.id.text_date.
     */
    @NonNull
    public final TextView cacheObjectLastDate;

    /**
     * Holds the view under R.id.text_size.
     */
    @NonNull
    public final TextView cacheObjectSize;

    /**
     * Holds the view under R.id.text_desc.
     */
    @NonNull
    public final TextView cacheObjectShortDesc;

    /**
     * Parameters follow bind's lookup order; cacheObjectItem, statusBadgeView, statusCodeView and
     * statusUrlView are required by bind but not kept in any field.
     */
    public VideoItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout cacheObjectItem,
        @NonNull CheckBox cacheObjectSelect,
        @NonNull ImageView cacheObjectTypeIcon,
        @NonNull ImageView statusBadgeView,
        @NonNull ImageView statusCodeView,
        @NonNull VideoPlayerView cacheObjectCover,
        @NonNull TextView statusUrlView,
        @NonNull TextView cacheObjectFileName,
        @NonNull TextView cacheObjectLongDesc,
        @NonNull TextView cacheObjectLastDate,
        @NonNull TextView cacheObjectSize,
        @NonNull TextView cacheObjectShortDesc
    ) {
        this.rootView = rootView;
        this.cacheObjectSelect = cacheObjectSelect;
        this.cacheObjectTypeIcon = cacheObjectTypeIcon;
        this.cacheObjectCover = cacheObjectCover;
        this.cacheObjectFileName = cacheObjectFileName;
        this.cacheObjectLongDesc = cacheObjectLongDesc;
        this.cacheObjectLastDate = cacheObjectLastDate;
        this.cacheObjectSize = cacheObjectSize;
        this.cacheObjectShortDesc = cacheObjectShortDesc;
    }

    /**
     * Inflates a layout to produce instance of the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of the binding class
     */
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the row's layout params do not come
        // from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the given root {@link View} to a new instance of the binding class.
     *
     * @param view The root view to bind to.
     * @return The view binding object
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static VideoItemBinding bind(@NonNull View view) {
        // Reassigned before every lookup so that after a break it identifies the view that failed.
        int id;
        // Leaving this labeled block by break means a lookup failed. The only exit that returns a
        // binding comes after all twelve lookups succeed.
        missingId: {
            id = R.id.item_layout;
            ConstraintLayout cacheObjectItem = view.findViewById(id);
            if (cacheObjectItem == null) {
                break missingId;
            }

            id = R.id.item_check;
            CheckBox cacheObjectSelect = view.findViewById(id);
            if (cacheObjectSelect == null) {
                break missingId;
            }

            id = R.id.image_main;
            ImageView cacheObjectTypeIcon = view.findViewById(id);
            if (cacheObjectTypeIcon == null) {
                break missingId;
            }

            id = R.id.image_badge;
            ImageView statusBadgeView = view.findViewById(id);
            if (statusBadgeView == null) {
                break missingId;
            }

            id = R.id.image_extra;
            ImageView statusCodeView = view.findViewById(id);
            if (statusCodeView == null) {
                break missingId;
            }

            id = R.id.video_player;
            VideoPlayerView cacheObjectCover = view.findViewById(id);
            if (cacheObjectCover == null) {
                break missingId;
            }

            id = R.id.text_label;
            TextView statusUrlView = view.findViewById(id);
            if (statusUrlView == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView cacheObjectFileName = view.findViewById(id);
            if (cacheObjectFileName == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView cacheObjectLongDesc = view.findViewById(id);
            if (cacheObjectLongDesc == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView cacheObjectLastDate = view.findViewById(id);
            if (cacheObjectLastDate == null) {
                break missingId;
            }

            id = R.id.text_size;
            TextView cacheObjectSize = view.findViewById(id);
            if (cacheObjectSize == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView cacheObjectShortDesc = view.findViewById(id);
            if (cacheObjectShortDesc == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException for any other root
            // type.
            return new VideoItemBinding((ConstraintLayout) view, cacheObjectItem, cacheObjectSelect,
                    cacheObjectTypeIcon, statusBadgeView, statusCodeView, cacheObjectCover,
                    statusUrlView, cacheObjectFileName, cacheObjectLongDesc, cacheObjectLastDate,
                    cacheObjectSize, cacheObjectShortDesc);
        }
        // For example, if R.id.video_player is missing, the five lookups before it succeed and id
        // remains R.id.video_player after the break. The message then ends with the full resource
        // name ending in id/video_player.
        String missingId = view.getResources().getResourceName(id);
        // The message is the StringDecoder.decode result with the missing id's resource name
        // appended by concat.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }

    /**
     * Inflates a layout to produce instance of the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The parent view that the inflated view will be attached to.
     * @return The instance of the binding class.
     * @throws NullPointerException if a required view is missing.
     */
    @NonNull
    public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflating against root with attachToRoot false returns the row itself and still applies
        // layout params from root; attaching follows separately.
        View view = inflater.inflate(R.layout.item_video, root, false);
        // With attachToRoot true, a null root makes addView throw NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        // Attaching happens before bind, so a missing-id exception leaves the row inside root.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
