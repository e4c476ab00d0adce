/*
 * Holds the views of the policy_text layout: a LinearLayout root with a FrameLayout and a
 * TextView. Both inflate overloads end in bind. bind looks up the two children by id and throws
 * when either one is absent.
 */
package app.core.base.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidhome.R;

public final class TextRowBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView label;
    @NonNull
    public final LinearLayout root;

    public TextRowBinding(@NonNull LinearLayout root, @NonNull FrameLayout frame, @NonNull TextView label) {
        this.root = root;
        this.frame = frame;
        this.label = label;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root for bind. The manual
        // addView afterwards needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.policy_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        // id moves on to the label's id only after the frame is found. A layout missing both views
        // therefore reports the frame's id, since the label lookup is never reached.
        int id = R.id.miDnEuD;
        FrameLayout frame = (FrameLayout) rootView.findViewById(id);
        if (frame != null) {
            id = R.id.wEE;
            TextView label = (TextView) rootView.findViewById(id);
            if (label != null) {
                // rootView must be a LinearLayout, or this cast throws.
                return new TextRowBinding((LinearLayout) rootView, frame, label);
            }
        }
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id)));
    }
}
