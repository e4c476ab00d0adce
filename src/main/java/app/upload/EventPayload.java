package app.upload;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.usage.tracking.AppInfoWrapper;
import data.model.log.Event;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The JSON an event upload sends: the app's facts and the events. */
final class EventPayload {
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private EventPayload() {
    }

    static JSONObject app(AppInfoWrapper info, int version) throws JSONException {
        JSONObject app = new JSONObject();
        app.put("v", version);
        if (info != null) {
            app.put("id", info.getAppId());
            app.put("ch", info.getChannel());
            app.put("vc", info.getVersionCode());
            app.put("vn", info.getVersionName());
            app.put("did", info.getDeviceId());
            app.put("sid", info.getSecondaryId());
        }
        return app;
    }

    static JSONArray events(List<? extends Event> events) throws JSONException {
        JSONArray array = new JSONArray();
        for (Event event : events) {
            JSONObject item = new JSONObject();
            item.put("en", event.en);
            item.put("mn", event.mn);
            item.put("et", event.et);
            item.put("nt", event.nt);
            item.put("vc", event.vc);
            item.put("vn", event.vn);
            item.put("ci", event.ci);
            item.put("ev", event.ev);
            array.put(item);
        }
        return array;
    }

    static RequestBody body(JSONObject json) {
        return RequestBody.create(json.toString(), JSON);
    }

    /** The upload address the app's settings give (first: events, second: policy uploads). */
    static String address(AppInfoWrapper info, boolean policy) {
        if (info == null || !(info.delegate instanceof app.info2.AppInfoBase)) {
            return null;
        }
        app.info2.AppInfoBase settings = (app.info2.AppInfoBase) info.delegate;
        return policy ? settings.getSecondText() : settings.getFirstText();
    }
}
