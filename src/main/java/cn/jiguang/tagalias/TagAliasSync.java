package cn.jiguang.tagalias;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.bs.CacheStore;
import cn.jiguang.bs.Logger;
import cn.jiguang.bs.PreferenceStore;
import cn.jiguang.bs.RequestBuilder;
import cn.jiguang.model.TagEntry;
import ad.loader.impl.StringDecoder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class TagAliasSync {

    // Set once a sync has completed or was rejected; cleared by resetAndSync
    public static boolean disabled = false;

    /**
     * On success the raw server response is put into the returned bundle.
     *
     * @param context Context
     * @param type    query type
     * @param data    unused
     */
    public static Bundle queryByType(Context context, int type, JSONObject data) {
        String inner_id = PreferenceStore.getInnerId(context);
        Bundle result = validateAlias(context, inner_id);
        if (result != null) {
            return result;
        }

        result = new Bundle();
        String resp = RequestBuilder.queryByType(context, type, inner_id);
        try {
            JSONObject jo = new JSONObject(resp);
            int code = jo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));

            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            if (code != 0) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jo);
                String msg = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            } else {
                result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), resp);
            }
        } catch (Throwable th) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp + StringDecoder.decode(new byte[]{}, new byte[]{}), th);
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getMessage());
        }
        return result;
    }

    /**
     * Sends the update; if the server returns a different id, the stored id is replaced
     * and local state is cleared and synced again.
     *
     * @param context Context
     * @param alias   string
     */
    public static synchronized Bundle updateAlias(Context context, String inner_id, String alias, JSONObject command) {

        Bundle result = new Bundle();

        try {
            String resp = RequestBuilder.updateAlias(context, inner_id, alias, command);
            JSONObject jo = new JSONObject(resp);
            int code = jo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            if (code == 0) {
                JSONObject inner = jo.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String m_visit_id = inner.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String m_visit_signature = inner.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int rid = inner.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

                if (!TextUtils.isEmpty(m_visit_id) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(m_visit_id)) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + m_visit_id);
                    PreferenceStore.saveInnerId(context, m_visit_id);
                    PreferenceStore.saveSignature(context, m_visit_signature);

                    if (!m_visit_id.equals(inner_id)) {
                        PreferenceStore.saveAliasVersion(context, 0);
                        PreferenceStore.saveTagVersion(context, 0);
                        String null_array = new JSONArray().toString();
                        saveTagsJson(context, null_array);
                        saveAlias(context, new JSONArray().toString());
                        resetAndSync(context);
                    }
                }

                if (1 == rid) {
                    DataCollector.start(context);
                }
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{-93, 99, -103, 73, -101, 77, -99, 73, -96, 65, -103}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp);
                String msg = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            }
        } catch (Throwable th) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), th);
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getMessage());
        }
        return result;
    }

    /**
     * @param context Context
     * @param alias   alias value
     */
    public static Bundle requestAlias(Context context, String alias, JSONObject data) {
        String inner_id = PreferenceStore.getInnerId(context);
        Bundle result = validateAlias(context, inner_id);
        if (result != null) {
            return result;
        }
        result = new Bundle();
        String resp = RequestBuilder.requestAlias(context, inner_id, alias, data);
        try {
            JSONObject jo = new JSONObject(resp);
            int code = jo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            if (code == 0) {
                jo.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jo);
                String msg = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            }
            resetAndSync(context);
        } catch (Throwable th) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp + StringDecoder.decode(new byte[]{}, new byte[]{}), th);
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getMessage());
        }
        return result;
    }

    /**
     * Checks app key, inner id and payload before sending the update.
     */
    public static synchronized Bundle syncAliasRequest(Context context, JSONObject locationInfo) {

        String inner_id = PreferenceStore.getInnerId(context);
        String appKey = TaskHelper.getAppKey(context);
        if (TextUtils.isEmpty(appKey)) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bundle error = new Bundle();
            error.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            error.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return error;
        }
        Bundle result = validateAlias(context, inner_id);
        if (result != null) {
            return result;
        }

        if (locationInfo.length() == 0) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bundle error = new Bundle();
            error.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            error.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return error;
        }

        Bundle resultBundle = updateAlias(context, inner_id, appKey, locationInfo);
        return resultBundle;
    }

    public static void resetAndSync(Context context) {
        disabled = false;
        scheduleSync(context, 0, null, true);
    }

    public static void scheduleSync(final Context context, final long delay, final String cur_id, final boolean force) {
        final Context appContext = context.getApplicationContext();
        if (disabled) {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (!force) {
            long cur = System.currentTimeMillis();
            long last = PreferenceStore.getLastSyncTime(appContext);
            long limit = PreferenceStore.getSyncInterval(appContext);
            if ((cur - last) < limit) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        String appKey = cur_id;
        if (appKey == null) {
            appKey = TaskHelper.getAppKey(appContext);
            if (TextUtils.isEmpty(appKey)) {
                Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        final String task_key = appKey;
        TaskHelper.execute(new Runnable() {
            @Override
            public void run() {
                runSync(appContext, task_key, force);
            }
        });
    }

    public static void saveAlias(Context context, String alias) {
        CacheStore.saveAlias(context, alias);
        PreferenceStore.saveAliasBackup(context, null);
    }

    public static void runSync(Context context, String appKey, boolean force) {
        doSync(context, appKey, force);
    }

    public static void saveTags(Context context, Map<String, TagEntry> tm, long version) {
        TagAliasManager.getInstance(context).updateTags(tm);
        JSONArray innerArray = TagAliasManager.getInstance(context).tagsToJson();
        saveAlias(context, innerArray.toString());
        PreferenceStore.saveTagVersion(context, version);
    }

    public static void saveAliasSet(Context context, Set<String> as, long version) {
        TagAliasManager.getInstance(context).updateAliases(as);
        PreferenceStore.saveAliasVersion(context, version);
        saveTagsJson(context, TagAliasManager.getInstance(context).aliasesToJson().toString());
    }

    public static synchronized Bundle updateTags(Context context, String inner_id, JSONObject command) {
        Bundle result = new Bundle();
        String resp = RequestBuilder.updateTags(context, inner_id, command);
        try {
            JSONObject jo = new JSONObject(resp);
            int code = jo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            if (code != 0) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jo);
                String msg = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            }
        } catch (Throwable th) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp + StringDecoder.decode(new byte[]{}, new byte[]{}), th);
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getMessage());
        }
        return result;
    }

    public static synchronized Bundle updateTagsIfReady(Context context, JSONObject command) {
        String inner_id = PreferenceStore.getInnerId(context);
        Bundle result = validateAlias(context, inner_id);
        if (result != null) {
            return result;
        }
        return updateTags(context, inner_id, command);
    }

    public static Object queryAlias(Context context, String ext) {
        String inner_id = PreferenceStore.getInnerId(context);
        Bundle result = validateAlias(context, inner_id);
        if (result != null) {
            return result;
        }

        result = new Bundle();
        String resp = RequestBuilder.queryAlias(context, inner_id, ext);
        try {
            JSONObject jo = new JSONObject(resp);
            int code = jo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            if (code == 0) {
                jo.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + jo);
                String msg = jo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            }
            resetAndSync(context);
        } catch (Throwable th) {
            Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp + StringDecoder.decode(new byte[]{}, new byte[]{}), th);
            result.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            result.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), th.getMessage());
        }
        return result;
    }

    public static synchronized void doSync(Context context, String cur_id, boolean force) {
        try {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + disabled);
            if (disabled) {
                return;
            }

            if (!force) {
                long cur = System.currentTimeMillis();
                long last = PreferenceStore.getLastSyncTime(context);
                long limit = PreferenceStore.getSyncInterval(context);
                if ((cur - last) < limit) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }

            long proposed_tag_version = PreferenceStore.getTagVersion(context);
            long proposed_alias_version = PreferenceStore.getAliasVersion(context);

            String inner_id = PreferenceStore.getInnerId(context);
            String resp = RequestBuilder.syncStatus(context, inner_id, cur_id, proposed_tag_version, proposed_alias_version);
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp);

            JSONObject jo = new JSONObject(resp);
            int code = jo.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            long interval = jo.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            PreferenceStore.saveSyncInterval(context, interval);
            long now = System.currentTimeMillis();
            PreferenceStore.saveLastSyncTime(context, now);

            if (code == 0) {
                JSONObject inner = jo.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String m_visit_id = inner.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String m_visit_signature = inner.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String rid = inner.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                int state = inner.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

                // save tags
                applyTags(context, inner);

                // save alias
                applyAliases(context, inner);

                if (!TextUtils.isEmpty(m_visit_id) && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(m_visit_id)) {
                    Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + m_visit_id);
                    PreferenceStore.saveInnerId(context, m_visit_id);
                    PreferenceStore.saveSignature(context, m_visit_signature);
                    PreferenceStore.saveRid(context, rid);
                }

                if (1 == state) {
                    DataCollector.start(context);
                }

                disabled = true;
                PreferenceStore.setSyncRejected(context, false);
                Logger.debug(StringDecoder.decode(new byte[]{68, 45, 126, 7, 124, 3, 122, 7, 71, 15, 126}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (4001 == code) {
                disabled = true;
                PreferenceStore.setSyncRejected(context, true);
                saveAliasSet(context, new HashSet<String>(), 0);
                saveTags(context, new HashMap<String, TagEntry>(), 0);
                CacheStore.savePendingTags(context, null);
                CacheStore.savePendingAlias(context, null);
                Logger.debug(StringDecoder.decode(new byte[]{-92, -52, -98, -26, -100, -30, -102, -26, -89, -18, -98}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + resp);
        } catch (Throwable th) {
            Logger.severe(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + th.getMessage());
        }
    }

    public static void saveTagsJson(Context context, String tagJson) {
        CacheStore.saveTags(context, tagJson);
        PreferenceStore.saveTagsBackup(context, null);
    }

    /**
     * 解析服务端数据
     *
     * @param context Context
     * @param inner   数据
     */
    public static void applyTags(Context context, JSONObject inner) {
        JSONObject tagObj = inner.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != tagObj) {
            JSONArray incomingTags = tagObj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null == incomingTags) {
                incomingTags = new JSONArray();
            }
            Map<String, TagEntry> tv_seq_list = TagAliasManager.parseTags(incomingTags);
            long tagSeq = inner.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            saveTags(context, tv_seq_list, tagSeq);
        } else {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 校验 inner_id，为空时返回错误并触发同步
     *
     * @param context  Context
     * @param inner_id inner_id
     * @return 错误结果，校验通过时为 null
     */
    public static Bundle validateAlias(Context context, String inner_id) {
        if (TextUtils.isEmpty(inner_id)) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bundle error = new Bundle();
            error.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            error.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            scheduleSync(context, 0, null, true);
            return error;
        }
        return null;
    }

    /**
     * 解析服务端数据
     *
     * @param context Context
     * @param inner   数据
     */
    public static void applyAliases(Context context, JSONObject inner) {
        JSONObject tagObj = inner.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != tagObj) {
            JSONArray incomingAlias = tagObj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null == incomingAlias) {
                incomingAlias = new JSONArray();
            }
            Set<String> aliasList = TagAliasManager.parseAliases(incomingAlias);
            long tagSeq = inner.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            saveAliasSet(context, aliasList, tagSeq);
        } else {
            Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
