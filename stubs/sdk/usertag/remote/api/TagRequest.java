// Stand-in for the user-tag SDK's server request (sdk.usertag.remote.api, not in the tree and not
// served): the user-tag server's address is the SDK's own hidden string, which the tree does not
// hold, so the request has no address and its task fails before anything is sent.
package sdk.usertag.remote.api;

import android.content.Context;

import okhttp3.HttpUrl;
import sdk.http.RequestSpecs;
import sdk.usertag.core.TaskConfig;

public final class TagRequest extends RequestSpecs.ApiRequest {
    public TagRequest(Context context, TaskConfig config) {
    }

    @Override
    public HttpUrl getUrl() {
        return null;
    }
}
