/*
 * Binding for the item_battery layout. bind checks eight child views in order and casts the root
 * to ConstraintLayout. The constructor keeps the root and two of the image views as fields. A
 * missing child ends in a NullPointerException carrying that child's resource name.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.battery.matrices.batteryanalysis.R;

public final class ItemBatteryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the icon_right view, passed in as rightIcon.
     */
    @NonNull
    public final ImageView iconRight;

    /**
     * Holds the image_right view, passed in as extraIcon.
     */
    @NonNull
    public final ImageView imageRight;

    /**
     * bind passes, in order, icon_left, icon_right, image_right, text_title, text_content,
     * text_value, text_footer and divider. Only the second and third images are stored; the rest
     * are checked by bind and then not kept.
     */
    public ItemBatteryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
                              @NonNull ImageView rightIcon, @NonNull ImageView extraIcon,
                              @NonNull TextView titleText, @NonNull TextView contentText,
                              @NonNull TextView valueText, @NonNull TextView footerText,
                              @NonNull View divider) {
        this.rootView = rootView;
        this.iconRight = rightIcon;
        this.imageRight = extraIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemBatteryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBatteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the root manually, so bind receives the item's own
        // root. If attachToParent is true while parent is null, addView throws.
        View root = inflater.inflate(R.layout.item_battery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBatteryBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after the first null result it still holds the
        // missing view's id for the message at the end, and the remaining lookups are skipped.
        int id = R.id.icon_left;
        ImageView iconLeft = rootView.findViewById(id);
        if (iconLeft != null) {
            id = R.id.icon_right;
            ImageView iconRight = rootView.findViewById(id);
            if (iconRight != null) {
                id = R.id.image_right;
                ImageView imageRight = rootView.findViewById(id);
                if (imageRight != null) {
                    id = R.id.text_title;
                    TextView textView4 = rootView.findViewById(id);
                    if (textView4 != null) {
                        id = R.id.text_content;
                        TextView textView5 = rootView.findViewById(id);
                        if (textView5 != null) {
                            id = R.id.text_value;
                            TextView textView6 = rootView.findViewById(id);
                            if (textView6 != null) {
                                id = R.id.text_footer;
                                TextView textView7 = rootView.findViewById(id);
                                if (textView7 != null) {
                                    id = R.id.divider;
                                    // divider is looked up as a plain View, so a view of any type
                                    // with that id passes the check.
                                    View view4 = rootView.findViewById(id);
                                    if (view4 != null) {
                                        // The cast requires the item layout's root to be a
                                        // ConstraintLayout; any other root type throws
                                        // ClassCastException.
                                        return new ItemBatteryBinding((ConstraintLayout) rootView, iconLeft, iconRight, imageRight, textView4, textView5, textView6, textView7, view4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName gives the package-qualified name of
        // that id, which is appended to a decoded prefix.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingResourceName));
    }
}
