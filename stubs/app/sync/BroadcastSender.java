// Stand-in for the remote-config SDK's result broadcast (app.sync, not served here): it tells the
// app's own receivers how a config sync ended (why it ran, how many entries it brought, its code
// and how long it took).
package app.sync;

import android.content.Context;
import android.content.Intent;

import app.broadcast.ThrottledTask;

public final class BroadcastSender {
    public static final String ACTION_SYNC_RESULT = "app.sync.action.SYNC_RESULT";

    private BroadcastSender() {
    }

    public static void sendResult(Context context, ThrottledTask.TaskRequest request, int count, boolean done, int code, long elapsedMs) {
        Intent intent = new Intent(ACTION_SYNC_RESULT);
        intent.setPackage(context.getPackageName());
        intent.putExtra("type", request.request.name());
        intent.putExtra("count", count);
        intent.putExtra("done", done);
        intent.putExtra("code", code);
        intent.putExtra("cost", elapsedMs);
        context.sendBroadcast(intent);
    }
}
