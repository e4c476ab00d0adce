package app.update2;

import android.content.Context;
import android.os.SystemClock;

import app.broadcast.ThrottledTask;
import app.sync.BaseCallback;
import app.sync.BroadcastSender;
import okhttp3.HttpUrl;
import sdk.core.AppContextHolder;
import sdk.http.HttpResult;
import sdk.http.RequestSpecs;
import sdk.http.RequestTask;
import sdk.ipc.prefs.SharedPrefs;

/**
 * The config polling's worker: it asks the config server (the first address that the app hands
 * the remote-config SDK) for the update and hands the answer to {@link UpdateResponseParser}; a sync
 * that gets no answer ends with a result that is not done. It runs again once the interval that the
 * last answer set ("fsit") has passed.
 */
public final class UpdateFetchTask extends ThrottledTask {
    private final BaseCallback settings;

    public UpdateFetchTask(BaseCallback settings) {
        super(SharedPrefs.getLong(AppContextHolder.getContext(), "cloud_update", "fsit", 3_600_000L));
        this.settings = settings;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    protected void run(TaskRequest request) {
        Context context = AppContextHolder.getContext();
        long startMs = SystemClock.elapsedRealtime();
        final String address = settings.getFirstValue();
        HttpResult<?> result = new RequestTask<>(context, new RequestSpecs.ApiRequest() {
            @Override
            public HttpUrl getUrl() {
                return address == null ? null : HttpUrl.parse(address);
            }
        }, new UpdateResponseParser(context, request)).execute4();
        if (result.code != 0) {
            BroadcastSender.sendResult(context, request, 0, false, result.code, SystemClock.elapsedRealtime() - startMs);
        }
    }
}
