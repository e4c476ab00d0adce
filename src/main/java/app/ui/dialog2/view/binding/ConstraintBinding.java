/*
 * Gives typed access to the views of the constraint layout. inflate builds the tree and passes its
 * root to bind, which looks up each required child by id and hands them to the constructor. bind
 * also accepts a tree inflated elsewhere. A missing child makes bind throw, naming the first
 * absent id.
 */
package app.ui.dialog2.view.binding;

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

import trade.cleanup.matrices.paidmine.R;

public final class ConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView footer;

    /**
     * Receives every view bind checks, in lookup order, but keeps only root, image and the three
     * text views, stored as title, subtitle and footer.
     */
    public ConstraintBinding(@NonNull ConstraintLayout root, @NonNull ImageView image,
            @NonNull LinearLayout header, @NonNull TextView subtitleOne,
            @NonNull TextView subtitleTwo, @NonNull TextView subtitleThree) {
        this.root = root;
        this.image = image;
        this.title = subtitleOne;
        this.subtitle = subtitleTwo;
        this.footer = subtitleThree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params,
        // and attaching separately keeps the layout root as what bind receives. attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The return is reached only when all five lookups succeed. Any null result falls to the
        // break with id still set to that lookup's id. Example: header_image is found but header
        // is absent, so id is R.id.header and its name is reported.
        missingId: {
            id = R.id.header_image;
            ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = R.id.header;
                LinearLayout header = rootView.findViewById(id);
                if (header != null) {
                    id = R.id.line_one;
                    TextView subtitleOne = rootView.findViewById(id);
                    if (subtitleOne != null) {
                        id = R.id.line_two;
                        TextView subtitleTwo = rootView.findViewById(id);
                        if (subtitleTwo != null) {
                            id = R.id.line_three;
                            TextView subtitleThree = rootView.findViewById(id);
                            if (subtitleThree != null) {
                                // The cast requires the layout root to be a ConstraintLayout.
                                return new ConstraintBinding((ConstraintLayout) rootView, image, header,
                                        subtitleOne, subtitleTwo, subtitleThree);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
