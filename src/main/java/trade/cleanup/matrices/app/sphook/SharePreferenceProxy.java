/*
 * Supplies a static hook target that returns an MmkvSharedPreferences; @Keep stops code shrinkers
 * from removing or renaming it.
 */
package trade.cleanup.matrices.app.sphook;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Keep;

import app.base.core.impl.storage.MmkvSharedPreferences;

// Hook target: hands out the app's own SharedPreferences implementation.
@Keep
public class SharePreferenceProxy {
    /**
     * Builds a new wrapper on every call; a non-Context argument throws ClassCastException.
     */
    @Keep
    public static SharedPreferences getSharedPreferences(Object context, String name, int mode){
        return new MmkvSharedPreferences((Context)context,name,mode);
    }
}
