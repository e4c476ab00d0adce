package com.renbezo.core.limit.config;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import ad.loader.impl.StringDecoder;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class LimitCache {

    public final ConcurrentHashMap<Integer, com.renbezo.core.limit.model.LimitConfig> map = new ConcurrentHashMap<>();

    public static LimitCache shared() {
        return Holder.getInstance();
    }

    public void reload(int slot) {
        storeCustomSlot(slot, loadConfig(slot));
    }

    public void refresh() {
        reload(1);
    }

    @NonNull
    public final com.renbezo.core.limit.model.LimitConfig decodeCustomSlot(int slot, String config) {
        com.renbezo.core.limit.model.LimitConfig limitConfig = new com.renbezo.core.limit.model.LimitConfig();
        if (TextUtils.isEmpty(config)) {
            return limitConfig;
        }
        try {
            JSONObject jsonConfig = new JSONObject(config);

            JSONObject flags = jsonConfig.optJSONObject(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            JSONObject frequency = jsonConfig.optJSONObject(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            if (flags != null) {
                limitConfig.flags.daily = flags.optInt(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), -1);
                limitConfig.flags.hourly = flags.optInt(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), -1);

                limitConfig.flags.weekly = flags.optInt(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), -1);

                limitConfig.flags.session = flags.optInt(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), -1);
                limitConfig.flags.monthly = flags.optInt(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), -1);
            }
            if (frequency != null) {
                limitConfig.range.min = frequency.optInt(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), -1);

                limitConfig.range.max = frequency.optInt(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ), -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return limitConfig;
    }

    public void storeCustomSlot(int slot, String config) {
        com.renbezo.core.limit.model.LimitConfig next = decodeCustomSlot(slot, config);
        map.put(slot, next);
    }

    @NonNull
    public com.renbezo.core.limit.model.LimitConfig slot(int slot) {
        com.renbezo.core.limit.model.LimitConfig cached = map.get(slot);
        if (cached != null) {
            return cached;
        }
        return emptyLimit;
    }

    public final String loadConfig(int slot) {
        if (slot == 1) {
            return com.renbezo.core.Sdk.getConfigString(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ),
                    com.renbezo.core.limit.keys.ConfigKeys.configKey);
        }
        return "";
    }

    public LimitCache() {
    }

    public static class Holder {
        public static final LimitCache INSTANCE = new LimitCache();

        public static LimitCache getInstance() {
            return INSTANCE;
        }
    }

    public static final com.renbezo.core.limit.model.LimitConfig emptyLimit = new com.renbezo.core.limit.model.LimitConfig();
}
