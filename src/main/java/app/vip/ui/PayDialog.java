/*
 * Shows a purchase dialog for one VipGoods item. onCreate binds the views, fills the price and
 * original-price texts, attaches click handlers, optionally starts a six-second countdown on the
 * pay button, and finally loads a web page into an embedded WebView. The pay button runs onPay and
 * then dismisses. The close button runs onConfirm when AppConfig reports keep-alive and onPay
 * otherwise, then dismisses. If the countdown reaches its end while the dialog is still showing,
 * it performs a click on the pay button, which takes the same path as a user tap. The timer is
 * kept in a field so that dismiss can cancel it.
 */
package app.vip.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.feature.api.ScreenConfig;
import ad.loader.impl.StringDecoder;
import app.config.AppConfig;
import app.prefs.TickCountDownTimer;
import app.core.base.widget.dialog.ViewDialog;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import sdk.core.AppContextHolder;

import trade.cleanup.matrices.paidguide.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

public final class PayDialog extends ViewDialog {
    /**
     * Null until startCountdown runs, and it stays null when the countdown is disabled. dismiss
     * allows for that.
     */
    public TickCountDownTimer countdownTimer;
    /**
     * The view fields are assigned in onCreate from the layout. Most uses null-check them;
     * setupWebView instead requires webView to be non-null.
     */
    public TextView oriPriceView;
    public TextView payButton;
    public TextView priceView;
    /**
     * When true, the price text comes from bindPrice; otherwise it comes from the day-count
     * branches in onCreate.
     */
    public final boolean showEquity;
    public WebView webView;
    public ImageView closeButton;
    public final VipGoods goods;
    public final Function0<Unit> onConfirm;
    public final Function0<Unit> onPay;

    /**
     * onPay runs before dismiss, and dismiss also cancels any running countdown.
     */
    public static final void onPayClick(PayDialog dialog, View view) {
        dialog.onPay.invoke();
        dialog.dismiss();
    }

    public static final TextView getPayButton(PayDialog dialog) {
        return dialog.payButton;
    }

    /**
     * Used only when showEquity is set. The price is parsed as a float, so a non-numeric or null
     * price throws. It is then printed in Float's string form, so for example "10" is shown as
     * "10.0" and "9.9" stays "9.9". Duration types 1 and 2 produce the same text, any other type
     * leaves the view unchanged, and a null goods is ignored.
     */
    @SuppressLint("")
    public final void bindPrice(TextView priceView, VipGoods goods) {
        if (goods != null) {
            float price = Float.parseFloat(goods.getPrice());
            String goodsName = goods.getGoodsName();
            if (goods.getEquityDurationType() == 2) {
                if (priceView != null) {
                    priceView.setText(goodsName + price + "");
                }
            } else if (goods.getEquityDurationType() == 1 && priceView != null) {
                priceView.setText(goodsName + price + "");
            }
        }
    }

    /**
     * The keep-alive flag is read at click time. Both branches dismiss afterwards, which also
     * stops the countdown.
     */
    public static final void onCloseClick(PayDialog dialog, View view) {
        if (AppConfig.INSTANCE.isKeepAlive()) {
            dialog.onConfirm.invoke();
        } else {
            dialog.onPay.invoke();
        }
        dialog.dismiss();
    }

    public PayDialog(Context context, VipGoods goods, boolean showEquity, Function0<Unit> onPay, Function0<Unit> onConfirm) {
        super(context, LayoutInflater.from(context).inflate(R.layout.dialog_pay, new FrameLayout(context)), false);
        this.goods = goods;
        this.showEquity = showEquity;
        this.onPay = onPay;
        this.onConfirm = onConfirm;
    }

    // Default-argument constructor: bit 4 of the mask makes showEquity default to false.
    public PayDialog(Context context, VipGoods vipGoods, boolean showEquity, Function0 onPay, Function0 onConfirm, int mask, DefaultConstructorMarker marker) {
        this(context, vipGoods, (mask & 4) != 0 ? false : showEquity, onPay, onConfirm);
    }

    @Override
    public void dismiss() {
        // Cancelling the timer before super.dismiss stops its tick and finish callbacks from
        // acting on this dialog after it closes. The finish callback also checks isShowing.
        TickCountDownTimer appCountDownTimer = this.countdownTimer;
        if (appCountDownTimer != null) {
            appCountDownTimer.cancel();
        }
        super.dismiss();
    }

