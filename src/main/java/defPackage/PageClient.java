package defPackage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import ad.loader.impl.StringDecoder;
import app.base.common.ui.databinding.FragmentWebBinding;

import lib.widget.core.webview.client.BaseWebViewClient;

import kotlin.text.StringsKt;

import trade.cleanup.matrices.base.R;

public final class PageClient extends BaseWebViewClient {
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
        finalBinding.loadingView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissProgress(finalBinding);
            }
        }, 600);
    }

    public static final void dismissProgress(FragmentWebBinding binding) {
        binding.loadingView.hide();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean b = request != null && request.getUrl() != null && StringsKt.endsWith(request.getUrl().toString(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        if (b) {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(request.getUrl() == null ? null : request.getUrl().toString()));
            activity.startActivity(intent);
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, request);
        }
    }
}
