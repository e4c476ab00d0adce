package app.upload;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import app.usage.tracking.AppInfoWrapper;
import okhttp3.HttpUrl;
import okhttp3.RequestBody;
import sdk.http.RequestSpecs;

/**
 * The upload of one batch of the immediate or retry uploader: POSTs the app's facts, the session
 * and the events as JSON to the event address of the app's analytics settings.
 */
public class PayloadBuilder extends RequestSpecs.ApiRequest {
    public final Context context;
    public final AppInfoWrapper appInfo;
    public final UploadBatch batch;
    public final int version;

    public PayloadBuilder(Context context, AppInfoWrapper appInfo, UploadBatch batch, int version) {
        this.context = context;
        this.appInfo = appInfo;
        this.batch = batch;
        this.version = version;
    }

    /** The address the batch goes to ("" when the settings give none). */
    public String getEndpoint() {
        String address = EventPayload.address(appInfo, false);
        return address == null ? "" : address;
    }

    @Override
    public HttpUrl getUrl() {
        return HttpUrl.parse(getEndpoint());
    }

    @Override
    public RequestBody getBody() {
        try {
            JSONObject json = new JSONObject();
            json.put("app", EventPayload.app(appInfo, version));
            json.put("session", batch.sessionId);
            json.put("events", EventPayload.events(batch.events));
            return EventPayload.body(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
