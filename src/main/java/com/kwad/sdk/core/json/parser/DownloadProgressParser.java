/*
 * Maps a download progress record (a double progress, an int status and a long totalBytes) to and
 * from JSON under decoded keys. The static parse method fills the record from an object. The build
 * method writes the non-zero fields into a given or new object, and the two interface methods cast
 * and delegate.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class DownloadProgressParser implements JsonParser {
  public static void parseDownloadProgress(DownloadProgressHandler.DownloadProgress downloadProgress, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // A missing progress key reads as NaN through optDouble, while missing status and totalBytes
    // keys read as 0 through optInt and optLong.
    downloadProgress.progress = jsonObject.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}));
    downloadProgress.status = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
    downloadProgress.totalBytes = jsonObject.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  public static JSONObject buildDownloadProgressJson(DownloadProgressHandler.DownloadProgress downloadProgress, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Each field is written only when non-zero, so a status of 0 or a byte count of 0 adds no key,
    // and parsing that output gives 0 back for those two fields.
    if (downloadProgress.progress != 0.0d) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), downloadProgress.progress);
    }
    if (downloadProgress.status != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), downloadProgress.status);
    }
    if (downloadProgress.totalBytes != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), downloadProgress.totalBytes);
    }
    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseDownloadProgress((DownloadProgressHandler.DownloadProgress) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return buildDownloadProgressJson((DownloadProgressHandler.DownloadProgress) model, jsonObject);
  }
}
