package com.ss.android.downloadlib.report;

import android.content.Context;
import android.os.Build;

import ad.loader.impl.StringDecoder;

import com.ss.android.downloadlib.addownload.AddDownloadManager;
import com.ss.android.downloadlib.addownload.model.DownloadEventModel;
import com.ss.android.socialbase.appdownloader.util.UrlUtils;

import org.json.JSONObject;

public final class DeviceInfoReporter implements Runnable {
    public final String eventTag;
    public final Context context;
    public final DownloadEventModel model;

    public DeviceInfoReporter(String eventTag, Context context, DownloadEventModel model) {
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
        JsonFieldWriter.put(body, StringDecoder.decode(new byte[]{}, new byte[]{}), eventTag);
        JsonFieldWriter.put(body, StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.INCREMENTAL);
        JsonFieldWriter.put(body, StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
        JsonFieldWriter.put(body, StringDecoder.decode(new byte[]{}, new byte[]{}), com.ss.android.downloadlib.device.identity.DeviceIdentity.getPrimaryId(context));
        JsonFieldWriter.put(body, StringDecoder.decode(new byte[]{}, new byte[]{}), com.ss.android.downloadlib.device.identity.DeviceIdentity.getSecondaryId(context));
        JsonFieldWriter.put(body, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The request body is encrypted before it is posted
        byte[] bytes = body.toString().getBytes();
        byte[] enBytes = AddDownloadManager.getEncryptor().encrypt(bytes, bytes.length);

        AddDownloadManager.getHttpClient().post(url, enBytes, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, new DeviceInfoCallback(this, resultJson, config, configKey));
    }
}
