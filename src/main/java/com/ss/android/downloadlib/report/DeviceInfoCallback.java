package com.ss.android.downloadlib.report;

import android.net.Uri;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.downloadlib.event.OpenResultReporter;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public class DeviceInfoCallback implements HttpCallback {
    public final DeviceInfoReporter reporter;
    public final JSONObject resultJson;
    public final JSONObject config;
    public final String configKey;

    public DeviceInfoCallback(DeviceInfoReporter reporter, JSONObject resultJson, JSONObject config, String configKey) {
        this.reporter = reporter;
        this.resultJson = resultJson;
        this.config = config;
        this.configKey = configKey;
    }

    @Override
    public void onResponse(String response) {
        DownloadReportHelper.handleDeviceInfoResponse(reporter.context, reporter.eventTag, response, reporter.model, resultJson, config, configKey);
    }

    @Override
    public void onError(Throwable throwable) {
        OpenResultReporter.report(DownloadReportHelper.openUri(reporter.context, Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + reporter.eventTag)), reporter.model, true);
        JsonFieldWriter.put(resultJson, StringDecoder.decode(new byte[]{}, new byte[]{}), throwable != null ? throwable.getMessage() : StringDecoder.decode(new byte[]{}, new byte[]{}));
        DownloadReportHelper.reportResult(reporter.model, resultJson, 4, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + reporter.eventTag);
    }
}
