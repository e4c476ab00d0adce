/*
 * Moves a web bridge payload string, the data field of WebData, in and out of a JSONObject under
 * one decoded key. It uses the same parse, build and cast-and-delegate pattern as the other
 * single-field parsers.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebData;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WebDataParser implements JsonParser {
  public static void parseWebData(WebData webData, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    webData.data = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    if (webData.data == JSONObject.NULL) {
      webData.data = "";
    }
  }

  /**
   * Writes into the passed object when it is non-null, so a caller can add the data to an object
   * it is already building. A null or empty data adds nothing.
   */
  public static JSONObject buildWebDataJson(WebData webData, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (webData.data != null && !webData.data.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), webData.data);
    }
    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseWebData((WebData) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return buildWebDataJson((WebData) model, jsonObject);
  }
}
