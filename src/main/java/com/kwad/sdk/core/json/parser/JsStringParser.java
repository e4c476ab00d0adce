/*
 * Copies one string value between JSON and a request-data holder under a single decoded key.
 * parseJson and toJson cast the generic model to that holder and delegate to the two static
 * methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsStringParser implements JsonParser {
  public static void parseJsString(DownloadProgressHandler.RequestData requestData, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optString gives an empty string for a missing key, so an absent value becomes "" in the
    // field.
    requestData.value = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    if (requestData.value == JSONObject.NULL) {
      requestData.value = "";
    }
  }

  public static JSONObject buildJsStringJson(DownloadProgressHandler.RequestData requestData, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Null and empty strings are skipped, so parsing the output of an empty value puts "" back in
    // the field.
    if (requestData.value != null && !requestData.value.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), requestData.value);
    }
    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseJsString((DownloadProgressHandler.RequestData) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return buildJsStringJson((DownloadProgressHandler.RequestData) model, jsonObject);
  }
}
