package app.clean.photo.module;

import android.content.Context;

import app.feature.api.ProgressService;
import app.clean.photo.recycle.RecycleBinManager;

import defPackage.PhotoCleanActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.scan.model.MediaItem;

public final class ServiceModule implements ProgressService {

    public static final ServiceModule INSTANCE = new ServiceModule();

    @Override
    public Integer getOrder() {
        return (Integer) 2;
    }

    @Override
    public void runTasks(Context context, Integer order, List<MediaItem> tasks,
            Function0<Unit> callback) {
        RecycleBinManager.INSTANCE.moveToRecycleAsync(context, order, tasks, callback);
    }

    @Override
    public void start(Context context) {
        PhotoCleanActivity.Companion.start(context);
    }
}
