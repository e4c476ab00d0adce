package is.tasks;

import android.content.Context;

/**
 * One piece of work for UpdateScheduler: the key it is queued under, the url it is posted to and
 * the payload it builds when its turn comes (null or empty sends nothing).
 */
public interface UpdateTask {
    String getKey();

    String getUrl();

    byte[] buildPayload(Context context);
}
