package app.upload;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.usage.tracking.AppInfoWrapper;
import data.model.log.Event;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import sdk.http.RequestSpecs;

/**
 * The upload of one batch of a policy uploader: POSTs the app's facts, the uploader's tag and the
 * events as JSON to the policy address of the app's analytics settings.
 */
public class UploadBody extends RequestSpecs.ApiRequest {
    public final List<Event> events;
    public final String tag;
    public final String extra;
    public final int version;
    public final AppInfoWrapper appInfo;

    public UploadBody(List<Event> events, String tag, String extra, int version, AppInfoWrapper appInfo) {
        this.events = new ArrayList<>(events);
        this.tag = tag;
        this.extra = extra;
        this.version = version;
        this.appInfo = appInfo;
    }

    /** The address the batch goes to ("" when the settings give none). */
    public String getLabel() {
        String address = EventPayload.address(appInfo, true);
        return address == null ? "" : address;
    }

    @Override
    public HttpUrl getUrl() {
        return HttpUrl.parse(getLabel());
    }

    @Override
    public RequestBody getBody() {
        try {
            JSONObject json = new JSONObject();
            json.put("app", EventPayload.app(appInfo, version));
            json.put("tag", tag);
            json.put("events", EventPayload.events(events));
            return EventPayload.body(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
