/*
 * Wraps a WebChromeClient so that each overridden callback goes to an optional delegate client, or
 * to the base WebChromeClient behaviour when no delegate is set. The exception is onJsPrompt,
 * which first offers the prompt to the WebViewEngine through handlePrompt and only passes it on
 * when the engine returns null. The delegate field is public and is read again on every callback,
 * so replacing it after construction takes effect on the next event.
 */
package com.chaos.engine.js;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

/**
 * The engine is only consulted for prompts; every other callback is decided purely by whether a
 * delegate is present.
 */
public class EngineChromeClient extends WebChromeClient {

    /**
     * Null means fall back to the base WebChromeClient implementation; a non-null client receives
     * each forwarded call unchanged and its return value is passed straight back to the WebView.
     */
    public WebChromeClient delegate = null;
    /**
     * Must be non-null, because onJsPrompt calls handlePrompt on it before any other check.
     */
    public WebViewEngine engine;

    /**
     * The delegate may be null; the engine may not.
     */
    public EngineChromeClient(WebViewEngine engine,WebChromeClient delegate){
        this.delegate = delegate;
        this.engine = engine;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        if(delegate==null){
            return super.getDefaultVideoPoster();
        }else{
            return delegate.getDefaultVideoPoster();
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        if(delegate==null){
            return super.getVideoLoadingProgressView();
        }else{
            return delegate.getVideoLoadingProgressView();
        }
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        if(delegate==null){
            super.getVisitedHistory(callback);
        }else{
            delegate.getVisitedHistory(callback);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        if(delegate==null){
            super.onCloseWindow(window);
        }else{
            delegate.onCloseWindow(window);
        }
    }

    /**
     * The deprecated three-argument console callback is forwarded separately from the
     * ConsoleMessage form below, so a delegate sees whichever overload the WebView invokes.
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceID) {
        if(delegate==null){
            super.onConsoleMessage(message, lineNumber, sourceID);
        }else{
            delegate.onConsoleMessage(message, lineNumber, sourceID);
        }
    }

    /**
     * When the delegate returns true it takes over the new window and must deliver a WebView
     * through resultMsg; returning false tells the WebView no window was created.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if(delegate==null){
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }else{
            return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
    }

    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater) {
        if(delegate==null){
            super.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }else{
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, totalQuota, quotaUpdater);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        if(delegate==null){
            super.onGeolocationPermissionsHidePrompt();
        }else{
            delegate.onGeolocationPermissionsHidePrompt();
        }
    }

    /**
     * Whoever receives this must eventually call the callback, or the origin's geolocation request
     * stays unanswered.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if(delegate==null){
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }else{
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        if(delegate==null){
            super.onHideCustomView();
        }else{
            delegate.onHideCustomView();
        }
    }

    /**
     * The JS dialog callbacks share one rule: returning true means the handler must confirm or
     * cancel the JsResult itself, while false lets the WebView show its own dialog.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if(delegate==null){
            return super.onJsAlert(view, url, message, result);
        }else{
            return delegate.onJsAlert(view, url, message, result);
        }
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if(delegate==null){
            return super.onJsBeforeUnload(view, url, message, result);
        }else{
            return delegate.onJsBeforeUnload(view, url, message, result);
        }
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if(delegate==null){
            return super.onJsConfirm(view, url, message, result);
        }else{
            return delegate.onJsConfirm(view, url, message, result);
        }
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The engine answers bridge prompts itself; anything else goes to the delegate
        String value = engine.handlePrompt(url,message,defaultValue);
        // Null from handlePrompt means the prompt is not the engine's; any non-null string, even
        // an empty one, is used as the answer, so handlePrompt returning "" makes the page's
        // prompt() receive "".
        if(value!=null){
            result.confirm(value);
            // Returning true suppresses the WebView's own prompt dialog, and the delegate never
            // sees this prompt.
            return true;
        }
        // Only prompts the engine declined reach this point, handled like the other callbacks.
        if(delegate==null){
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }else{
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    @Override
    public boolean onJsTimeout() {
        if(delegate==null){
            return super.onJsTimeout();
        }else{
            return delegate.onJsTimeout();
        }
    }

    /**
     * The PermissionRequest must be granted or denied by whichever handler receives it; this class
     * adds no policy of its own.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPermissionRequest(PermissionRequest request) {
        if(delegate==null){
            super.onPermissionRequest(request);
        }else{
            delegate.onPermissionRequest(request);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        if(delegate==null){
            super.onPermissionRequestCanceled(request);
        }else{
            delegate.onPermissionRequestCanceled(request);
        }
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if(delegate==null){
            super.onProgressChanged(view, newProgress);
        }else{
            delegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReachedMaxAppCacheSize(long requiredStorage, long quota, WebStorage.QuotaUpdater quotaUpdater) {
        if(delegate==null){
            super.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }else{
            delegate.onReachedMaxAppCacheSize(requiredStorage, quota, quotaUpdater);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if(delegate==null){
            super.onReceivedIcon(view, icon);
        }else{
            delegate.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if(delegate==null){
            super.onReceivedTitle(view, title);
        }else{
            delegate.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        if(delegate==null){
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }else{
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        }

    }

    @Override
    public void onRequestFocus(WebView view) {
        if(delegate==null){
            super.onRequestFocus(view);
        }else{
            delegate.onRequestFocus(view);
        }
    }

    /**
     * Both onShowCustomView overloads forward to the same overload on the delegate, so a delegate
     * has to override the form the WebView actually calls.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        if(delegate==null){
            super.onShowCustomView(view, callback);
        }else{
            delegate.onShowCustomView(view, callback);
        }
    }

    /**
     * If the handler returns true it owns filePathCallback and must invoke it, with null when the
     * user cancels; false leaves the chooser unhandled.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if(delegate==null){
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }else{
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if(delegate==null){
            return super.onConsoleMessage(consoleMessage);
        }else{
            return delegate.onConsoleMessage(consoleMessage);
        }
    }

    @Override
    public void onShowCustomView(View view, int requestedOrientation,CustomViewCallback callback) {
        if(delegate==null){
            super.onShowCustomView(view, requestedOrientation,callback);
        }else{
            delegate.onShowCustomView(view, requestedOrientation,callback);
        }
    }




}
