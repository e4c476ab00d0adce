/*
 * Shows a loading state over the page while the web view loads and hides it shortly after loading
 * ends. onPageStarted shows binding.emptyView with a label from the activity, and onPageFinished
 * posts hideLoading on that same view after 600 ms, so the loading state stays up a little past
 * the finish.
 */
package trade.raptor.matrix.ui;

import android.graphics.Bitmap;
import android.webkit.WebView;

import ad.loader.impl.StringDecoder;
import Strings2.service.module.impl.databinding.WebPageBinding;

import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;

public final class LoadingWebViewClient extends QMUIWebViewClient {

    public final WebPageBinding binding;
    public final WebActivity activity;

    public LoadingWebViewClient(WebPageBinding d, WebActivity activity) {
        super(true, true);
        this.binding = d;
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        WebPageBinding d = binding;
        // Each finish queues its own hide and nothing cancels it, so a new page started within the
        // 600 ms can have its loading state hidden by the earlier post.
        d.emptyView.postDelayed(new Runnable() {
            @Override
            public void run() { hideLoading(d); }
        }, 600L);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        binding.emptyView.show(true, activity.getString(R.string.unusedLabel), null, null, null);
    }

    public static final void hideLoading(WebPageBinding d) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        d.emptyView.hide();
    }
}
