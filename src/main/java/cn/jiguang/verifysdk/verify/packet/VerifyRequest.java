/*
 * Report item carrying one string payload. shouldReport accepts it under every context, and toJson
 * puts the payload under a single key in a fresh object.
 */
package cn.jiguang.verifysdk.verify.packet;

import android.content.Context;

import cn.jiguang.verifysdk.report.ReportItem;

import ad.loader.impl.Edwo_2;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyRequest extends ReportItem {
    public String payload;

    public VerifyRequest(long eventTime) {
        super(eventTime);
    }

    @Override
    public String getName() {
        return Edwo_2.oioymmD(new byte[]{}, new byte[]{});
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public boolean shouldReport(Context ctx) {
        return true;
    }

    @Override
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            // A null payload leaves the key out, since JSONObject.put removes a key given null; a
            // JSONException is only printed and the object is still returned.
            object.put(Edwo_2.oioymmD(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
