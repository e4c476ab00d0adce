/*
 * A GuideItem built from a key, with a title read from the settings_item_title string resource
 * through the app context on each call.
 */
package app.permission.guide;

import androidx.annotation.NonNull;

import com.tbu.lib.permission.ui.R;

import sdk.core.AppContextHolder;

public final class SettingsItem extends GuideItem {

    public SettingsItem(@NonNull String key) {
        super(key);
    }

    @Override
    public final CharSequence getTitle() {
        return AppContextHolder.getContext().getString(R.string.settings_item_title);
    }

}
