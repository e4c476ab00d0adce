package is.prefs;

import android.content.Context;

import is.cysaTro.Lazy;

import java.util.List;

import data.parcel.ParcelState;

public final class Settings2 {

    // SettingsHolder保留双重检查锁定的单例 Settings2
    public static final SettingsHolder HOLDER = new SettingsHolder();

    public Settings2(Context context) {
    }

    public static final class SettingsHolder extends Lazy<Settings2, Context> {
        public SettingsHolder() {
            super(SettingsFactory.INSTANCE);
        }
    }

    public final List<ParcelState> getItems() {
        return null;
    }
}
