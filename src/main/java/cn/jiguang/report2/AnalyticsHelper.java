/*
 * Gathers static entry points for reporting code: reading JSON files, stamping JSON with server
 * time and package info, registering activity lifecycle callbacks, and forwarding events to
 * JCoreManager. It also reads device and registration values from Prefs. appendCommonInfo takes
 * its time from TimeSync, so a saved server-time offset shifts every stamp. initActivityLifecycle
 * shares the JConstants.isInstrumentationHookFailed flag and acts only while that flag is true.
 * The registration id getters fall back to a second source when the stored id is empty.
 */
package cn.jiguang.report2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.analytics.page.ActivityLifecycle;
import cn.jiguang.analytics.page.JOperateActivityLifecycle;
import cn.jiguang.api.JCoreManager;
import cn.jiguang.crypto.DeviceTokens;
import cn.jiguang.device.DeviceInfo;
import cn.jiguang.internal.ActionManager;
import cn.jiguang.internal.JConstants;
import cn.jiguang.log.JLogger;
import cn.jiguang.prefs.PrefKey;
import cn.jiguang.prefs.Prefs;
import cn.jiguang.util.FileUtils;
import cn.jiguang.util.NameUtils;
import cn.jiguang.util.PackageUtils;

import ad.loader.impl.StringDecoder;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsHelper {
    public static Object getActionMap() {
        return ActionManager.getActionMap();
    }

    public static JSONObject readJsonObject(Context context, String str) {
        try {
            // Returns null for an empty name, for empty file content, or for any Throwable while
            // reading or parsing, so this method never throws.
            if (TextUtils.isEmpty(str)) {
                JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            String content = FileUtils.readString(FileUtils.getFile(context, str));
            if (NameUtils.isEmpty(content)) {
                JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            return new JSONObject(content.trim());
        } catch (Throwable e) {
            JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            return null;
        }
    }

    public static JSONObject appendCommonInfo(Context context, JSONObject json, String str) {
        // A null json is replaced by a new object, so the caller always gets a non-null result
        // back.
        if (json == null) {
            json = new JSONObject();
        }
        try {
            // The time is in seconds and includes any offset that TimeSync has learned from the
            // server.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TimeSync.getCurrentServerTime(context));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Prefs.get(context, PrefKey.packageInfo()));
        } catch (JSONException e) {
            // A failed put is only logged. Fields written before it stay, and the partly filled
            // object is still returned.
            JLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
        }
        return json;
    }

    public static synchronized void initActivityLifecycle(Context context) {
        try {
            // Acts only while the flag is true, on API 14 or later (where
            // registerActivityLifecycleCallbacks exists), and only when given the Application. The
            // method is synchronized, so two threads cannot both see the flag and register twice.
            if (JConstants.isInstrumentationHookFailed && Build.VERSION.SDK_INT >= 14 && context instanceof Application) {
                String processName = PackageUtils.getProcessName(context);
                String packageName = context.getPackageName();
                String tag;
                String message;
                // Callbacks are registered only in the main process, whose name equals the package
                // name; any other process just logs.
                if (processName != null && packageName != null && context.getPackageName().equals(processName)) {
                    // The flag is cleared before registering, so later calls do nothing. If
                    // registering throws, the catch sets the flag back to true so a later call can
                    // try again.
                    JConstants.isInstrumentationHookFailed = false;
                    ActivityLifecycle activityLifecycle = new ActivityLifecycle();
                    ((Application) context).registerActivityLifecycleCallbacks(activityLifecycle);
                    ((Application) context).registerActivityLifecycleCallbacks(new JOperateActivityLifecycle());
                    Activity activity = PackageUtils.getCurrentActivity(context);
                    // Replays the lifecycle for an activity that was already running before registration
                    if (activity != null && ActivityLifecycle.activityTaskCount == 0) {
                        // A null bundle stands for a first creation with no saved state.
                        activityLifecycle.onActivityCreated(activity, null);
                        activityLifecycle.onActivityStarted(activity);
                        activityLifecycle.onActivityResumed(activity);
                    }
                    tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    message = StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + processName;
                } else {
                    tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                    message = StringDecoder.decode(new byte[]{}, new byte[]{}) + processName;
                }
                JLogger.debug(tag, message);
            }
        } catch (Throwable e) {
            JLogger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e);
            JConstants.isInstrumentationHookFailed = true;
        }
    }

    public static void onReceiveEvent(Context context, Intent intent) {
        try {
            // Only an intent whose action equals the expected value is forwarded; a null intent or
            // any other action is logged and dropped.
            if (intent == null || !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(intent.getAction())) {
                JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (intent == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : intent.getAction()));
                return;
            }
            // Forwards the intent's extras under event code 3; a Throwable is logged with only its
            // message.
            JCoreManager.onEvent(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 3, StringDecoder.decode(new byte[]{}, new byte[]{}), intent.getExtras());
        } catch (Throwable e) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(e.getMessage());
            JLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
        }
    }

    public static void reportEvent(Context context, Object obj) {
        // Hands obj to JCoreManager under event code 14, with null for the string and bundle
        // arguments.
        JCoreManager.onEvent(context, StringDecoder.decode(new byte[]{}, new byte[]{}), 14, null, null, obj);
    }

    public static void addAction(String str, String value) {
        ActionManager.addAction(str, value);
    }

    public static String getDeviceId(Context context) {
        return Prefs.get(context, PrefKey.deviceId());
    }

    public static String getDeviceSerial(Context context) {
        return Prefs.read(context, PrefKey.deviceSerial());
    }

    public static String getPackageInfo(Context context) {
        return Prefs.get(context, PrefKey.packageInfo());
    }

    public static String getDeviceModel(Context context) {
        return DeviceInfo.getDeviceModel(context);
    }

    public static long getLongFromPrefs(Context context) {
        return Prefs.get(context, PrefKey.longSetting()).longValue();
    }

    public static String getNetworkType(Context context) {
        return DeviceInfo.getNetworkType(context);
    }

    public static String getRegistrationId(Context context) {
        String registrationId = Prefs.get(context, PrefKey.registrationId());
        // Falls back to DeviceTokens.getToken when the stored id is null or empty.
        return TextUtils.isEmpty(registrationId) ? DeviceTokens.getToken(context) : registrationId;
    }

    public static String getSecondaryRegistrationId(Context context) {
        String registrationId = Prefs.get(context, PrefKey.secondaryRegistrationId());
        // Falls back to a second stored id when the first is null or empty; that fallback may
        // itself be empty.
        return TextUtils.isEmpty(registrationId) ? Prefs.get(context, PrefKey.fallbackRegistrationId()) : registrationId;
    }

    public static Object getStatusMap(Context context) {
        // Packs the stored text, time and count into a raw HashMap holding a boxed Long and
        // Integer. getCounter reads the same count key.
        HashMap hashMap = new HashMap();
        String statusText = Prefs.get(context, PrefKey.statusText());
        long longValue = Prefs.get(context, PrefKey.statusTime()).longValue();
        int intValue = Prefs.get(context, PrefKey.statusCount()).intValue();
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusText);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(longValue));
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(intValue));
        return hashMap;
    }

    public static int getIntSetting(Context context) {
        return Prefs.get(context, PrefKey.intSetting()).intValue();
    }

    // True once the stored interval has passed since the last recorded time; the first call records the current time
    public static boolean isReportDisabled(Context context) {
        JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Boolean reportSwitch = Prefs.get(context, PrefKey.reportSwitch());
        // An explicit false switch returns false at once. A null switch counts as unset, and the
        // time check runs.
        if (reportSwitch != null && !reportSwitch.booleanValue()) {
            JLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        long interval = Prefs.get(context, PrefKey.reportInterval()).longValue();
        long lastTime = Prefs.get(context, PrefKey.lastReportTime()).longValue();
        JLogger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + lastTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + interval);
        // Example: with lastTime 1000 and interval 500, the result is false at time 1400 and true
        // at 1600. A non-positive interval gives true. This path never updates lastTime.
        if (lastTime > 0) {
            if (interval > 0) {
                return System.currentTimeMillis() > lastTime + interval;
            }
            return true;
        }
        // When no time has been recorded yet, the current time is stored so the next call measures
        // from now. The result is true only when no positive interval is set.
        Prefs.put(context, new PrefKey[]{PrefKey.lastReportTime().withValue(Long.valueOf(System.currentTimeMillis()))});
        return interval <= 0;
    }

    public static int getCounter(Context context) {
        return Prefs.get(context, PrefKey.statusCount()).intValue();
    }
}
