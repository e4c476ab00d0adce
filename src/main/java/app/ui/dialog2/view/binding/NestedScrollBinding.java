/*
 * Gives typed access to the views of the nested_scroll layout, whose root is a NestedScrollView
 * containing images, three buttons, two RecyclerViews, a frame and two text views. inflate builds
 * the tree, and bind verifies that thirteen children exist, in a fixed order, before constructing
 * the binding. Two of the looked-up images are required but not kept in fields. A missing child
 * makes bind throw with its resource name.
 */
package app.ui.dialog2.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

public final class NestedScrollBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ImageView image;

    /**
     * Typed as plain View, so any widget class under R.id.divider satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final QMUIRoundButton primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final QMUIRoundButton tertiaryButton;

    @NonNull
    public final LinearLayout container;

    /**
     * items and extraItems are two separate RecyclerViews; no adapter or layout manager is set on
     * them here.
     */
    @NonNull
    public final RecyclerView items;

    @NonNull
    public final RecyclerView extraItems;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Parameters follow bind's lookup order. secondImage comes from second_image and
     * secondImageTwo from third_image, and neither is stored.
     */
    public NestedScrollBinding(@NonNull NestedScrollView root, @NonNull ImageView image,
            @NonNull View divider, @NonNull ImageView secondImage,
            @NonNull QMUIRoundButton primaryButton, @NonNull Button secondaryButton,
            @NonNull QMUIRoundButton tertiaryButton, @NonNull LinearLayout container,
            @NonNull RecyclerView items, @NonNull RecyclerView extraItems,
            @NonNull FrameLayout frame, @NonNull TextView titleText,
            @NonNull ImageView secondImageTwo, @NonNull TextView subtitleText) {
        this.root = root;
        this.image = image;
        this.divider = divider;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.container = container;
        this.items = items;
        this.extraItems = extraItems;
        this.frame = frame;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NestedScrollBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind gets the NestedScrollView itself; a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.nested_scroll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NestedScrollBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each check proceeds only when the previous view was found, so the first missing id in
        // this order is the one reported; all thirteen present reaches the return. Example:
        // divider absent means id is R.id.divider when the break runs, and second_image onward are
        // not searched.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = R.id.divider;
                View divider = rootView.findViewById(id);
                if (divider != null) {
                    id = R.id.second_image;
                    ImageView secondImage = rootView.findViewById(id);
                    if (secondImage != null) {
                        id = R.id.primary_button;
                        // primaryButton and tertiaryButton are QMUI round buttons while
                        // secondaryButton is a framework Button. The generic findViewById result
                        // is cast on assignment, so a view of another class here throws
                        // ClassCastException.
                        QMUIRoundButton primaryButton = rootView.findViewById(id);
                        if (primaryButton != null) {
                            id = R.id.secondary_button;
                            Button secondaryButton = rootView.findViewById(id);
                            if (secondaryButton != null) {
                                id = R.id.tertiary_button;
                                QMUIRoundButton tertiaryButton = rootView.findViewById(id);
                                if (tertiaryButton != null) {
                                    id = R.id.container;
                                    LinearLayout container = rootView.findViewById(id);
                                    if (container != null) {
                                        id = R.id.items;
                                        RecyclerView items = rootView.findViewById(id);
                                        if (items != null) {
                                            id = R.id.extra_items;
                                            RecyclerView extraItems = rootView.findViewById(id);
                                            if (extraItems != null) {
                                                id = R.id.frame;
                                                FrameLayout frame = rootView.findViewById(id);
                                                if (frame != null) {
                                                    id = R.id.title_text;
                                                    TextView titleText = rootView.findViewById(id);
                                                    if (titleText != null) {
                                                        // The third_image id fills the parameter named
                                                        // secondImageTwo.
                                                        id = R.id.third_image;
                                                        ImageView secondImageTwo = rootView.findViewById(id);
                                                        if (secondImageTwo != null) {
                                                            id = R.id.subtitle_text;
                                                            TextView subtitleText = rootView.findViewById(id);
                                                            if (subtitleText != null) {
                                                                // The cast requires the root to be a
                                                                // NestedScrollView.
                                                                return new NestedScrollBinding((NestedScrollView) rootView,
                                                                        image, divider, secondImage,
                                                                        primaryButton, secondaryButton,
                                                                        tertiaryButton, container, items,
                                                                        extraItems, frame, titleText, secondImageTwo,
                                                                        subtitleText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Only reached after a failed lookup, with id naming that view.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is StringDecoder's result followed by the resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
