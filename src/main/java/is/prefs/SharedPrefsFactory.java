package is.prefs;

import android.content.Context;

import sEoiy.wEE.MivaRex.oia_2;
import sEoiy.wEE.quadaNix.is_2;

// SharedPrefs 构造函数引用
public final class SharedPrefsFactory extends is_2 implements oia_2<Context, SharedPrefs> {

    public static final SharedPrefsFactory INSTANCE = new SharedPrefsFactory();

    public SharedPrefsFactory() {
        super(1,
                SharedPrefs.class,
                "<init>",
                "<init>(Landroid/content/Context;)V",
                0);
    }

    @Override
    public final SharedPrefs invoke(Context context) {
        return new SharedPrefs(context);
    }
}
