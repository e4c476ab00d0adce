/*
 * Gives typed access to the views of the image_text layout. inflate creates the tree, and bind
 * checks that the picture and content_text children exist before building the binding, throwing
 * with the missing id's resource name otherwise.
 */
package app.ui.dialog2.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView text;

    /**
     * The image is required by bind and passed in, but only root and text are kept.
     */
    public ImageTextBinding(@NonNull RelativeLayout root, @NonNull ImageView image,
            @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the layout root rather than parent is bound.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.image_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Picture is looked up first, so if both children are absent the error names picture.
        missingId: {
            id = R.id.picture;
            ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = R.id.content_text;
                TextView text = rootView.findViewById(id);
                if (text != null) {
                    return new ImageTextBinding((RelativeLayout) rootView, image, text);
                }
            }
            break missingId;
        }
        // id here is the id of the first lookup that returned null; a successful bind never
        // reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
