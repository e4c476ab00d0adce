/*
 * Gives typed access to the views of the web layout, whose root is a LinearLayout. inflate builds
 * the tree, and bind requires icon, button_three, caption and web_view before constructing the
 * binding. It keeps all but the button, and otherwise throws with the missing id's name.
 */
package app.ui.dialog2.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidmine.R;

public final class WebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView caption;

    @NonNull
    public final WebView webView;

    /**
     * The button argument is required by bind but not stored; text becomes the caption field.
     */
    public WebBinding(@NonNull LinearLayout root, @NonNull ImageView image,
            @NonNull LinearLayout button, @NonNull TextView text, @NonNull WebView webView) {
        this.root = root;
        this.image = image;
        this.caption = text;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached here so bind receives the web layout's root; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run icon, button_three, caption, web_view, and the first null sends control to
        // the break with id at that view. Example: no WebView under web_view leaves id as
        // R.id.web_view.
        missingId: {
            // The image field is bound from R.id.icon.
            id = R.id.icon;
            ImageView image = rootView.findViewById(id);
            if (image != null) {
                id = R.id.button_three;
                LinearLayout button = rootView.findViewById(id);
                if (button != null) {
                    id = R.id.caption;
                    TextView text = rootView.findViewById(id);
                    if (text != null) {
                        id = R.id.web_view;
                        WebView webView = rootView.findViewById(id);
                        if (webView != null) {
                            // The cast requires the layout root to be a LinearLayout.
                            return new WebBinding((LinearLayout) rootView, image, button,
                                    text, webView);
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
