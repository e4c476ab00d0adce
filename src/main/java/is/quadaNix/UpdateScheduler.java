/*
 * Runs update tasks one at a time on a single background thread and tracks which task keys are
 * still in flight. schedule records the key and queues runUpdate. runUpdate posts the task's
 * payload through PostRequest and removes the key afterwards. isPending is therefore true from
 * schedule until that post completes.
 */
package is.quadaNix;

import android.content.Context;

import is.tasks.UpdateTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class UpdateScheduler {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    public static volatile UpdateScheduler sInstance;

    public final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Synchronized because schedule adds from the caller's thread while runUpdate removes from the
     * executor thread; remove deletes one occurrence, so a key scheduled twice stays pending until
     * both runs finish.
     */
    public List<String> pending = Collections.synchronizedList(new ArrayList<String>());

    private void runUpdate(Context context, UpdateTask update) {
        sendUpdate(context, update);
        // Runs after the send, whether it succeeded or failed.
        pending.remove(update.getKey());
    }

    public static UpdateScheduler getInstance() {
        if (sInstance == null) {
            synchronized (UpdateScheduler.class) {
                if (sInstance == null) {
                    sInstance = new UpdateScheduler();
                }
            }
        }
        return sInstance;
    }

    public boolean isPending(String key) {
        return pending.contains(key);
    }

    public boolean schedule(Context context, UpdateTask update) {
        pending.add(update.getKey());
        executor.execute(() -> runUpdate(context, update));
        // Returns false whatever happens, because the send runs later on the executor.
        return false;
    }

    public final boolean sendUpdate(Context context, UpdateTask update) {
        byte[] data = update.buildPayload(context);
        if (data == null || data.length == 0)
            return false;

        PostRequest request = new PostRequest(update.getUrl(), data);
        byte[] response = request.send();
        // Success needs at least two reply bytes with the second byte 0, e.g. 03 00 succeeds and
        // 03 01 fails; a null from any I/O failure counts as failure.
        if (response == null || response.length < 2 || response[1] != 0)
            return false;

        return true;
    }
}
