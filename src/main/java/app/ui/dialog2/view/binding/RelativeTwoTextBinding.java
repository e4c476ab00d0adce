/*
 * Gives typed access to the two text views of the relative_two_text layout. inflate builds the
 * tree, and bind requires first_text and content_text before building the binding, otherwise it
 * throws naming the missing id.
 */
package app.ui.dialog2.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

public final class RelativeTwoTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Both text views are kept, in the order of bind's lookups: first_text then content_text.
     */
    public RelativeTwoTextBinding(@NonNull RelativeLayout root, @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static RelativeTwoTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelativeTwoTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here so bind gets this layout's root; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.relative_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RelativeTwoTextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The return needs both lookups to succeed. Otherwise the break leaves id at the failed
        // lookup, for example R.id.content_text when only first_text exists.
        missingId: {
            id = R.id.first_text;
            TextView firstText = rootView.findViewById(id);
            if (firstText != null) {
                id = R.id.content_text;
                // secondText is bound from content_text, the same id name the image_text layout
                // uses. findViewById searches only within rootView, so the shared name does not
                // mix up the layouts.
                TextView secondText = rootView.findViewById(id);
                if (secondText != null) {
                    return new RelativeTwoTextBinding((RelativeLayout) rootView, firstText, secondText);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
