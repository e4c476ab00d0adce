package com.kwad.sdk.core.json.parser;

import com.kwad.components.core.request.model.stream.StreamInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.Edwo_2;

import org.json.JSONObject;

public final class StreamInfoParser implements JsonParser {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((StreamInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((StreamInfo) jsonModel, jSONObject);
    }

    public static void readFields(StreamInfo streamInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each int falls back to 0 on its own, so a source with only some of the keys resets the
        // others to 0 instead of keeping their earlier values.
        streamInfo.streamType = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        streamInfo.pageNum = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        streamInfo.position = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
        streamInfo.index = jSONObject.optInt(Edwo_2.oioymmD(new byte[]{}, new byte[]{}));
    }

    /**
     * For example, streamType 2, pageNum 0, position 7 and index 0 produce an object with only the
     * streamType and position keys.
     */
    public static JSONObject writeFields(StreamInfo streamInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (streamInfo.streamType != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), streamInfo.streamType);
        }
        if (streamInfo.pageNum != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), streamInfo.pageNum);
        }
        if (streamInfo.position != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), streamInfo.position);
        }
        if (streamInfo.index != 0) {
            JsonUtils.putValue(jSONObject, Edwo_2.oioymmD(new byte[]{}, new byte[]{}), streamInfo.index);
        }
        return jSONObject;
    }
}
