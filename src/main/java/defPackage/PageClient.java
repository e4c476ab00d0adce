/*
 * Web view client for the in-app browser. It shows the binding's loading view with the loading
 * text when a page starts and hides it 600 ms after the page finishes. A URL ending in a decoded
 * suffix goes to another app through a decoded-action intent; every other URL, and any such link
 * no app can take, gets the QMUI base handling.
 */
package defPackage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import ad.loader.impl.StringDecoder;
import app.base.common.ui.databinding.FragmentWebBinding;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

import kotlin.text.StringsKt;

import trade.cleanup.matrices.base.R;

public final class PageClient extends QMUIWebViewClient {
    private final FragmentWebBinding binding;
    private final ExternalLinkUtils activity;

    public PageClient(FragmentWebBinding binding, ExternalLinkUtils activity) {
        super(true, true);

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, final Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        binding.loadingView.show(true, activity.getString(R.string.loading), null, null, null);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        final FragmentWebBinding finalBinding = binding;
        // The hide runs 600 ms later on the loading view's handler, so the overlay stays up
        // briefly after the page finishes.
        finalBinding.loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress(finalBinding);
            }
        }, 600);
    }

    /**
     * Static, so the posted Runnable can call it with the captured binding.
     */
    public static final void dismissProgress(FragmentWebBinding binding) {
        binding.loadingView.hide();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request or URL counts as no match and falls through to the base class.
        boolean b = request != null && request.getUrl() != null && StringsKt.endsWith(request.getUrl().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        if (b) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(request.getUrl() == null ? null : request.getUrl().toString()));
            try {
                activity.startActivity(intent);
                return true;
            } catch (ActivityNotFoundException e) {
                // No app takes the link: the web view loads it.
                return super.shouldOverrideUrlLoading(view, request);
            }
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
