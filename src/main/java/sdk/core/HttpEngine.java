package sdk.core;

import android.content.Context;

import com.updater.appinfo.AppInfo;

/** Something shown to the user about an app (the update toasts implement it). */
public interface HttpEngine {
    void show(Context context, AppInfo info);
}
