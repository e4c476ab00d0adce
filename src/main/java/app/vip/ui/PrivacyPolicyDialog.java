/*
 * Shows a dialog with a WebView, a confirm button that runs onAgree and a close button that runs
 * onDisagree; each button's callback runs before dismiss. onCreate finds the three views, wires
 * both clicks, sets the confirm label and then calls setupWebView. setupWebView applies the
 * settings first, installs the URL and chrome clients, and only then loads the page address that
 * ScreenConfig.SERVICE_HOLDER returns for the dialog's context. The URL client keeps links that
 * match either of two prefixes inside the WebView and sends any other link out through an Intent.
 * dismiss cancels the countdown, if one is set, before the dialog closes.
 */
package app.vip.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ad.loader.impl.StringDecoder;

import app.feature.api.ScreenConfig;
import app.prefs.TickCountDownTimer;

import app.core.base.widget.dialog.ViewDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


import trade.cleanup.matrices.paidguide.R;

/**
 * Dialog with an embedded {@link WebView}, a confirm button and a close button.
 *
 * @param context    context for inflating the dialog layout
 * @param onAgree    called when the user taps the confirm button
 * @param onDisagree called when the user taps the close button
 */
public final class PrivacyPolicyDialog extends ViewDialog {
    /**
     * The three view fields are null until onCreate looks them up, and they stay null if the
     * layout lacks the id, which is why every use checks for null first.
     */
    public ImageView closeButton;
    public WebView webView;
    public TextView confirmButton;
    /**
     * dismiss cancels this timer when it is non-null.
     */
    public TickCountDownTimer countdown;
    public final Context context;
    public final Function0<Unit> onAgree;
    public final Function0<Unit> onDisagree;

    public PrivacyPolicyDialog(Context context, Function0<Unit> onAgree, Function0<Unit> onDisagree) {
        // inflate with a non-null root attaches the layout to the new FrameLayout and returns that
        // FrameLayout, so the dialog's content is the wrapper holding dialog_privacy_policy.
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_privacy_policy, new FrameLayout(context)), false);
        this.context = context;
        this.onAgree = onAgree;
        this.onDisagree = onDisagree;
    }

    /**
     * The host callback runs while the dialog is still showing. dismiss then goes through this
     * class's override, so any countdown is cancelled as well.
     */
    public static final void onAgreeClick(PrivacyPolicyDialog dialog, View view) {
        dialog.onAgree.invoke();
        dialog.dismiss();
    }

    /**
     * Mirrors onAgreeClick, except that it invokes onDisagree before closing.
     */
    public static final void onDisagreeClick(PrivacyPolicyDialog dialog, View view) {
        dialog.onDisagree.invoke();
        dialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookups run after super.onCreate. The listeners and label below are attached only to
        // views that were actually found.
        this.webView = findViewById(R.id.web_view);
        this.confirmButton = findViewById(R.id.tv_confirm);
        this.closeButton = findViewById(R.id.iv_dismiss);

        TextView confirm = this.confirmButton;
        if (confirm != null) {
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onAgreeClick(PrivacyPolicyDialog.this, it);
                }
            });
        }

        ImageView close = this.closeButton;
        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    onDisagreeClick(PrivacyPolicyDialog.this, it);
                }
            });
        }

        TextView confirm2 = this.confirmButton;
        if (confirm2 != null) {
            // The confirm label is a string built by StringDecoder.decode, set after the click
            // listeners are attached.
            confirm2.setText(StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // This must come after the webView lookup above, because configureWebSettings requires a
        // non-null webView.
        setupWebView();
    }

    /**
     * The order is settings, then the URL client and chrome client, then loadUrl last, so the
     * first page load already runs under these settings and the URL override.
     */
    public final void setupWebView() {
        configureWebSettings();
        WebView $webView1 = this.webView;
        if ($webView1 != null) {
            $webView1.setWebViewClient(new WebViewClient() {
                /**
                 * URLs with one of the two known prefixes load inside the WebView; any other URL
                 * is handed to an external activity and the WebView does not load it.
                 */
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Both prefix checks are case-sensitive because ignoreCase is false. A URL has
                    // to fail both checks before it is handed out.
                    String decodedScheme = StringDecoder.decode(new byte[] {}, new byte[] {});
                    if (!StringsKt.startsWith(url, decodedScheme, false) && !StringsKt.startsWith(url, StringDecoder.decode(new byte[] {}, new byte[] {}), false)) {
                        try {
                            Intent intent = new Intent(StringDecoder.decode(new byte[] {}, new byte[] {}), Uri.parse(url));
                            // The Intent action is a decoded string. If startActivity throws, for
                            // example when no activity can handle the URL, the exception is only
                            // logged, and the method still returns true so the WebView does not
                            // load the URL either.
                            getContext().startActivity(intent);
                        } catch (Exception e) {
                            Log.e(StringDecoder.decode(new byte[] {}, new byte[] {}), Intrinsics.stringPlus(StringDecoder.decode(new byte[] {}, new byte[] {}), e));
                        }
                        return true;
                    }
                    return false;
                }
            });
        }

        WebView $webView2 = this.webView;
        if ($webView2 != null) {
            // With multiple windows enabled in configureWebSettings, any new-window requests go to
            // this chrome client.
            $webView2.setWebChromeClient(new WebChromeHandler());
        }

        WebView $webView3 = this.webView;
        if ($webView3 != null) {
            // The page address is whatever getSummary returns for the dialog's context.
            $webView3.loadUrl(ScreenConfig.SERVICE_HOLDER.get().getSummary(this.context));
        }
    }

    /**
     * Intrinsics.checkNotNull throws NullPointerException when webView is null, so this may only
     * run after onCreate has found the view.
     */
    public final void configureWebSettings() {
        WebView $webView1 = this.webView;
        WebSettings sets2 = $webView1 == null ? null : $webView1.getSettings();
        Intrinsics.checkNotNull(sets2);
        WebSettings sets = sets2;
        sets2.setJavaScriptEnabled(true);
        sets.setRenderPriority(WebSettings.RenderPriority.HIGH);
        sets.setGeolocationEnabled(false);
        sets.setSupportZoom(false);
        sets.setLoadWithOverviewMode(true);
        sets.setBuiltInZoomControls(true);
        sets.setUseWideViewPort(true);
        sets.setSupportMultipleWindows(true);
        sets.supportMultipleWindows();
        sets.setAllowFileAccess(true);
        sets.setPluginState(WebSettings.PluginState.ON);
        sets.setJavaScriptCanOpenWindowsAutomatically(true);
        sets.setAllowContentAccess(true);
        sets.setTextZoom(100);
        // -1 is WebSettings.LOAD_DEFAULT: cached resources are used according to their HTTP cache
        // headers.
        sets.setCacheMode(-1);
        sets.setDatabaseEnabled(true);
        sets.setDomStorageEnabled(true);
        sets.setAppCacheEnabled(true);
        // This check limits the call to SDK 18 and above.
        if (Build.VERSION.SDK_INT > 17) {
            sets.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            // On SDK 21 and above, an HTTPS page is not allowed to load HTTP sub-resources.
            sets.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    public void dismiss() {
        // The timer is cancelled before super.dismiss so that it does not keep ticking after the
        // dialog is gone.
        CountDownTimer $countdown = this.countdown;
        if ($countdown != null) {
            $countdown.cancel();
        }
        super.dismiss();
    }
}
