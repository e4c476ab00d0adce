package sdk.usertag.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.work.Data;

import ad.loader.impl.StringDecoder;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import tasks.TaskCallback;
import tasks.TaskRunner;

import org.json.JSONObject;

import sdk.core.AppContextHolder;
import sdk.common.core.appinfo.PrefsStore;
import sdk.ipc.prefs.RemotePrefs;
import sdk.usertag.core.sync.SyncScheduler;

public class UserTagClient {
    public static String cachedUserId = "";
    public static int cachedLevel = -2;
    public static boolean initialized = false;

    public static final String storageKey = new String(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public static int getLevel() {
        int result = cachedLevel;
        if (result == 1 || result == 0) {
            // return first-level value directly
        } else {
            int countLevel = PrefsStore.getCount();
            if (countLevel == 1 || countLevel == 0) {
                cachedLevel = countLevel;
                result = countLevel;
            } else {
                result = -2;
                String raw = getString(Constants.key, "" + -2);
                if (!TextUtils.isEmpty(raw)) {
                    int parsed = -2;
                    try {
                        parsed = Integer.parseInt(raw);
                    } catch (NumberFormatException e) {
                        parsed = -2;
                    }
                    cachedLevel = parsed;
                    result = parsed;
                }
            }
        }

        if (!initialized) {
            initialized = true;
            if (AppContextHolder.isLoggingEnabled()) {
                TaskRunner.delay(1000L)
                        .continueWith(new TaskCallback<Void, Object>() {
                            @Override
                            public Object onComplete(TaskRunner<Void> task) throws Exception {
                                enqueueSync();
                                return null;
                            }
                        }, TaskRunner.DEFAULT_EXECUTOR);
            }
        }

        return result;
    }

    public static void register(TaskConfig config) {
        System.currentTimeMillis();
        SyncScheduler.getInstance().register(config);
        if (AppContextHolder.isUserIdPrefetchEnabled()) {
            TaskRunner.delay(6000L).continueWith(new TaskCallback<Void, Object>() {
                @Override
                public Object onComplete(TaskRunner<Void> task) throws Exception {
                    getUserId();
                    return null;
                }
            }, TaskRunner.DEFAULT_EXECUTOR);
        }
    }

    public static Map<String, ?> getSettings() {
        Context context = AppContextHolder.getContext();
        return RemotePrefs.getAll(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getString(String key, String fallback) {
        Context context = AppContextHolder.getContext();
        return RemotePrefs.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), key, fallback);
    }

    public static void enqueueSync() {
        Data data = new Data.Builder()
                .putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0)
                .putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})).build();
        SyncScheduler.getInstance().enqueue(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
    }

    public static String getUserId() {
        if (!TextUtils.isEmpty(cachedUserId)) {
            return cachedUserId;
        }

        String userId = "";
        String raw = getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (!TextUtils.isEmpty(raw)) {
            try {
                JSONObject obj = new JSONObject(raw);
                userId = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
            }

            if (!TextUtils.isEmpty(userId)) {
                cachedUserId = userId;
            }
        }

        return userId;
    }


    public static void setExecutor(ExecutorService service) {
        SyncScheduler.getInstance().setExecutor(service);
    }
}
