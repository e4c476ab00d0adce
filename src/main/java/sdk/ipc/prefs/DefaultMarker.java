package sdk.ipc.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class DefaultMarker {

    public static final SharedPreferences
        getPreferences(Context context, String tag) {
        Context appContext = context.getApplicationContext();
        Context android_app_activity = (appContext != null) ? appContext : context;
        int mode = Context.MODE_MULTI_PROCESS;
        return android_app_activity.getSharedPreferences(tag, mode);
    }

}
