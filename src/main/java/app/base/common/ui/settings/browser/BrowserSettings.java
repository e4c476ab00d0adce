package app.base.common.ui.settings.browser;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * Whether web links (privacy policy, user agreement, in-app pages) open in the device's default
 * browser instead of the app's own web page. Read from the app's preferences; off unless
 * set there.
 */
public final class BrowserSettings {
    private static final BrowserSettings INSTANCE = new BrowserSettings();

    private static final String PREFS_NAME = "browser_settings";
    private static final String KEY_DEFAULT_BROWSER_OPEN = "default_browser_open";

    public static BrowserSettings getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean isDefaultBrowserOpen() {
        return prefs().getBoolean(KEY_DEFAULT_BROWSER_OPEN, false);
    }
}
