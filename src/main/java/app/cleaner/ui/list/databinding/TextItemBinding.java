/*
 * Binds an existing view whose root is a RelativeLayout to its text child. bind requires both
 * R.id.li and R.id.zon to be present and fails with a NullPointerException naming the first
 * missing id. The binding keeps only the R.id.li view. There is no inflate method, so callers pass
 * in a view they have already inflated.
 */
package app.cleaner.ui.list.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.wechatcleaning.R;

public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView text;

    public TextItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView text,
                           @NonNull TextView secondText) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.li;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.zon;
            TextView secondText = (TextView) rootView.findViewById(id);
            if (secondText == null) {
                break missingId;
            }

            return new TextItemBinding((RelativeLayout) rootView, text, secondText);
        }
        // The resource name of the failed id is appended to the decoded prefix; for example, it
        // names R.id.zon when only the second lookup returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
