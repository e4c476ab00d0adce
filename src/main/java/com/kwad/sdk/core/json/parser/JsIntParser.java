/*
 * Carries a single int value between a JSON object and an int holder under one decoded key. The
 * interface methods cast and delegate to the static parse and build methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.JsIntHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class JsIntParser implements JsonParser {
  public static void parseJsInt(JsIntHandler.IntData intData, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // A missing or non-numeric value reads as 0.
    intData.value = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  public static JSONObject buildJsIntJson(JsIntHandler.IntData intData, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Zero is never written, so a value of 0 and an absent key mean the same thing in both
    // directions.
    if (intData.value != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), intData.value);
    }
    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseJsInt((JsIntHandler.IntData) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return buildJsIntJson((JsIntHandler.IntData) model, jsonObject);
  }
}
