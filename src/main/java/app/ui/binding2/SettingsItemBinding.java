/*
 * Binds a settings row inflated from R.layout.item_settings, which includes a VideoPlayerView, and
 * exposes most of its views under two field names each. The inflate overloads build the view tree
 * and pass its root to bind. bind requires twelve child ids in a fixed order and throws
 * NullPointerException naming the first one it cannot find. The constructor then stores the found
 * views, giving several of them both a first field and a second field such as checkBox or
 * subtitleText.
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
 * All fields are final. Pairs such as logCheckBox and checkBox refer to the same view object, so a
 * state change made through one field shows through the other.
 */
public final class SettingsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckBox logCheckBox;

    /**
     * Holds the view under R.id.image_main.
     */
    @NonNull
    public final ImageView previewView;

    /**
     * The same VideoPlayerView object as customView, found under R.id.video_player.
     */
    @NonNull
    public final VideoPlayerView settingLayout;

    /**
     * Holds the view under R.id.text_title and is the same object as subtitleText. titleText holds
     * the view under R.id.text_label instead.
     */
    @NonNull
    public final TextView logInfo;

    @NonNull
    public final TextView hintView;

    @NonNull
    public final TextView infoText;

    /**
     * Holds the view under R.id.text_date and is the same object as dateText.
     */
    @NonNull
    public final TextView logKey;

    /**
     * Holds the view under R.id.text_desc and has no second name among the fields below.
     */
    @NonNull
    public final TextView fieldDescView;

    // The player screen (VideoPlayerActivity) reads these views under these names.
    @NonNull
    public final CheckBox checkBox;

    /**
     * Holds the view under R.id.image_badge; no field above refers to it.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final VideoPlayerView customView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The same object as infoText, found under R.id.text_info.
     */
    @NonNull
    public final TextView valueText;

    /**
     * The same object as hintView, found under R.id.text_hint.
     */
    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView dateText;

    /**
     * Takes thirteen views in bind's lookup order; hintIconView and hintButton are required by
     * bind but stored in no field.
     */
    public SettingsItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CheckBox logCheckBox,
        @NonNull ImageView previewView,
        @NonNull ImageView iconView,
        @NonNull ImageView hintIconView,
        @NonNull ImageView hintButton,
        @NonNull VideoPlayerView settingLayout,
        @NonNull TextView fieldNameView,
        @NonNull TextView logInfo,
        @NonNull TextView hintView,
        @NonNull TextView infoText,
        @NonNull TextView logKey,
        @NonNull TextView fieldDescView
    ) {
        this.rootView = rootView;
        this.logCheckBox = logCheckBox;
        this.previewView = previewView;
        this.settingLayout = settingLayout;
        this.logInfo = logInfo;
        this.hintView = hintView;
        this.infoText = infoText;
        this.logKey = logKey;
        this.fieldDescView = fieldDescView;
        // Apart from iconView and titleText, each field assigned from here on reuses an object
        // already stored above under another name.
        this.checkBox = logCheckBox;
        this.iconView = iconView;
        this.customView = settingLayout;
        this.titleText = fieldNameView;
        this.subtitleText = logInfo;
        this.valueText = infoText;
        this.hintText = hintView;
        this.dateText = logKey;
    }

    /**
     * Inflates a layout to produce instance of the binding.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The instance of the binding class
     */
    @NonNull
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root is left detached and gets no parent-generated
        // layout params.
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
    public static SettingsItemBinding bind(@NonNull View view) {
        // Updated before every lookup so that the error path can report the exact id that failed.
        int id;
        // Any break leaves this block and reaches the throw below. Returning from inside it is the
        // only way to get a binding.
        missingId: {
            id = R.id.item_check;
            CheckBox logCheckBox = view.findViewById(id);
            if (logCheckBox == null) {
                break missingId;
            }

            id = R.id.image_main;
            ImageView previewView = view.findViewById(id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.image_badge;
            ImageView iconView = view.findViewById(id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.image_hint;
            ImageView hintIconView = view.findViewById(id);
            if (hintIconView == null) {
                break missingId;
            }

            id = R.id.image_extra;
            ImageView hintButton = view.findViewById(id);
            if (hintButton == null) {
                break missingId;
            }

            id = R.id.video_player;
            // findViewById returns a generic type, so a view under this id that is not a
            // VideoPlayerView throws ClassCastException here rather than being treated as missing.
            VideoPlayerView settingLayout = view.findViewById(id);
            if (settingLayout == null) {
                break missingId;
            }

            id = R.id.text_label;
            TextView fieldNameView = view.findViewById(id);
            if (fieldNameView == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView logInfo = view.findViewById(id);
            if (logInfo == null) {
                break missingId;
            }

            id = R.id.text_hint;
            TextView hintView = view.findViewById(id);
            if (hintView == null) {
                break missingId;
            }

            id = R.id.text_info;
            TextView infoText = view.findViewById(id);
            if (infoText == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView logKey = view.findViewById(id);
            if (logKey == null) {
                break missingId;
            }

            id = R.id.text_desc;
            TextView fieldDescView = view.findViewById(id);
            if (fieldDescView == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so any other root type throws
            // ClassCastException.
            return new SettingsItemBinding((ConstraintLayout) view, logCheckBox, previewView,
                    iconView, hintIconView, hintButton, settingLayout, fieldNameView, logInfo,
                    hintView, infoText, logKey, fieldDescView);
        }
        // For example, if R.id.image_hint is absent, the break at that lookup leaves id equal to
        // R.id.image_hint. The message then ends with the full resource name ending in
        // id/image_hint.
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
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating against root without attaching returns the inflated row itself, which is what
        // bind needs. It also applies layout params from root, and the row is attached separately
        // only when asked.
        View view = inflater.inflate(R.layout.item_settings, root, false);
        // A null root with attachToRoot true fails at addView with NullPointerException.
        if (attachToRoot) {
            root.addView(view);
        }
        // The row is already attached to root when bind runs, so if bind throws for a missing id,
        // the row stays in the parent.
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
