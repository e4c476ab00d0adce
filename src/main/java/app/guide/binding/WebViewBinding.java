/*
 * Wraps an inflated layout holding a ContentLoadingProgressBar, a RelativeLayout and a WebView
 * under a ConstraintLayout root. inflate builds the tree and delegates to bind. bind looks up
 * progress_bar, web_container and web_view in that order and needs all three to construct the
 * binding; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package app.guide.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import ad.loader.impl.StringDecoder;

import trade.cleanup.matrices.paidguide.R;

public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    /**
     * Bound from the web_container id, not from an id named container.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final WebView webView;

    public WebViewBinding(@NonNull ConstraintLayout root,
            @NonNull ContentLoadingProgressBar progressBar,
            @NonNull RelativeLayout container, @NonNull WebView webView) {
        this.root = root;
        this.progressBar = progressBar;
        this.container = container;
        this.webView = webView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root while parent still provides
        // its layout params.
        View root = inflater.inflate(R.layout.web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress_bar;
            // Lookup order decides which id is reported when several are missing: with all three
            // absent, the message names progress_bar.
            ContentLoadingProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_container;
            RelativeLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = R.id.web_view;
            // Reaching the lookup below this one means both earlier views were found; a missing
            // web_view leaves id at web_view for the message.
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException after
            // every lookup has succeeded.
            return new WebViewBinding((ConstraintLayout) rootView, progressBar, container, webView);
        }
        // Builds the message from the failing id's resource name; bind always exits through the
        // exception here when any view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[0], new byte[0]).concat(missingId));
    }
}
