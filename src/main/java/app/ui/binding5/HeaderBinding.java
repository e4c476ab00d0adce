/*
 * Binds a header view made of a RelativeLayout root and two TextViews. It has no inflate method;
 * PanelBinding calls bind on a header view it has already found.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.qqcleaning.R;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView text;

    /**
     * Both TextViews are required by bind, in the order they are looked up there.
     */
    public HeaderBinding(@NonNull RelativeLayout root, @NonNull TextView text,
            @NonNull TextView subtitle) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // After a break, id is the TextView that was not found.
        int id;
        missingId:
        {
            id = R.id.li;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.zon;
            TextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or the cast throws ClassCastException.
            return new HeaderBinding((RelativeLayout) rootView, text, subtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // This exception propagates out of PanelBinding.bind, so a panel whose header lacks a
        // child reports the header's child id.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
