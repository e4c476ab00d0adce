/*
 * Works out a MIME type for a URL, first from its file extension through Android's MimeTypeMap
 * and, failing that, from the Content-Type the server reports. getMimeType drives the flow,
 * calling getFileExtension and then fetchContentType only when the local lookup yields nothing.
 * Exceptions are logged and turned into a fallback value.
 */
package app.webview.net;

import android.webkit.MimeTypeMap;

import ad.loader.impl.StringDecoder;

import app.analytics.events.LogUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class UrlHelper {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final UrlHelper INSTANCE = new UrlHelper();

    public final String getMimeType(String url) {
        try {
            String extension = getFileExtension(url);
            String mimeType;
            if (StringsKt.isBlank(extension) || extension.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                mimeType = null;
            } else {
                if (extension.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
                // Locale.ROOT makes PNG and png resolve alike regardless of the device locale.
                String lowerExtension = extension.toLowerCase(Locale.ROOT);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                mimeType = mimeTypeMap.getMimeTypeFromExtension(lowerExtension);
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + extension
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (mimeType != null ? mimeType : StringDecoder.decode(new byte[]{}, new byte[]{})), TAG);
            }
            // Fall back to asking the server when the extension gives no type.
            if (mimeType == null || mimeType.length() == 0) {
                // An empty result counts as null; fetchContentType may itself return null, which
                // reaches the fallback below.
                mimeType = fetchContentType(url);
                LogUtils.logWarning(StringDecoder.decode(new byte[]{}, new byte[]{}) + url
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + (mimeType != null ? mimeType : StringDecoder.decode(new byte[]{}, new byte[]{})), TAG);
            }
            return mimeType == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : mimeType;
        } catch (Exception ex) {
            // Any exception, including a ClassCastException from a non-HTTP URL in
            // fetchContentType, yields the fallback value here.
            ex.printStackTrace();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage(), TAG);
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public final String fetchContentType(String url) {
        try {
            URLConnection openConnection = new URL(url).openConnection();
            // Only http and https URLs give an HttpURLConnection; others make this cast throw,
            // which escapes the IOException catch.
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            httpURLConnection.connect();
            // The raw Content-Type header, possibly with parameters such as a charset, or null
            // when the header is absent.
            String contentType = httpURLConnection.getContentType();
            httpURLConnection.disconnect();
            return contentType;
        } catch (IOException ex) {
            ex.printStackTrace();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage(), TAG);
            return null;
        }
    }

    public final String getFileExtension(String url) {
        try {
            if (!StringsKt.isBlank(url) && !url.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return MimeTypeMap.getFileExtensionFromUrl(url);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}) + ex.getMessage(), TAG);
        }
        // Blank input or an exception gives an empty string, which getMimeType treats as no
        // extension.
        return "";
    }
}
