package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.ranger.model.RangerAltItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.Edwo_2;

import org.json.JSONObject;

public final class RangerInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RangerAltItemInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RangerAltItemInfo) jsonModel, jSONObject);
    }

    /**
     * A null source returns at once, so even the nested models stay as they were.
     */
    public static void readFields(RangerAltItemInfo rangerAltItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        rangerAltItemInfo.title = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (rangerAltItemInfo.title == JSONObject.NULL) {
            rangerAltItemInfo.title = "";
        }
        rangerAltItemInfo.subtitle = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (rangerAltItemInfo.subtitle == JSONObject.NULL) {
            rangerAltItemInfo.subtitle = "";
        }
        // optBoolean gives false for a missing key, and it also accepts the strings "true" and
        // "false" in any letter case.
        rangerAltItemInfo.visible = jSONObject.optBoolean(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        rangerAltItemInfo.link = jSONObject.optString(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        if (rangerAltItemInfo.link == JSONObject.NULL) {
            rangerAltItemInfo.link = "";
        }
        // Both nested models are replaced with new instances on every read, even when their keys
        // are absent; in that case optJSONObject passes null to parseJson. Whatever extraInfo and
        // altItem held before is discarded.
        rangerAltItemInfo.extraInfo = new RangerAltItemInfo.RangerExtraInfo();
        rangerAltItemInfo.extraInfo.parseJson(jSONObject.optJSONObject(Edwo_2.oioymmD(new byte[]{}, new byte[]{})));
        rangerAltItemInfo.altItem = new RangerAltItemInfo();
        rangerAltItemInfo.altItem.parseJson(jSONObject.optJSONObject(Edwo_2.oioymmD(new byte[]{}, new byte[]{})));
    }

    public static JSONObject writeFields(RangerAltItemInfo rangerAltItemInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(rangerAltItemInfo.title == null || rangerAltItemInfo.title.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), rangerAltItemInfo.title);
        }
        if (!(rangerAltItemInfo.subtitle == null || rangerAltItemInfo.subtitle.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), rangerAltItemInfo.subtitle);
        }
        // Only true is written. False is left out and reads back as false.
        if (rangerAltItemInfo.visible) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), rangerAltItemInfo.visible);
        }
        if (!(rangerAltItemInfo.link == null || rangerAltItemInfo.link.equals(""))) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), rangerAltItemInfo.link);
        }
        // putModel is called for both nested models with no null check here, so what gets stored
        // for a null extraInfo or altItem depends on JsonUtils.putModel.
        JsonUtils.putModel(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), rangerAltItemInfo.extraInfo);
        JsonUtils.putModel(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), rangerAltItemInfo.altItem);
        return jSONObject;
    }
}
