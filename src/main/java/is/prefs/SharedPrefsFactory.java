package is.prefs;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// SharedPrefs 构造函数引用
public final class SharedPrefsFactory extends Lambda<SharedPrefs> implements Function1<Context, SharedPrefs> {

    public static final SharedPrefsFactory INSTANCE = new SharedPrefsFactory();

    public SharedPrefsFactory() {
        super(1);
    }

    @Override
    public final SharedPrefs invoke(Context context) {
        return new SharedPrefs(context);
    }
}
