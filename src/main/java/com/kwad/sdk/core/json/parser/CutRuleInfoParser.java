/*
 * Maps the three layout integers of an AdInfo.CutRuleInfo to and from a JSONObject, with the
 * JsonParser overrides casting the generic model and calling the static methods. Reading uses
 * optInt, so a missing or non-numeric value becomes 0, and writing omits any field equal to 0.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class CutRuleInfoParser implements JsonParser {

    public static void fillFromJson(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        cutRuleInfo.picHeight = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cutRuleInfo.viewTopMargin = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        cutRuleInfo.safeAreaHeight = jSONObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static JSONObject toJson(AdInfo.CutRuleInfo cutRuleInfo, JSONObject jSONObject) {
        // Passing an existing object adds these fields to it and returns that same instance; null
        // makes a fresh one.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skipping zero keeps round trips stable: a picHeight of 0 is not written, and reading
        // that object back through optInt yields 0 again.
        if (cutRuleInfo.picHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), cutRuleInfo.picHeight);
        }
        if (cutRuleInfo.viewTopMargin != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), cutRuleInfo.viewTopMargin);
        }
        if (cutRuleInfo.safeAreaHeight != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(new byte[]{}, new byte[]{}), cutRuleInfo.safeAreaHeight);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final void fillFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillFromJson((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((AdInfo.CutRuleInfo) jsonModel, jSONObject);
    }
}
