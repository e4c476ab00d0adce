package is.prefs;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Settings2 构造函数引用
public final class SettingsFactory extends Lambda<Settings2> implements Function1<Context, Settings2> {

    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(1);
    }

    @Override
    public final Settings2 invoke(Context context) {
        return new Settings2(context);
    }
}
