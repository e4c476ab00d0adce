/*
 * Copies three integer settings of an AdInfo.UnDownloadRegionConf between the model and a
 * JSONObject, in both directions. The static a reads each value with optInt, so a missing or
 * non-numeric key leaves that field at 0. The static b writes only non-zero values, so a zero
 * field is left out and still reads back as 0. The two d_2 overrides cast the generic b_2 model
 * and forward to these static methods.
 */
package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import ad.loader.impl.StringDecoder;

import org.json.JSONObject;

public final class jc implements d_2 {
    public static void a(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        // A null source leaves the model's fields unchanged rather than resetting them.
        if (json == null) {
            return;
        }
        unDownloadRegionConf.materialJumpType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        unDownloadRegionConf.actionBarType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
        unDownloadRegionConf.describeBarType = json.optInt(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static JSONObject b(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject json) {
        if (json == null) {
            // A caller can pass null to get a fresh object, or pass an existing one to have keys
            // added to it and get the same instance back.
            json = new JSONObject();
        }
        int materialJumpType = unDownloadRegionConf.materialJumpType;
        if (materialJumpType != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), materialJumpType);
        }
        int actionBarType = unDownloadRegionConf.actionBarType;
        if (actionBarType != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), actionBarType);
        }
        int describeBarType = unDownloadRegionConf.describeBarType;
        if (describeBarType != 0) {
            t.putValue(json, StringDecoder.decode(new byte[0], new byte[0]), describeBarType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.d_2
    public final void a(b_2 model, JSONObject json) {
        // A model of any other type fails here with ClassCastException.
        a((AdInfo.UnDownloadRegionConf) model, json);
    }

    @Override // com.kwad.sdk.core.d_2
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((AdInfo.UnDownloadRegionConf) model, json);
    }
}
