package app.camera.widget;

import ad.loader.impl.StringDecoder;
import app.feature.core.storage.PrefsStore;

import sdk.core.AppContextHolder;

public class LogAppender extends TypedRecord {
    public static final String keySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String getStorageKey() {
        return LogAppender.class.getCanonicalName();
    }

    public void appendLog(String log) {
        String key = getStorageKey();
        String existing = PrefsStore.INSTANCE.getString(AppContextHolder.getContext(), key + keySuffix, "");

        String newLog = existing + StringDecoder.decode(new byte[]{}, new byte[]{}) + log;
        PrefsStore.INSTANCE.putString(AppContextHolder.getContext(), key + keySuffix, newLog);
    }

    @Override
    public int getType() {
        return 1;
    }
}
