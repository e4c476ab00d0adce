package com.ss.android.downloadlib.report;

import android.net.Uri;

import com.ss.android.download.api.config.HttpCallback;
import com.ss.android.downloadlib.event.OpenResultReporter;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public class AppEventCallback implements HttpCallback {
    public final AppEventReporter reporter;
    public final JSONObject resultJson;

    public AppEventCallback(AppEventReporter reporter, JSONObject resultJson) {
        this.reporter = reporter;
        this.resultJson = resultJson;
    }

    @Override
    public void onResponse(String response) {
        DownloadReportHelper.handleAppEventResponse(reporter.context, reporter.eventTag, response, reporter.model, resultJson);
    }

    @Override
    public void onError(Throwable throwable) {
        OpenResultReporter.report(DownloadReportHelper.openUri(reporter.context, Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + reporter.eventTag)), reporter.model, true);
        JsonFieldWriter.put(resultJson, StringDecoder.decode(new byte[]{}, new byte[]{}), throwable != null ? throwable.getMessage() : StringDecoder.decode(new byte[]{}, new byte[]{}));
        DownloadReportHelper.reportResult(reporter.model, resultJson, 7, 5, StringDecoder.decode(new byte[]{}, new byte[]{}) + reporter.eventTag);
    }
}
