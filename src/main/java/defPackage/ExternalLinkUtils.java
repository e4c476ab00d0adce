/*
 * Activity that shows a URL in a QMUI web view under a top bar, or hands it to an outside app.
 * Companion.open decides which: unless forced, a browser setting sends the URL out through a
 * decoded-action intent; otherwise it starts this activity with the URL as an extra, which
 * onBindingCreated reads and loads. ChromeClient stores the page's file callback here, the
 * launcher classes start the camera or picker with the two request codes, and onActivityResult
 * answers that callback and clears it.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BundleKt;

import com.blankj.utilcode.util.AppUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

import ad.loader.impl.StringDecoder;
import app.cleaner.core.base.BaseBindingActivity;
import app.base.common.ui.databinding.FragmentWebBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lib.utils.core.common.DialogContentBinder;
import common.kit.core.util.ActivityHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import trade.cleanup.matrices.base.R;

public final class ExternalLinkUtils extends BaseBindingActivity<FragmentWebBinding> {
    /**
     * Static entry point other code uses to open links.
     */
    public static final Companion launcher = new Companion(null);
    /**
     * These codes tell onActivityResult which launcher started the result; any other code answers
     * the callback with null.
     */
    public final int cameraRequestCode = 101;       // 请求码：拍照调用
    public final int fileChooserRequestCode = 102;  // 请求码：选择图片
    /**
     * Set by ChromeClient when the upload dialog shows, and reset to null after every activity
     * result.
     */
    public ValueCallback<Uri[]> filePathCallback;   // 文件选择结果回调
    /**
     * Set just before the camera starts and replaced after each camera result; its getter throws
     * while it is null.
     */
    public Uri cameraImageUri;                      // 拍照的图片存储路径

    public static final class Companion {
        public Companion() {
        }

        /* synthetic */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * When isForceWebView is false and the browser setting asks for the default browser, the
         * URL becomes the data of a decoded-action intent. Otherwise this activity starts with the
         * URL under a decoded extra key. In both branches a non-activity context adds
         * FLAG_ACTIVITY_NEW_TASK.
         */
        public final void open(Context context, String url, boolean isForceWebView) {
            if (!isForceWebView && app.base.common.ui.settings.browser.BrowserSettings.getInstance().isDefaultBrowserOpen()) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Uri content_url = Uri.parse(url);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                intent.setData(content_url);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else {
                Intent starter = new Intent(context, ExternalLinkUtils.class);

                if (!(context instanceof Activity)) {
                    // 非Activity的Context启动Activity时，需要为Intent设置
                    //  FLAG_ACTIVITY_NEW_TASK标志，否则抛出AndroidRuntimeException异常
                    starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                starter.putExtras(BundleKt.bundleOf(
                        TuplesKt.to(StringDecoder.decode(new byte[]{}, new byte[]{}), url)
                ));
                context.startActivity(starter);
            }
        }

        /**
         * Default-argument bridge: bit 4 of the mask means isForceWebView was left out, so it
         * becomes false. For example, i = 4 calls open(context, str, false), while i = 0 passes z
         * as given.
         */
        public static /* synthetic */ void openDefault(Companion companion, Context context, String str, boolean z, int i, Object obj) {
            if ((i & 4) != 0) {
                z = false;
            }
            companion.open(context, str, z);
        }
    }

    /**
     * 创建拍照的输出Uri
     */
    public final Uri createCameraUri() {
        // The name joins a decoded prefix, the current time in a decoded date pattern and a
        // decoded suffix, inside the app's external Pictures directory; only the path is built,
        // and no file is created here.
        String sdf = StringDecoder.decode(new byte[]{}, new byte[]{});
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(sdf, Locale.getDefault());
        String TIME_STAMP = simpleDateFormat.format(new Date());
        String IMAGE_FILE_NAME = StringDecoder.decode(new byte[]{}, new byte[]{}) + TIME_STAMP + StringDecoder.decode(new byte[]{}, new byte[]{});
        // 创建文件存储路径
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = new File(storageDir, IMAGE_FILE_NAME);

        Uri uri = null;
        // 适配Android 7.0及以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On API 24 and up the URI comes from FileProvider, with the package name plus a
            // decoded suffix as the authority; FileProvider throws if no declared provider
            // matches. Older versions use a plain file URI.
            uri = FileProvider.getUriForFile(this, Intrinsics.stringPlus(AppUtils.getAppPackageName(), StringDecoder.decode(new byte[]{}, new byte[]{})), new File(storageDir, IMAGE_FILE_NAME));
        } else {
            // 适配Android 7.0以下版本
            uri = Uri.fromFile(image);
        }

        return uri;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    public void onBindingCreated(final FragmentWebBinding binding, Bundle savedInstanceState) {
        ActivityHelper.setupWindow(this);
        ActivityHelper.setupStatusBar(this);

        QMUITopBar topBar = binding.topBar;

        QMUIQQFaceView titleTextView = topBar.setTitle(AppUtils.getAppName());
        titleTextView.setTextColor(ContextCompat.getColor(this, R.color.title_text));
        titleTextView.setTextSize(AutoSizeUtils.sp2px(this, 19f));
        topBar.setTitleGravity(Gravity.CENTER_VERTICAL);

        // This back button in the top bar finishes the activity at once, while onBackPressed first
        // steps back through web history.
        QMUIAlphaImageButton rightImageButton = topBar.addLeftBackImageButton();
        rightImageButton.setImageResource(R.drawable.ic_back);
        rightImageButton.setOnClickListener(new DialogContentBinder() {
            @Override
            public void onViewClicked(View view) {
                finish();
            }
        });

        QMUIWebView qmuiWebView = binding.webView;
        WebSettings settings = qmuiWebView.getSettings();

        // 开启js
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);

        // 禁止缩放
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        // Multiple-window support, together with letting JavaScript open windows, is what routes
        // window.open to ChromeClient.onCreateWindow.
        settings.setSupportMultipleWindows(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(false);
        settings.setPluginState(WebSettings.PluginState.ON);

        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(false);
        // 字体缩放固定为100%
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);

        if (Build.VERSION.SDK_INT > 17) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page load some http content, such as images.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // PageClient runs the loading overlay and links to outside apps; ChromeClient handles
        // popups and file uploads.
        qmuiWebView.setWebViewClient(new PageClient(binding, this));
        qmuiWebView.setWebChromeClient(new ChromeClient(qmuiWebView, this));

        Bundle bundle = getIntent().getExtras();
        String content_url = bundle == null ? null : bundle.getString(EXTRA_URL);

        // A missing or empty URL leaves the web view blank.
        boolean isNullOrEmpty = content_url == null || content_url.length() == 0;

        if (!isNullOrEmpty) {
            qmuiWebView.loadUrl(content_url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On a camera result the page gets the stored output URI when the result is RESULT_OK, and
        // null otherwise; a fresh output URI then replaces the old one.
        if (requestCode == this.cameraRequestCode) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(resultCode == RESULT_OK ? new Uri[]{getCameraImageUri()} : null);
            }
            setCameraImageUri(createCameraUri());
        } else if (requestCode == this.fileChooserRequestCode) {
            // On a picker result the page gets the single URI from data, or null when data or its
            // URI is missing, for example when the user backs out.
            Uri fileChooserImageUri = data == null ? null : data.getData();

            if (fileChooserImageUri == null) {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                }
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(new Uri[]{fileChooserImageUri});
                }
            }
        } else {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
        }

        // Cleared after every result, because a file callback is meant to receive one value.
        filePathCallback = null;
    }

    @Override
    public void onBackPressed() {
        QMUIWebView qmuiWebView = getBinding().webView;

        // Back steps through the web view's history first, and closes the activity only when there
        // is no history left.
        if (qmuiWebView.canGoBack()) {
            qmuiWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is taken out of its parent before it is stopped, cleared and destroyed,
        // since a web view should not be destroyed while still attached.
        QMUIWebView qmuiWebView = getBinding().webView;
        ViewGroup parentVG = (ViewGroup) qmuiWebView.getParent();
        parentVG.removeView(qmuiWebView);
        qmuiWebView.stopLoading();
        qmuiWebView.getSettings().setJavaScriptEnabled(false);
        qmuiWebView.clearHistory();
        qmuiWebView.clearView();
        qmuiWebView.removeAllViews();
        qmuiWebView.destroy();
        super.onDestroy();
    }

    @Override
    public FragmentWebBinding inflateBinding(LayoutInflater layoutInflater) {
        FragmentWebBinding v = FragmentWebBinding.inflate(layoutInflater);
        return v;
    }

    /**
     * Reading this before any camera launch has set the URI throws Kotlin's uninitialized-property
     * exception.
     */
    public final Uri getCameraImageUri() {
        Uri uri = cameraImageUri;
        if (uri == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            throw null;
        }
        return uri;
    }

    public final void setCameraImageUri(Uri uri) {
        this.cameraImageUri = uri;
    }

    /**
     * These static accessors let the launchers and ChromeClient read the request codes and read or
     * set the file callback.
     */
    public static final int getCameraRequestCode(ExternalLinkUtils _this) {
        return _this.cameraRequestCode;
    }

    public static final void setFilePathCallback(ExternalLinkUtils _this, ValueCallback<Uri[]> valueCallback) {
        _this.filePathCallback = valueCallback;
    }

    public static final ValueCallback<Uri[]> getFilePathCallback(ExternalLinkUtils _this) {
        return _this.filePathCallback;
    }

    public static final int getFileChooserRequestCode(ExternalLinkUtils _this) {
        return _this.fileChooserRequestCode;
    }

    public ExternalLinkUtils() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    /**
     * Extra key from which onBindingCreated reads the URL to load.
     */
    public static final String EXTRA_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
}
