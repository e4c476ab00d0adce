/*
 * Copies HttpRequestInfo to and from a JSONObject. parseFromJson fills five string fields and two
 * int fields, and toJson emits only the values that are non-empty or non-zero. The two interface
 * overrides cast the generic JsonModel and delegate to these static methods. Every key is produced
 * by a StringDecoder.decode call at the point of use.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.network.HttpRequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class HttpRequestInfoJson implements JsonParser {
  /**
   * With a null object nothing is touched. Otherwise every field is assigned: org.json's optString
   * yields "" for a missing key and optInt yields 0. A field that toJson skipped reads back as ""
   * or 0, so the round trip keeps those values.
   */
  public static void parseFromJson(HttpRequestInfo httpRequestInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    httpRequestInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (httpRequestInfo.url == JSONObject.NULL) {
      httpRequestInfo.url = "";
    }
    httpRequestInfo.host = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (httpRequestInfo.host == JSONObject.NULL) {
      httpRequestInfo.host = "";
    }
    httpRequestInfo.httpCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    httpRequestInfo.errorMsg = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (httpRequestInfo.errorMsg == JSONObject.NULL) {
      httpRequestInfo.errorMsg = "";
    }
    httpRequestInfo.requestTag = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (httpRequestInfo.requestTag == JSONObject.NULL) {
      httpRequestInfo.requestTag = "";
    }
    httpRequestInfo.retryCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    httpRequestInfo.extraInfo = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (httpRequestInfo.extraInfo == JSONObject.NULL) {
      httpRequestInfo.extraInfo = "";
    }
  }

  /**
   * httpRequestInfo must be non-null, because its fields are dereferenced. A null target creates a
   * new object; a given one is filled in place and the same reference is returned.
   */
  public static JSONObject toJson(HttpRequestInfo httpRequestInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    String str = httpRequestInfo.url;
    // Both null and "" are skipped, so a null url and an empty url produce the same output, and
    // both parse back as "".
    if (str != null && !str.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), httpRequestInfo.url);
    }
    String str2 = httpRequestInfo.host;
    if (str2 != null && !str2.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), httpRequestInfo.host);
    }
    // Zero ints are left out. For example, httpCode 0 with retryCount 2 writes only the retry key
    // of the two.
    if (httpRequestInfo.httpCode != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), httpRequestInfo.httpCode);
    }
    String str3 = httpRequestInfo.errorMsg;
    if (str3 != null && !str3.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), httpRequestInfo.errorMsg);
    }
    String str4 = httpRequestInfo.requestTag;
    if (str4 != null && !str4.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), httpRequestInfo.requestTag);
    }
    if (httpRequestInfo.retryCount != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), httpRequestInfo.retryCount);
    }
    String str5 = httpRequestInfo.extraInfo;
    if (str5 != null && !str5.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), httpRequestInfo.extraInfo);
    }
    return jSONObject;
  }

  @Override // com.kwad.sdk.core.JsonParser
  public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFromJson((HttpRequestInfo) jsonModel, jSONObject);
  }

  @Override // com.kwad.sdk.core.JsonParser
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((HttpRequestInfo) jsonModel, jSONObject);
  }
}
