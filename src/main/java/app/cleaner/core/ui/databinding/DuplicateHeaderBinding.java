/*
 * Binds the duplicate_header layout to typed fields for its title, description, path, header row
 * and thumbnail container. inflate inflates the layout, can attach it to a parent, and passes the
 * root to bind. bind checks eight child ids in order and builds the binding only when all are
 * found. Otherwise it throws NullPointerException naming the first absent id. The root must be a
 * FrameLayout, because bind casts it for rootView.
 */
package app.cleaner.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.duplicatefilecleaning.R;

public final class DuplicateHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView pathText;

    @NonNull
    public final FrameLayout thumbContainer;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views passed in under the fields assigned below. descriptionText becomes
     * descText.
     */
    public DuplicateHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText,
            @NonNull TextView descriptionText, @NonNull TextView pathText,
            @NonNull LinearLayout headerLayout, @NonNull TextView sizeText,
            @NonNull TextView tipText, @NonNull FrameLayout thumbContainer,
            @NonNull ImageView thumbImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descText = descriptionText;
        this.pathText = pathText;
        this.headerLayout = headerLayout;
        this.thumbContainer = thumbContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DuplicateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DuplicateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so the inflater can create matching layout params. Attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.duplicate_header, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DuplicateHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // id is updated before each lookup, so after a break it holds the id that returned null.
        // For example, with header_title and header_description present but header_path missing,
        // the message names header_path.
        missingId: {
            id = R.id.header_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.header_description;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.header_path;
            TextView pathText = rootView.findViewById(id);
            if (pathText == null) {
                break missingId;
            }

            id = R.id.header_layout;
            LinearLayout headerLayout = rootView.findViewById(id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.header_size;
            TextView sizeText = rootView.findViewById(id);
            if (sizeText == null) {
                break missingId;
            }

            id = R.id.header_tip;
            TextView tipText = rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.thumb_container;
            FrameLayout thumbContainer = rootView.findViewById(id);
            if (thumbContainer == null) {
                break missingId;
            }

            id = R.id.thumb_image;
            ImageView thumbImage = rootView.findViewById(id);
            if (thumbImage == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view. The cast throws ClassCastException
            // if the root is not a FrameLayout.
            return new DuplicateHeaderBinding((FrameLayout) rootView, titleText, descriptionText,
                    pathText, headerLayout, sizeText, tipText, thumbContainer, thumbImage);
        }
        // Converts the failing id to its resource name, which is appended to the decoded prefix in
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
