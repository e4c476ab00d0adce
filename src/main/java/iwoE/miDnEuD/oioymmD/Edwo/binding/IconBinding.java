/*
 * Binds the views of the R.layout.icon layout, whose root is a ConstraintLayout. inflate builds
 * the view tree detached, adds it to a parent only on request, and passes it to bind. bind looks
 * up six child ids in a fixed order and either returns a binding or throws NullPointerException
 * naming the first id it could not find.
 */
package iwoE.miDnEuD.oioymmD.Edwo.binding;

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

import trade.cleanup.matrices.photocleaning.R;

public final class IconBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final ConstraintLayout contentLayout;
    @NonNull public final ImageView iconImage;

    public IconBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView actionText, @NonNull TextView hintText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static IconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attach makes inflate return the layout's own root rather than the
        // parent, and bind needs that root; the parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.icon, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconBinding bind(@NonNull View rootView) {
        // Stops at the first child view that is missing.
        int id;
        // Each step stores its id before the lookup, so after a break the variable id holds the
        // one that failed. When all six ids are found, the block returns and the code after it
        // never runs.
        missingId: {
            id = R.id.lsin;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.gwa;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.aow;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ydiozlol;
            TextView subtitleText = rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.sog;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.downao;
            TextView hintText = rootView.findViewById(id);
            if (hintText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new IconBinding((ConstraintLayout) rootView, contentLayout, iconImage, titleText, subtitleText, actionText, hintText);
        }
        // For example, if R.id.gwa were absent, id still equals R.id.gwa here, and getResourceName
        // gives its package:type/entry name, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
