package is.prefs;

import android.content.Context;

import sEoiy.wEE.MivaRex.oia_2;
import sEoiy.wEE.quadaNix.is_2;

// Settings2 构造函数引用
public final class SettingsFactory extends is_2 implements oia_2<Context, Settings2> {

    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(1,
                Settings2.class,
                "<init>",
                "<init>(Landroid/content/Context;)V",
                0);
    }

    @Override
    public final Settings2 invoke(Context context) {
        return new Settings2(context);
    }
}
