package sdk.download.core;

import ad.loader.impl.StringDecoder;
import android.content.Context;
import android.content.SharedPreferences;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

public class SharedPrefs {

    public static SharedPreferences getPrefs(Context context) {
        return SharePreferenceProxy.getSharedPreferences(context.getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(key, value);
        edit.apply();
    }
}
