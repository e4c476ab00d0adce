package dradaRo.vallaTo.deviceinfo;

import android.content.Context;

import ad.loader.impl.StringDecoder;

import java.util.zip.CRC32;

import app.base.core.impl.webview.ProcessHelper;
import app.common.storage.prefs.CachedPreferences;

public class PrefsHelper {

    public static void putPrefInt(Context context, String key, int value) {
        CachedPreferences.open(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE)
            .edit()
            .putInt(buildPrefKey(key, StringDecoder.decode(new byte[]{}, new byte[]{})), value)
            .apply();
    }

    public static String buildPrefKey(String key, String prefix) {
        String processName = ProcessHelper.getProcessName();
        CRC32 crc32 = new CRC32();
        crc32.update(key.getBytes());
        long keyHash = crc32.getValue();
        crc32.reset();
        crc32.update(processName.getBytes());
        long processHash = crc32.getValue();
        return prefix + '_' + keyHash + '_' + processHash;
    }
}
