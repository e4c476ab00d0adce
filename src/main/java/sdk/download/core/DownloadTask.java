package sdk.download.core;

import ad.loader.impl.StringDecoder;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import melmeBex.MivaRex.oioymmD.model.PlaylistCodecs;

public class DownloadTask extends Thread {
    public String mimeType;
    public int responseCode;
    public int redirectCount;
    public DownloadInfo info;
    public Context context;
    public PermissionChecker listener;

    public DownloadTask(Context context, DownloadInfo info, PermissionChecker listener) {
        this.info = info;
        this.context = context;
        this.listener = listener;
    }

    public final void handleSuccess(HttpURLConnection conn) {
        readResponseHeaders(conn);
        if (PlaylistCodecs.codec.matchesEitherName(info.mimeType, info.filePath)) {
            return;
        }
        DownloadConfig downloadConfig = DownloadConfig.getInstance(context.getApplicationContext());
        if (downloadConfig.autoExtension) {
            if ((redirectCount > 1 && !TextUtils.equals(info.mimeType, mimeType)) || (info.fileUri != null && info.fileUri.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                        if (!TextUtils.isEmpty(mimeType)) {
                            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                            if (!(extension == null || extension.length() == 0) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(extension) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(extension)) {
                    int index = info.fileUri.lastIndexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    info.fileUri = info.fileUri.substring(0, index+1)+ extension;
                    info.mimeType = mimeType;
                }
            }
        }
        }

        if (TextUtils.isEmpty(info.mimeType) && !TextUtils.isEmpty(mimeType)) {
            info.mimeType = mimeType;
        }
        info.filePath = TaskStarter.start(context, info.url, info.fileUri, null, null, info.mimeType, info.responseCode, info.contentLength, listener);
    }

    public final void readResponseHeaders(HttpURLConnection conn) {
        mimeType = DownloadWorker.parseMimeType(conn.getContentType());

        info.etag = conn.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        long contentLength = conn.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{})) == null ? DownloadWorker.getLongHeader(conn, StringDecoder.decode(new byte[]{}, new byte[]{}), -1L) : -1L;
        if (contentLength > 0) {
            info.contentLength = contentLength;
        }
        String nameHeader = conn.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(info.fileUri)) {
            String fname = FileNames.resolveFileName(info.url, nameHeader, mimeType);
            File file = new File(DownloadDirs.getStorageRoot(context));
            if (!file.exists()) {
                file.mkdirs();
            }
            Uri uri = Uri.fromFile(file);
            info.fileUri = Uri.withAppendedPath(uri, fname).toString();

        }
        String resumeHeader = conn.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(resumeHeader)) {
            info.resumable = true;
        } else {
            info.resumable = false;
            info.bytesDownloaded = 0;
            if (!TextUtils.isEmpty(info.filePath)) {
                File file = new File(info.filePath);
            }
        }

        boolean unknownSize = info.contentLength == -1;

        if (unknownSize) {
            DownloadLogger.reportView(context, info.downloadId, info.url, info.referrer);
        }

    }

    public final void applyRequestHeaders(HttpURLConnection conn) {
        for (Pair<String, String> pair : info.getHeaders()) {
            if (!TextUtils.isEmpty(pair.second) && !TextUtils.isEmpty(pair.first)) {
                conn.addRequestProperty(pair.first, pair.second);
            }
        }
        if (conn.getRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{})) == null) {
            conn.addRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), getUserAgent());
        }

        conn.setRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final String getUserAgent() {
        String userAgent = info.userAgent;
        return userAgent == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : userAgent;
    }

    @Override
    public void run() {

        try {
            URL urlObj;
            try {
                String url;
                if (PlaylistCodecs.codec.matchesEitherName(info.mimeType, info.filePath) && !TextUtils.isEmpty(info.contentDisposition)) {
                    url = PlaylistCodecs.codec.extractName(info.contentDisposition);
                    if (TextUtils.isEmpty(url)) {
                        url = "";
                    }
                } else {
                    url = "";
                }

                url = TextUtils.isEmpty(url) ? info.url.toString() : url;
                url = url.replace(" ", StringDecoder.decode(new byte[]{}, new byte[]{}));
                info.url = url;
                urlObj = new URL(url);
            } catch (MalformedURLException e) {
                throw new HttpStatusException(400, e);
            }

            while (redirectCount++ < 7) {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) urlObj.openConnection();
                    conn.setInstanceFollowRedirects(false);
                    conn.setConnectTimeout(NetworkTimeouts.connectTimeout(context));
                    conn.setReadTimeout(NetworkTimeouts.readTimeout(context));

                    applyRequestHeaders(conn);

                    responseCode = conn.getResponseCode();

                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        if (info.contentLength >= -1) {
                            DownloadLogger.reportClick(context, info.downloadId, info.url, info.referrer);
                        }
                        handleSuccess(conn);
                        info.onComplete();
                        return;
                    } else if (responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_SEE_OTHER || responseCode == 307) {

                        String redirectTarget = conn.getHeaderField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        redirectTarget = new URL(urlObj, redirectTarget).toString();
                        redirectTarget = redirectTarget.replace(" ", StringDecoder.decode(new byte[]{}, new byte[]{}));
                        urlObj = new URL(redirectTarget);

                        info.redirectUrl = redirectTarget;
                        if (responseCode == HttpURLConnection.HTTP_MOVED_PERM) {
                            info.url = urlObj.toString();
                        }
                    } else if (responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                        throw new HttpStatusException(HttpURLConnection.HTTP_INTERNAL_ERROR, conn.getResponseMessage());
                    } else if (responseCode == 403) {
                        // either request header set: report and try again
                        if (!TextUtils.isEmpty(conn.getRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                || !TextUtils.isEmpty(conn.getRequestProperty(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                            info.onForbidden();
                        } else {
                            readRetryAfter(conn);
                            throw new HttpStatusException(503, conn.getResponseMessage());
                        }
                    } else if (responseCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                        readRetryAfter(conn);
                        throw new HttpStatusException(HttpURLConnection.HTTP_UNAVAILABLE, conn.getResponseMessage());
                    } else {
                        HttpStatusException.fromStatus(responseCode, conn.getResponseMessage());
                    }

                } catch (IOException e) {
                    DownloadLogger.reportTag(e.getMessage());
                    e.printStackTrace();

                    throw new HttpStatusException(495, e);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }

            throw new HttpStatusException(497, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (HttpStatusException e) {
            info.onError(e.getStatusCode(), responseCode, e.getMessage());
        } catch (Throwable e) {
            info.onError(491, responseCode, e.getMessage());
        }
        

    }

    public final void readRetryAfter(HttpURLConnection conn) {
        info.retryAfter = conn.getHeaderFieldInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        if (info.retryAfter < 0) {
            info.retryAfter = 0;
        }
    }

}
