package app.camera.widget;

import ad.loader.impl.StringDecoder;
import sdk.download.core.SharedPrefs;

import sdk.core.AppContextHolder;

public class LogAppender extends TypedRecord {
    public static final String keySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String getStorageKey() {
        return LogAppender.class.getCanonicalName();
    }

    public void appendLog(String log) {
        String key = getStorageKey();
        String existing = SharedPrefs.getString(AppContextHolder.getContext(), key + keySuffix, "");

        String newLog = existing + StringDecoder.decode(new byte[]{}, new byte[]{}) + log;
        SharedPrefs.putString(AppContextHolder.getContext(), key + keySuffix, newLog);
    }

    @Override
    public int getType() {
        return 1;
    }
}
