/*
 * Converts a PhotoInfo.VideoInfo, with its URL strings, duration, size, dimensions and four ratio
 * values, to and from JSON. The static a reads with optString, optLong, optInt and optDouble. The
 * static b writes back each field that differs from what a missing key would read as. For most
 * fields that default is empty or zero, but widthRatio and heightRatio read a parsed fallback when
 * absent, so b writes them every time. The d_2 overrides cast the b_2 model and forward.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.t;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class jg implements d_2 {
    public static void a(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        videoInfo.videoUrl = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (videoInfo.videoUrl == JSONObject.NULL) {
            videoInfo.videoUrl = "";
        }
        videoInfo.manifest = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (videoInfo.manifest == JSONObject.NULL) {
            videoInfo.manifest = "";
        }
        videoInfo.firstFrame = json.optString(StringDecoder.decode(new byte[0], new byte[0]));
        if (videoInfo.firstFrame == JSONObject.NULL) {
            videoInfo.firstFrame = "";
        }
        // optLong keeps duration as a 64-bit value, unlike the int reads of size, width and height
        // below.
        videoInfo.duration = json.optLong(StringDecoder.decode(new byte[0], new byte[0]));
        videoInfo.size = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        videoInfo.width = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        videoInfo.height = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        // A missing leftRatio or topRatio reads as NaN from optDouble, not 0.0.
        videoInfo.leftRatio = json.optDouble(StringDecoder.decode(new byte[0], new byte[0]));
        videoInfo.topRatio = json.optDouble(StringDecoder.decode(new byte[0], new byte[0]));
        // The fallback is parsed by new Double on every call before optDouble runs, so an
        // unparsable string throws NumberFormatException whether or not the key exists.
        videoInfo.widthRatio = json.optDouble(StringDecoder.decode(new byte[0], new byte[0]), new Double(StringDecoder.decode(new byte[0], new byte[0])).doubleValue());
        videoInfo.heightRatio = json.optDouble(StringDecoder.decode(new byte[0], new byte[0]), new Double(StringDecoder.decode(new byte[0], new byte[0])).doubleValue());
    }

    public static JSONObject b(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String videoUrl = videoInfo.videoUrl;
        if (videoUrl != null && !videoUrl.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), videoInfo.videoUrl);
        }
        String manifest = videoInfo.manifest;
        if (manifest != null && !manifest.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), videoInfo.manifest);
        }
        String firstFrame = videoInfo.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), videoInfo.firstFrame);
        }
        long duration = videoInfo.duration;
        // A zero duration, size, width or height is omitted, and each reads back as 0.
        if (duration != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), duration);
        }
        int size = videoInfo.size;
        if (size != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), size);
        }
        int width = videoInfo.width;
        if (width != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), width);
        }
        int height = videoInfo.height;
        if (height != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), height);
        }
        double leftRatio = videoInfo.leftRatio;
        // Only exactly 0.0 is skipped; any other value, NaN included, is passed to t.putValue.
        if (leftRatio != 0.0d) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), leftRatio);
        }
        double topRatio = videoInfo.topRatio;
        if (topRatio != 0.0d) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), topRatio);
        }
        // Both ratios are written unconditionally, since a missing key would read as the parsed
        // fallback rather than 0.0. Skipping any value could therefore change it on the round
        // trip.
        t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), videoInfo.widthRatio);
        t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), videoInfo.heightRatio);
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 model, JSONObject json) {
        a((PhotoInfo.VideoInfo) model, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((PhotoInfo.VideoInfo) model, json);
    }
}
