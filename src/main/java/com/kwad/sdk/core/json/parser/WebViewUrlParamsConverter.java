/*
 * Copies a WebViewUrlParams' url and package name to and from a JSONObject under keys returned by
 * StringDecoder.decode. Reads give "" for a missing key, and writes skip empty values. The
 * JsonParser methods cast the model and pass it to the static pair.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.webview.bridge.model.WebViewUrlParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class WebViewUrlParamsConverter implements JsonParser {
   /**
    * A null json leaves params unchanged. Otherwise both fields are overwritten, with "" for any
    * absent key.
    */
   public static void fromJson(WebViewUrlParams params, JSONObject json) {
      if (json != null) {
         params.url = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (params.url == JSONObject.NULL) {
            params.url = "";
         }

         params.packageName = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
         if (params.packageName == JSONObject.NULL) {
            params.packageName = "";
         }

      }
   }

   /**
    * Writes into json, or into a new object when json is null, and returns that object. A null or
    * empty field adds no key.
    */
   public static JSONObject toJson(WebViewUrlParams params, JSONObject json) {
      JSONObject result = json;
      if (json == null) {
         result = new JSONObject();
      }

      if (params.url != null && !params.url.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), params.url);
      }

      if (params.packageName != null && !params.packageName.equals("")) {
         JsonUtils.putValue(result, StringDecoder.decode(new byte[0], new byte[0]), params.packageName);
      }

      return result;
   }

   /**
    * Throws ClassCastException for any model that is not a WebViewUrlParams.
    */
   @Override
   public final void parseJson(JsonModel model, JSONObject json) {
      fromJson((WebViewUrlParams) model, json);
   }

   @Override
   public final JSONObject toJson(JsonModel model, JSONObject json) {
      return toJson((WebViewUrlParams) model, json);
   }
}
