/*
 * Singleton SyncTask for photo cleaning: runTasks hands the files to RecycleManager, which moves
 * them to the recycle bin asynchronously, and start opens PhotoCleanActivity. ServiceRegistrar
 * stores INSTANCE in the ServiceRegistry under the SyncTask.class key.
 */
package app.clean.photo.module;

import android.content.Context;

import app.feature.api.SyncTask;
import app.db.dao.RecycleManager;

import defPackage.PhotoCleanActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.data.model2.FileItem;

public final class ServiceModule implements SyncTask {

    public static final ServiceModule INSTANCE = new ServiceModule();

    @Override
    public Integer getLimit() {
        return (Integer) 2;
    }

    @Override
    public void runTasks(Context context, Integer order, List<FileItem> tasks,
            Function0<Unit> callback) {
        // The callback is passed through unchanged, so RecycleManager reports completion, not this
        // class.
        RecycleManager.INSTANCE.moveToRecycleAsync(context, order, tasks, callback);
    }

    @Override
    public void start(Context context) {
        PhotoCleanActivity.companion.launch(context);
    }
}
