/*
 * Converts a corner model's four double fields (topLeft, topRight, bottomRight, bottomLeft) to and
 * from a JSONObject, each under its own decoded key. parseJson and toJson cast the generic model
 * and hand off to the two static methods, which callers can also use directly. Reading copies
 * every corner in, while writing adds only the corners that are non-zero.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition.KSAdJSCornerModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class CornerModelParser implements JsonParser {
  public static void parseCornerModel(KSAdJSCornerModel cornerModel, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optDouble gives NaN, not 0, when a key is absent or not numeric, so a corner missing from
    // the input reads back as NaN.
    cornerModel.topLeft = jsonObject.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}));
    cornerModel.topRight = jsonObject.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}));
    cornerModel.bottomRight = jsonObject.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}));
    cornerModel.bottomLeft = jsonObject.optDouble(StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  /**
   * Writes into the given object, or into a new one when it is null, and returns it. A corner
   * equal to 0.0 is left out, so corners 4, 0, 0, 4 produce just two keys.
   */
  public static JSONObject buildCornerModelJson(KSAdJSCornerModel cornerModel, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    if (cornerModel.topLeft != 0.0d) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), cornerModel.topLeft);
    }
    if (cornerModel.topRight != 0.0d) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), cornerModel.topRight);
    }
    if (cornerModel.bottomRight != 0.0d) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), cornerModel.bottomRight);
    }
    if (cornerModel.bottomLeft != 0.0d) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), cornerModel.bottomLeft);
    }
    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    // The cast throws ClassCastException when the model is any other type.
    parseCornerModel((KSAdJSCornerModel) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return buildCornerModelJson((KSAdJSCornerModel) model, jsonObject);
  }
}
