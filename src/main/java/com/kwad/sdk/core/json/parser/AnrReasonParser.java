/*
 * Copies the three string fields of an AnrReason to and from a JSONObject, each under a key
 * returned by an Edwo_2.oioymmD call. parseJson and toJson cast the generic model and hand off to
 * the static readFields and writeFields, which can also be called directly. An empty string is
 * left out on write, and a missing key reads back as an empty string, so both states come back the
 * same after a round trip.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.Edwo_2;

import org.json.JSONObject;

public final class AnrReasonParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if this parser is given a model of any other type.
        readFields((AnrReason) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AnrReason) jsonModel, jSONObject);
    }

    /**
     * A null source leaves the model as it was. Otherwise all three fields are overwritten, and a
     * missing key gives the empty string that optString returns.
     */
    public static void readFields(AnrReason anrReason, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        anrReason.mTag = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (anrReason.mTag == JSONObject.NULL) {
            anrReason.mTag = "";
        }
        anrReason.mShortMsg = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (anrReason.mShortMsg == JSONObject.NULL) {
            anrReason.mShortMsg = "";
        }
        anrReason.mLongMsg = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (anrReason.mLongMsg == JSONObject.NULL) {
            anrReason.mLongMsg = "";
        }
    }

    /**
     * A passed-in object is changed in place and returned, so keys it already holds stay unless
     * overwritten here. A null argument gets a fresh object.
     */
    public static JSONObject writeFields(AnrReason anrReason, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(anrReason.mTag == null || anrReason.mTag.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), anrReason.mTag);
        }
        if (!(anrReason.mShortMsg == null || anrReason.mShortMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), anrReason.mShortMsg);
        }
        if (!(anrReason.mLongMsg == null || anrReason.mLongMsg.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), anrReason.mLongMsg);
        }
        return jSONObject;
    }
}
