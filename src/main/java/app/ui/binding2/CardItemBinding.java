/*
 * Binds one list card inflated from R.layout.file_preview_page and exposes its check box, two
 * image views and five text views as final fields. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. Twelve ids must all be present, even
 * though the constructor stores only eight of the found views.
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

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.downloadcleaning.R;

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * found when it was made.
 */
public final class CardItemBinding implements ViewBinding {
    /**
     * The view that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView icon;

    /**
     * Holds the view found under R.id.image_badge, not the one under R.id.image_secondary.
     */
    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView sizeText;

    /**
     * Holds the view found under R.id.text_desc, while dateText holds the one under
     * R.id.text_date.
     */
    @NonNull
    public final TextView timeText;

    /**
     * Parameters follow the lookup order in bind; semanticEntryCard, semanticEntryBadge, extraIcon
     * and extraText are accepted but not stored in any field.
     */
    public CardItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout semanticEntryCard,
        @NonNull CheckBox semanticEntrySelect,
        @NonNull ImageView semanticEntryIcon,
        @NonNull ImageView semanticEntryBadge,
        @NonNull ImageView semanticEntryPreview,
        @NonNull ImageView extraIcon,
        @NonNull TextView extraText,
        @NonNull TextView semanticEntryTitle,
        @NonNull TextView semanticEntrySubtitle,
        @NonNull TextView semanticEntryTime,
        @NonNull TextView semanticEntrySize,
        @NonNull TextView semanticEntryNote
    ) {
        this.rootView = rootView;
        this.checkBox = semanticEntrySelect;
        this.icon = semanticEntryIcon;
        this.badgeIcon = semanticEntryPreview;
        this.titleText = semanticEntryTitle;
        this.subtitleText = semanticEntrySubtitle;
        this.dateText = semanticEntryTime;
        this.sizeText = semanticEntrySize;
        this.timeText = semanticEntryNote;
    }

    /**
     * Inflates a layout to produce instance of the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of the binding class
     */
    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is not
        // attached anywhere.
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
    public static CardItemBinding bind(@NonNull View view) {
        // Set before each lookup so that, after any break, it still holds the id that was not
        // found.
        int id;
        // A break leaves this labeled block, skips the return and reaches the throw below. All
        // twelve lookups are required, so removing any of these ids from the layout makes bind
        // fail.
        missingId: {
            id = R.id.item_layout;
            ConstraintLayout semanticEntryCard = view.findViewById(id);
            if (semanticEntryCard == null) {
                break missingId;
            }

            id = R.id.item_check;
            CheckBox semanticEntrySelect = view.findViewById(id);
            if (semanticEntrySelect == null) {
                break missingId;
            }

            id = R.id.image_main;
            ImageView semanticEntryIcon = view.findViewById(id);
            if (semanticEntryIcon == null) {
                break missingId;
            }

            id = R.id.image_secondary;
            ImageView semanticEntryBadge = view.findViewById(id);
            if (semanticEntryBadge == null) {
                break missingId;
            }

            id = R.id.image_badge;
            ImageView semanticEntryPreview = view.findViewById(id);
            if (semanticEntryPreview == null) {
                break missingId;
            }

            id = R.id.image_extra;
            ImageView extraIcon = view.findViewById(id);
            if (extraIcon == null) {
                break missingId;
            }

            id = R.id.text_label;
            TextView extraText = view.findViewById(id);
            if (extraText == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView semanticEntryTitle = view.findViewById(id);
            if (semanticEntryTitle == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView semanticEntrySubtitle = view.findViewById(id);
            if (semanticEntrySubtitle == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView semanticEntryTime = view.findViewById(id);
            if (semanticEntryTime == null) {
                break missingId;
            }

            id = R.id.text_size;
            TextView semanticEntrySize = view.findViewById(id);
            if (semanticEntrySize == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView semanticEntryNote = view.findViewById(id);
            if (semanticEntryNote == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new CardItemBinding((ConstraintLayout) view, semanticEntryCard, semanticEntrySelect,
                    semanticEntryIcon, semanticEntryBadge, semanticEntryPreview, extraIcon,
                    extraText, semanticEntryTitle, semanticEntrySubtitle, semanticEntryTime,
                    semanticEntrySize, semanticEntryNote);
        }
        // For example, if the layout has no R.id.text_size view, id still equals R.id.text_size
        // here. getResourceName then yields the full resource name ending in id/text_size, which
        // is appended to the StringDecoder.decode result to form the exception message.
        String missingId = view.getResources().getResourceName(id);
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
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passing root with attachToRoot false lets the parent supply layout params without adding
        // the view. Attaching happens below, so bind receives the inflated row itself rather than
        // the parent that inflate returns when it attaches.
        View view = inflater.inflate(R.layout.file_preview_page, root, false);
        // When attachToRoot is true, root must not be null, or addView throws
        // NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        // The view is already attached to root when bind runs, so if bind throws, the row stays
        // inside root.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
