package app.upload;

import android.content.Context;

import java.io.IOException;

import okhttp3.Response;
import sdk.http.HttpResult;

/**
 * The answer to a batch upload: success as {@link SuccessCheckParser} says; each answer counts as
 * one attempt of the batch.
 */
public class UploadCallable extends SuccessCheckParser {
    public final Context context;
    public final UploadBatch batch;

    public UploadCallable(Context context, UploadBatch batch) {
        this.context = context;
        this.batch = batch;
    }

    @Override
    public HttpResult<Boolean> parse(Response response) throws IOException {
        batch.attempts++;
        return super.parse(response);
    }
}
