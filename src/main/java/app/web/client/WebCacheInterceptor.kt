/*
 * Sets up a WebView and decides, for each request, whether to answer it from local storage instead
 * of letting the WebView load it. configureWebView applies the WebView settings and creates the
 * cache directory that cachePath returns. shouldInterceptRequest first checks the override held in
 * localPath and resourceId, then falls back to a file on disk for each URL, downloading that file
 * when it is missing. The override fields live on this singleton object, so a value set through
 * setLocalPath or setResourceId applies to every later request until it is changed.
 * isInterceptable is a separate yes/no test on the URL's extension string.
 */
package app.web.client

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView

import ad.loader.impl.StringDecoder
import app.analytics.events.LogUtils
import sdk.client.core.net.ApiHelper
import app.webview.net.StoragePaths
import app.webview.net.UrlHelper

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

import kotlinx.coroutines.runBlocking

import okio.ByteString.Companion.encodeUtf8

object WebCacheInterceptor {

    /**
     * Tag passed to LogUtils.logDebug in every call here except the one in the download failure
     * path.
     */
    @JvmField
    val LOG_TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @SuppressLint("SetJavaScriptEnabled")
    fun configureWebView(context: Context, webView: WebView) {
        webView.setBackgroundColor(0)
        webView.settings.apply {
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            loadWithOverviewMode = true
            useWideViewPort = true
            javaScriptEnabled = true
        }
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        webView.isNestedScrollingEnabled = false
        with(webView.settings) {
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            textZoom = 100
            savePassword = false
            allowFileAccess = true
            setGeolocationEnabled(false)
            javaScriptCanOpenWindowsAutomatically = true
            // File URLs cannot read other files or reach other origins, even though
            // allowFileAccess is enabled above.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
            setSupportMultipleWindows(true)
            loadsImagesAutomatically = true
            defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            cacheMode = WebSettings.LOAD_DEFAULT
            setAppCacheEnabled(true)
            // The directory is created only when nothing exists at the path, and the same path is
            // then handed to the app cache.
            val path = cachePath(context)
            File(path).takeIf { !it.exists() && !it.isDirectory }?.mkdirs()
            setAppCachePath(path)
        }
    }

    /**
     * shouldInterceptRequest does not call this method; it builds its cache path directly through
     * the same StoragePaths helper.
     */
    fun cachePath(context: Context): String {
        return StoragePaths.INSTANCE.ensureCacheDir(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * An empty string means there is no file override. Together with resourceId == -1, it turns
     * off the override branch in shouldInterceptRequest.
     */
    @JvmField
    var localPath: String = ""
    /**
     * -1 is the unset value. Any other value is opened with openRawResource and takes priority
     * over localPath.
     */
    @JvmField
    var resourceId: Int = -1

    fun setLocalPath(path: String) {
        this.localPath = path
    }

    fun setResourceId(id: Int) {
        this.resourceId = id
    }

    /**
     * Returns a response built from local data, or null so the WebView loads the request itself.
     * normalizedUrl becomes the response's MIME type, and both branches gate on its value.
     */
    fun shouldInterceptRequest(context: Context, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        val normalizedUrl = UrlHelper.INSTANCE.getMimeType(url)
        // Serve the configured raw resource or local file instead of the network response
        if ((resourceId != -1 || localPath.isNotEmpty()) && (normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) || normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + localPath + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceId, LOG_TAG)
            // Example: with resourceId = 5 and localPath = "/x", raw resource 5 is opened.
            // localPath is read only when resourceId is -1. A missing file or resource throws
            // here, and the catch returns null.
            try {
                val inputStream: InputStream? = when {
                    resourceId != -1 -> context.resources.openRawResource(resourceId)
                    localPath.isNotEmpty() -> FileInputStream(File(localPath))
                    else -> null
                }
                // The open stream is handed to WebResourceResponse as its body and is not closed
                // in this method.
                inputStream?.let {
                    LogUtils.logDebug(normalizedUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + normalizedUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()), LOG_TAG)
                    return WebResourceResponse(normalizedUrl, StringDecoder.decode(byteArrayOf(), byteArrayOf()), it).apply {
                        responseHeaders = mapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
                return null
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message, LOG_TAG)
                return null
            }
        }

        // Cached copy is keyed by the MD5 of the request URL
        val cachePath = StoragePaths.INSTANCE.ensureCacheDir(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))+File.separator+StringDecoder.decode(byteArrayOf(), byteArrayOf())+url.encodeUtf8().md5().hex()
        val cacheFile = File(cachePath)

        // A download happens only when no regular file is present. An existing file is reused with
        // no freshness check.
        if (!cacheFile.exists() || !cacheFile.isFile) {
            // Blocks the calling thread until downloadFile returns or throws. Failures are logged
            // and swallowed, so the check below decides the outcome.
            runBlocking {
                try {
                    ApiHelper.downloadFile(url, request.requestHeaders, cacheFile)
                } catch (e: Exception) {
                    LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    cacheFile.deleteOnExit()
                    e.printStackTrace()
                }
            }
        }
        // A missing or zero-length file, or a normalizedUrl equal to the excluded value, returns
        // null and leaves the request to the WebView.
        return if (normalizedUrl != StringDecoder.decode(byteArrayOf(), byteArrayOf()) && cacheFile.exists() && cacheFile.isFile && cacheFile.length() > 0) {
            LogUtils.logDebug(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + normalizedUrl + StringDecoder.decode(byteArrayOf(), byteArrayOf()), LOG_TAG)
            BufferedInputStream(FileInputStream(cacheFile))
            // A new FileInputStream on the cached file becomes the response body.
            WebResourceResponse(normalizedUrl, StringDecoder.decode(byteArrayOf(), byteArrayOf()), FileInputStream(cacheFile)).apply {
                responseHeaders = mapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        } else {
            null
        }
    }

    /**
     * Returns true when the URL's extension string equals any of eighteen decoded constants, and
     * false otherwise, including when no extension matches.
     */
    fun isInterceptable(request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val normalizedUrl = UrlHelper.INSTANCE.getFileExtension(url)
        return when {
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            normalizedUrl == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> true
            else -> false
        }
    }

}
