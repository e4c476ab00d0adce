/*
 * Wraps a list and a context so that RecycleManager.restoreFromRecycle can run as a Callable, for
 * example on an executor.
 */
package app.db.dao;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class RecycleRestoreTask implements Callable {
    public final List items;
    public final Context context;

    @Override
    public final Object call() {
        List items = this.items;
        RecycleManager.restoreFromRecycle(items, context);
        // Returns the same list instance it was built with.
        return items;
    }

    public RecycleRestoreTask(List items, Context context) {
        this.items = items;
        this.context = context;
    }
}
