/*
 * Converts a Scene, which holds a scene id and a list of ApkInfo, to and from a JSONObject.
 * fromJson builds each list element by handing one array entry to ApkInfo.parseJson, so the
 * per-element field mapping happens in that model. toJson writes the id only when non-empty but
 * always passes the list on.
 */
package com.kwad.sdk.core.json.parser;

import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.scene.model.ApkInfo;
import com.kwad.sdk.scene.model.Scene;
import com.kwad.sdk.utils.JsonUtils;

import ad.loader.impl.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SceneParser implements com.kwad.sdk.core.JsonParser {


    public static void fromJson(Scene scene, JSONObject json) {
        if (json == null) {
            return;
        }
        scene.sceneId = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (scene.sceneId == JSONObject.NULL) {
            scene.sceneId = "";
        }
        // The list is replaced by a new one on every parse of a non-null object. An absent or
        // non-array entry therefore leaves an empty list, not the previous one.
        scene.apkInfoList = new ArrayList<>();
        JSONArray apkInfoListArray = json.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (apkInfoListArray != null) {
            // optJSONObject gives null for an element that is not an object. That value is still
            // passed to parseJson, and the resulting ApkInfo is still added, so the list length
            // equals the array length.
            for (int i = 0; i < apkInfoListArray.length(); i++) {
                BaseJsonModel apkInfo = new ApkInfo();
                apkInfo.parseJson(apkInfoListArray.optJSONObject(i));
                ((List) scene.apkInfoList).add(apkInfo);
            }
        }
    }

    public static JSONObject toJson(Scene scene, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if ((scene.sceneId != null) && (!scene.sceneId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), scene.sceneId);
        }
        // Unlike sceneId, the list goes to putValue unconditionally, with no null or empty check
        // in this method.
        JsonUtils.putValue(json, StringDecoder.decode(new byte[]{}, new byte[]{}), scene.apkInfoList);
        return json;
    }

    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        fromJson((Scene) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, JSONObject json) {
        return toJson((Scene) jsonModel, json);
    }
}
