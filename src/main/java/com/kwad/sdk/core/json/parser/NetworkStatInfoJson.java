/*
 * Copies the twenty-seven fields of NetworkStatInfo to and from a JSONObject: seventeen longs,
 * eight ints and two strings. parseFromJson assigns them all in one fixed order. toJson walks the
 * same fields in the same order and writes only those that are non-zero or non-empty. The two
 * interface overrides cast the generic JsonModel and delegate to these static methods. Each key is
 * produced by a StringDecoder.decode call at the point it is used.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.network.NetworkStatInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class NetworkStatInfoJson implements JsonParser {
  /**
   * A null object returns early with the model unchanged. Otherwise every one of the twenty-seven
   * fields is overwritten, so values set earlier are lost even when their keys are absent.
   */
  public static void parseFromJson(NetworkStatInfo networkStatInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    // optLong keeps the full 64-bit range. A key holding 12.7 is truncated to 12, a numeric string
    // "12" parses to 12, and a missing or non-numeric key gives 0.
    networkStatInfo.startTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.endTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.totalCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // retryCount is read as an int, unlike the surrounding long fields, so it goes through optInt
    // with the same 0 default.
    networkStatInfo.retryCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.dnsStartTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.dnsCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.connectStartTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.connectCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.tlsStartTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.tlsCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.requestStartTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.requestCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.waitingCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.responseStartTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.responseCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.parseCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.callbackCost = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.httpCode = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // optString returns "" for a missing key, which matches toJson omitting an empty url.
    networkStatInfo.url = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (networkStatInfo.url == JSONObject.NULL) {
      networkStatInfo.url = "";
    }
    // networkType and result default to 0 when absent. A stored 0 cannot be told apart from a
    // missing key after a round trip.
    networkStatInfo.networkType = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.result = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.responseSize = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.errorMsg = jSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    if (networkStatInfo.errorMsg == JSONObject.NULL) {
      networkStatInfo.errorMsg = "";
    }
    // connectionReused and proxyUsed are ints, not booleans. A JSON true under these keys is not a
    // number or numeric string, so optInt returns its default of 0.
    networkStatInfo.connectionReused = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.proxyUsed = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.requestCount = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    networkStatInfo.sampleRate = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * networkStatInfo must be non-null. A null target creates a new object; a supplied one is filled
   * in place and returned, and any of its keys that are skipped below keep their old values.
   */
  public static JSONObject toJson(NetworkStatInfo networkStatInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // Each long field is emitted only when non-zero. For example, tlsStartTime 0 and tlsCost 0
    // produce neither key, and parseFromJson then restores both as 0.
    if (networkStatInfo.startTime != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.startTime);
    }
    if (networkStatInfo.endTime != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.endTime);
    }
    if (networkStatInfo.totalCost != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.totalCost);
    }
    if (networkStatInfo.retryCount != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.retryCount);
    }
    if (networkStatInfo.dnsStartTime != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.dnsStartTime);
    }
    if (networkStatInfo.dnsCost != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.dnsCost);
    }
    if (networkStatInfo.connectStartTime != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.connectStartTime);
    }
    if (networkStatInfo.connectCost != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.connectCost);
    }
    if (networkStatInfo.tlsStartTime != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.tlsStartTime);
    }
    if (networkStatInfo.tlsCost != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.tlsCost);
    }
    if (networkStatInfo.requestStartTime != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.requestStartTime);
    }
    if (networkStatInfo.requestCost != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.requestCost);
    }
    if (networkStatInfo.waitingCost != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.waitingCost);
    }
    if (networkStatInfo.responseStartTime != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.responseStartTime);
    }
    if (networkStatInfo.responseCost != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.responseCost);
    }
    if (networkStatInfo.parseCost != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.parseCost);
    }
    if (networkStatInfo.callbackCost != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.callbackCost);
    }
    // httpCode 0 is skipped like any other zero int; only non-zero codes appear in the output.
    if (networkStatInfo.httpCode != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.httpCode);
    }
    // A null url and "" are both skipped, so neither is written and both parse back as "".
    String str = networkStatInfo.url;
    if (str != null && !str.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.url);
    }
    if (networkStatInfo.networkType != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.networkType);
    }
    if (networkStatInfo.result != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.result);
    }
    if (networkStatInfo.responseSize != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.responseSize);
    }
    // errorMsg follows the same rule as url: written only when it is non-null and non-empty.
    String str2 = networkStatInfo.errorMsg;
    if (str2 != null && !str2.equals("")) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.errorMsg);
    }
    // These int fields use the same non-zero test, so a 0 in any of them leaves its key out.
    if (networkStatInfo.connectionReused != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.connectionReused);
    }
    if (networkStatInfo.proxyUsed != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.proxyUsed);
    }
    if (networkStatInfo.requestCount != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.requestCount);
    }
    if (networkStatInfo.sampleRate != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), networkStatInfo.sampleRate);
    }
    // The returned object is the one passed in when the caller supplied one, so callers can keep
    // adding keys to it.
    return jSONObject;
  }

  @Override // com.kwad.sdk.core.JsonParser
  public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFromJson((NetworkStatInfo) jsonModel, jSONObject);
  }

  @Override // com.kwad.sdk.core.JsonParser
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((NetworkStatInfo) jsonModel, jSONObject);
  }
}
