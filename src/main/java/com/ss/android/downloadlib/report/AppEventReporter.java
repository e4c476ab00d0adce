package com.ss.android.downloadlib.report;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import com.ss.android.downloadlib.addownload.AddDownloadManager;
import com.ss.android.downloadlib.addownload.model.DownloadEventModel;
import com.ss.android.socialbase.appdownloader.util.UrlUtils;

import org.json.JSONObject;

public final class AppEventReporter implements Runnable {
    public final String eventTag;
    public final Context context;
    public final DownloadEventModel model;

    public AppEventReporter(String eventTag, Context context, DownloadEventModel model) {
        this.eventTag = eventTag;
        this.context = context;
        this.model = model;
    }

    @Override
    public void run() {
        JSONObject config = AddDownloadManager.getDownloadSettings();
        String configKey = config.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject resultJson = new JSONObject();
        String url = UrlUtils.buildUrl(config.optString(StringDecoder.decode(new byte[]{}, new byte[]{})), configKey);

        JSONObject body = new JSONObject();
        JsonFieldWriter.put(body, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsonFieldWriter.put(body, StringDecoder.decode(new byte[]{}, new byte[]{}), eventTag);

        // The request body is encrypted before it is posted
        byte[] bytes = body.toString().getBytes();
        byte[] enBytes = AddDownloadManager.getEncryptor().encrypt(bytes, bytes.length);

        AddDownloadManager.getHttpClient().post(url, enBytes, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, new AppEventCallback(this, resultJson));
    }
}
