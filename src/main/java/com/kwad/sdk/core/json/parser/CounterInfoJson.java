/*
 * Copies the five numeric fields of CounterInfo to and from a JSONObject. The static parseFromJson
 * reads every field, and the static toJson writes only the fields that are non-zero. The two
 * instance overrides let callers that only know the JsonParser interface reach these static
 * methods by casting the generic JsonModel. Each key is produced by a StringDecoder.decode call at
 * the moment it is read or written.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.counter.CounterInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class CounterInfoJson implements JsonParser {
  /**
   * A null object returns early and leaves every field as it was. Otherwise all five fields are
   * overwritten, and org.json's optInt and optLong return 0 for a missing or non-numeric key. So a
   * key that toJson left out, because its field was 0, comes back as 0.
   */
  public static void parseFromJson(CounterInfo counterInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }
    counterInfo.count = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    counterInfo.firstTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    counterInfo.lastTime = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    counterInfo.totalDuration = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
    counterInfo.maxDuration = jSONObject.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * counterInfo must be non-null, because its fields are read directly. A null target gets a fresh
   * object; a supplied one is filled in place and returned.
   */
  public static JSONObject toJson(CounterInfo counterInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }
    // A zero field is skipped rather than written as 0. In a caller-supplied object this skip also
    // leaves any entry already stored there unchanged.
    if (counterInfo.count != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), counterInfo.count);
    }
    if (counterInfo.firstTime != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), counterInfo.firstTime);
    }
    if (counterInfo.lastTime != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), counterInfo.lastTime);
    }
    if (counterInfo.totalDuration != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), counterInfo.totalDuration);
    }
    if (counterInfo.maxDuration != 0) {
      JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), counterInfo.maxDuration);
    }
    return jSONObject;
  }

  @Override // com.kwad.sdk.core.JsonParser
  public final void parseFromJson(JsonModel jsonModel, JSONObject jSONObject) {
    parseFromJson((CounterInfo) jsonModel, jSONObject);
  }

  @Override // com.kwad.sdk.core.JsonParser
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
    return toJson((CounterInfo) jsonModel, jSONObject);
  }
}