    /**
     * The timer gets 6000 ms in total and a 1000 ms interval. Each tick writes a decoded prefix
     * followed by the Long value passed to that tick onto the pay button.
     */
    public final void startCountdown() {
        Function1<Long, Unit> tickCallback = new Function1<Long, Unit>() {
            @Override
            public Unit invoke(Long l) {
                TextView payButton1 = getPayButton(PayDialog.this);
                if (payButton1 != null) {
                    payButton1.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + l.longValue() + "");
                }
                return Unit.INSTANCE;
            }
        };
        Function0<Unit> finishCallback = new Function0<Unit>() {
            // When the countdown ends while the dialog is showing, the pay button is clicked.
            public final void onFinish() {
                PayDialog dialog = PayDialog.this;
                // Any Throwable from the click path is caught and wrapped by createFailure. The
                // result is discarded, so the exception goes no further.
                try {
                    Result.Companion companion = Result.Companion;
                    if (dialog.isShowing()) {
                        TextView payButton1 = getPayButton(dialog);
                        if (payButton1 != null) {
                            payButton1.performClick();
                        }
                    }
                } catch (Throwable e) {
                    Result.Companion companion2 = Result.Companion;
                    ResultKt.createFailure(e);
                }
            }

            @Override
            public Unit invoke() {
                onFinish();
                return Unit.INSTANCE;
            }
        };
        // Only the newest timer is kept in the field. Calling startCountdown twice would leave the
        // first timer running with no reference to cancel it.
        TickCountDownTimer appCountDownTimer = new TickCountDownTimer(6000L, 1000L, tickCallback, finishCallback);
        this.countdownTimer = appCountDownTimer;
        if (appCountDownTimer != null) {
            appCountDownTimer.start();
        }
    }

    /**
     * checkNotNull throws if webView is still null, so this must run after onCreate has assigned
     * it; initWebContent calls it first. JavaScript and DOM storage are on, file and content
     * access are off, text zoom is fixed at 100 percent, and a cache mode of -1 is
     * WebSettings.LOAD_DEFAULT.
     */
    public final void setupWebView() {
        WebView webView = this.webView;
        WebSettings settings = webView == null ? null : webView.getSettings();
        Intrinsics.checkNotNull(settings);
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        WebSettings webSettings = settings;
        webSettings.supportMultipleWindows();
        settings.setAllowFileAccess(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(false);
        settings.setTextZoom(100);
        settings.setCacheMode(-1);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        WebSettings webSettings2 = settings;
        // The condition is > 17, so API 17 itself skips the media-gesture setting.
        if (Build.VERSION.SDK_INT > 17) {
            webSettings2.setMediaPlaybackRequiresUserGesture(true);
        }
        // From API 21 on, HTTP resources inside an HTTPS page are blocked.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings2.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
    }

    @Override
    @SuppressLint("")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = (WebView) findViewById(R.id.web_view);
        this.payButton = (TextView) findViewById(R.id.tv_confirm);
        this.closeButton = (ImageView) findViewById(R.id.iv_close);
        this.priceView = (TextView) findViewById(R.id.tv_price_desc);
        this.oriPriceView = (TextView) findViewById(R.id.tv_ori_price);
        // There are three cases. showEquity delegates to bindPrice. A one-day item (getDays() - 1
        // == 0) gets the price plus a suffix that depends on whether the equity type is 2. Any
        // other day count gets the price, a decoded separator and days minus one, so for example 7
        // days ends in "6".
        if (this.showEquity) {
            bindPrice(this.priceView, this.goods);
        } else if (this.goods.getDays() - 1 == 0) {
            if (this.goods.getEquityDurationType() == 2) {
                TextView textView = this.priceView;
                if (textView != null) {
                    textView.setText(Intrinsics.stringPlus(this.goods.getPrice(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                TextView textView2 = this.priceView;
                if (textView2 != null) {
                    textView2.setText(Intrinsics.stringPlus(this.goods.getPrice(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        } else {
            TextView textView3 = this.priceView;
            if (textView3 != null) {
                textView3.setText(this.goods.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.goods.getDays() - 1) + "");
            }
        }
        TextView textView4 = this.oriPriceView;
        if (textView4 != null) {
            // The original price is always written with a decoded prefix, whichever branch set the
            // main price.
            textView4.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.goods.getOriPrice() + "");
        }
        TextView textView5 = this.payButton;
        if (textView5 != null) {
            textView5.setOnClickListener(view -> onPayClick(this, view));
        }
        ImageView imageView = this.closeButton;
        if (imageView != null) {
            imageView.setOnClickListener(view -> onCloseClick(this, view));
        }
        // With the countdown disabled, the pay button gets one fixed label instead of per-tick
        // text.
        if (AppConfig.INSTANCE.isCountdownEnabled()) {
            startCountdown();
        } else {
            TextView textView6 = this.payButton;
            if (textView6 != null) {
                textView6.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Web content is loaded last, after all views, texts and handlers are in place.
        initWebContent();
    }

    public final void initWebContent() {
        setupWebView();
        WebView webView = this.webView;
        if (webView != null) {
            webView.setWebViewClient(new WebViewClient() {
                // URLs that pass neither check are handed to an external activity.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // URLs starting with either decoded prefix return false, so the WebView loads
                    // them itself. Any other URL becomes a BROWSABLE Intent with its component and
                    // selector cleared, so it resolves implicitly. It returns true even when
                    // startActivity fails, so the WebView never loads such a URL.
                    if (!StringsKt.startsWith(url, StringDecoder.decode(new byte[]{}, new byte[]{}), false) && !StringsKt.startsWith(url, StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
                        try {
                            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            PayDialog.this.getContext().startActivity(intent);
                        } catch (Exception e) {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, new byte[]{}), e));
                        }
                        return true;
                    }
                    return false;
                }
            });
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                    return true;
                }
            });
        }
        WebView webView3 = this.webView;
        if (webView3 != null) {
            // The page URL comes from the service holder's getNotice, using the application
            // context.
            webView3.loadUrl(ScreenConfig.SERVICE_HOLDER.get().getNotice(AppContextHolder.getApplication()));
        }
    }
}
