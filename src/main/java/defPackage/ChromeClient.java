/*
 * Chrome client for the in-app browser that handles two kinds of page request. For window.open it
 * makes a bare web view whose URL loads UrlOverrideClient sends into the main web view, so popups
 * open in place. For a file input with one accept type ending in a decoded suffix, it stores the
 * page's callback on the activity and shows a three-button dialog for camera, picker and cancel;
 * the activity answers the callback later.
 */
package defPackage;

import android.net.Uri;
import android.os.Message;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import ad.loader.impl.StringDecoder;
import app.module.base.feature.dialog.ThreeButtonDialog;

import kotlin.text.StringsKt;

public final class ChromeClient extends WebChromeClient {
    private final QMUIWebView webView;
    private final ExternalLinkUtils activity;

    public ChromeClient(QMUIWebView webView, ExternalLinkUtils activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog,
                                  boolean isUserGesture, Message resultMsg) {
        //在js中调用window.open时，使用webView新开一个窗口，而不是跳手机默认浏览器:
        WebView webView = new WebView(view.getContext());
        webView.setWebViewClient(new UrlOverrideClient(this.webView));

        // WebView takes the new window through the transport in resultMsg; sending the message
        // back completes the handoff, and returning true reports the window as created.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;

        if (transport == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        transport.setWebView(webView);
        resultMsg.sendToTarget();
        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams chooserParams) {
        boolean isAccept = false;
        // Only exactly one accept type can qualify; none, several or a non-matching one return
        // false, which leaves the request to WebView's default handling.
        isAccept = chooserParams != null && chooserParams.getAcceptTypes() != null && chooserParams.getAcceptTypes().length == 1;

        if (isAccept) {
            String[] acceptTypes = chooserParams.getAcceptTypes();
            isAccept = acceptTypes != null && acceptTypes[0] != null && StringsKt.endsWith(acceptTypes[0], StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            if (isAccept) {
                ExternalLinkUtils.setFilePathCallback(activity, filePathCallback);

                ThreeButtonDialog threeBtnDataManagerMenu = new ThreeButtonDialog(this.webView.getContext(), new CameraLauncher(activity), new ChooserLauncher(chooserParams, activity), new CancelCallback(activity));
                threeBtnDataManagerMenu.show();
            }
        }

        return isAccept;
    }
}
