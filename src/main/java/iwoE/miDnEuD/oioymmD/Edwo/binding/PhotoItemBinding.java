/*
 * Binds the views of the R.layout.photo_item layout, whose root is a ConstraintLayout. Either
 * inflate overload creates the tree detached and adds it to parent only on request before calling
 * bind. bind looks up twelve child ids one after another and builds the binding only when every
 * one is present. On the first lookup that returns null, bind throws NullPointerException ending
 * with that id's resource name. The public fields then give direct access to the text and image
 * views without further lookups.
 */
package iwoE.miDnEuD.oioymmD.Edwo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.photocleaning.R;

public final class PhotoItemBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView titleText;
    @NonNull public final ImageView iconImage;
    @NonNull public final ImageView thumbnailImage;
    @NonNull public final TextView labelText;
    @NonNull public final TextView valueText;
    @NonNull public final TextView detailText;
    @NonNull public final TextView summaryText;
    @NonNull public final TextView actionText;

    public PhotoItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull ImageView thumbnailImage, @NonNull ImageView checkImage, @NonNull ImageView arrowImage, @NonNull LinearLayout infoLayout, @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView detailText, @NonNull TextView summaryText, @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.thumbnailImage = thumbnailImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Delegates with no parent and no attach, so the root gets no layout parameters from a
     * container; use the three-argument form when a parent is known.
     */
    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that inflate returns the layout's root, which bind needs,
        // instead of the parent.
        View root = inflater.inflate(R.layout.photo_item, parent, false);
        // Calling this with attachToParent true and a null parent fails at addView, so a parent
        // must be given in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoItemBinding bind(@NonNull View rootView) {
        // Stops at the first child view that is missing.
        int id;
        // id is reassigned before every lookup, so a break leaves it holding the failing id. For
        // example, a layout lacking R.id.nsnsDd stops at the fifth check, and the later seven are
        // never looked up.
        missingId: {
            id = R.id.cysaTro;
            ConstraintLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.oia;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.gwa;
            ImageView iconImage = rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.nllsm;
            ImageView thumbnailImage = rootView.findViewById(id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.nsnsDd;
            ImageView checkImage = rootView.findViewById(id);
            if (checkImage == null) {
                break missingId;
            }

            id = R.id.adnz;
            ImageView arrowImage = rootView.findViewById(id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.ozaEi;
            LinearLayout infoLayout = rootView.findViewById(id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.zoa;
            TextView labelText = rootView.findViewById(id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.inE;
            TextView valueText = rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.nn;
            TextView detailText = rootView.findViewById(id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.lsomo;
            TextView summaryText = rootView.findViewById(id);
            if (summaryText == null) {
                break missingId;
            }

            id = R.id.nDDaou;
            TextView actionText = rootView.findViewById(id);
            if (actionText == null) {
                break missingId;
            }

            // This is reached only after all twelve lookups succeed. The cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new PhotoItemBinding((ConstraintLayout) rootView, contentLayout, titleText, iconImage, thumbnailImage, checkImage, arrowImage, infoLayout, labelText, valueText, detailText, summaryText, actionText);
        }
        // getResourceName returns the package:type/entry form of the missing id, and that text
        // ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
