/*
 * Reads and writes the two integers of a DownloadStatus, status and progress, using decoded keys.
 * fromJson and toJson cast the model and delegate to the static read and write pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.DownloadStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

/**
 * Copies {@link DownloadStatus} fields from and to JSON; keys are decoded at runtime.
 */
public final class DownloadStatusJsonHelper
        implements JsonParser {
    public static void readDownloadStatus(DownloadStatus downloadStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        // optInt returns 0 for an absent key, which is the same value the writer omits.
        downloadStatus.status =
                jsonObject.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
        downloadStatus.progress =
                jsonObject.optInt(StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    public static JSONObject writeDownloadStatus(DownloadStatus downloadStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero values are skipped. For example, status 0 with progress 50 writes only the progress
        // key, and reading that back restores status as 0.
        if (downloadStatus.status != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadStatus.status);
        }
        if (downloadStatus.progress != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[]{},new byte[]{}), downloadStatus.progress);
        }
        return jsonObject;
    }

    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        readDownloadStatus((DownloadStatus) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeDownloadStatus((DownloadStatus) model, jsonObject);
    }
}
