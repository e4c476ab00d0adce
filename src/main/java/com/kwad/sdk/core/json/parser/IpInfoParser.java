/*
 * Reads and writes an HTTP DNS address entry, a string ip plus an int weight, as JSON. The
 * registry maps HttpDnsInfo.IpInfo to this parser, and parseJson and toJson cast to that type and
 * delegate to the static methods.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class IpInfoParser implements JsonParser {
  public static void parseIpInfo(HttpDnsInfo.IpInfo ipInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optString returns an empty string rather than null when the key is missing.
    ipInfo.ip = jsonObject.optString(StringDecoder.decode(new byte[] {}, new byte[] {}));
    if (ipInfo.ip == JSONObject.NULL) {
      ipInfo.ip = "";
    }
    ipInfo.weight = jsonObject.optInt(StringDecoder.decode(new byte[] {}, new byte[] {}));
  }

  public static JSONObject buildIpInfoJson(HttpDnsInfo.IpInfo ipInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A null or empty ip and a zero weight are both omitted, so an entry with weight 0 becomes an
    // object without that key.
    if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), ipInfo.ip);
    }
    if (ipInfo.weight != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode(new byte[] {}, new byte[] {}), ipInfo.weight);
    }
    return jsonObject;
  }

  @Override
  public final void parseJson(JsonModel model, JSONObject jsonObject) {
    parseIpInfo((HttpDnsInfo.IpInfo) model, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
    return buildIpInfoJson((HttpDnsInfo.IpInfo) model, jsonObject);
  }
}
