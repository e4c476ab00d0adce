// Stand-in for the user-tag SDK's answer parser (sdk.usertag.remote.api, not in the tree and not
// served): the server's answer format is the SDK's own, so an answer is not read and the sync ends
// as one that got none (-2 with the HTTP status).
package sdk.usertag.remote.api;

import android.content.Context;

import okhttp3.Response;
import sdk.http.HttpResult;
import sdk.http.parser.ResponseParser;

public final class TagResponseParser extends ResponseParser<TagResponse> {
    public TagResponseParser(Context context) {
    }

    @Override
    public HttpResult<TagResponse> parse(Response response) {
        return new HttpResult<>(-2, response.code());
    }
}
