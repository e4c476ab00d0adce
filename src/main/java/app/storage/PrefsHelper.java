/*
 * Reads and writes single typed values in one preferences file whose decoded name is held in
 * prefsName. putValue picks the editor setter from the value's runtime type and saves through
 * EditorCompat. getValue picks the getter from the default's type. Both open the file through
 * SharePreferenceProxy with mode 0, which is Context.MODE_PRIVATE.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import ad.loader.impl.StringDecoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import trade.cleanup.matrices.app.sphook.SharePreferenceProxy;

public class PrefsHelper {
    public static final String prefsName = StringDecoder.decode(new byte[]{}, new byte[]{});

    // Saves an editor through a method looked up by reflection, falling back to commit()
    public static class EditorCompat {
        /**
         * Resolved once when EditorCompat is initialised; stays null when Editor has no public
         * no-argument method of the decoded name, which sends every save to commit().
         */
        public static final Method editorMethod = findEditorMethod();

        public static Method findEditorMethod() {
            try {
                return Editor.class.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (NoSuchMethodException e) {
                return null;
            }
        }

        public static void saveEditor(Editor editor) {
            try {
                if (editorMethod != null) {
                    // On success this returns without calling commit(). If the call fails with one
                    // of the caught reflection errors, including an exception thrown inside the
                    // target and wrapped in InvocationTargetException, control falls through to
                    // commit().
                    editorMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e2) {
            } catch (IllegalAccessException e3) {
            } catch (InvocationTargetException e4) {
            }
            editor.commit();
        }
    }

    public static void putValue(Context context, String key, Object object) {
        Editor editor = SharePreferenceProxy.getSharedPreferences(context, prefsName, 0).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, ((Integer) object).intValue());
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Float) {
            editor.putFloat(key, ((Float) object).floatValue());
        } else if (object instanceof Long) {
            editor.putLong(key, ((Long) object).longValue());
        } else {
            // Other types, such as a Double, are stored as their toString text, so they read back
            // only through a String default. A null value fails every instanceof check and throws
            // NullPointerException here.
            editor.putString(key, object.toString());
        }
        EditorCompat.saveEditor(editor);
    }

    public static Object getValue(Context context, String key, Object object) {
        SharedPreferences sp = SharePreferenceProxy.getSharedPreferences(context, prefsName, 0);
        if (object instanceof String) {
            return sp.getString(key, (String) object);
        }
        if (object instanceof Integer) {
            return Integer.valueOf(sp.getInt(key, ((Integer) object).intValue()));
        }
        if (object instanceof Boolean) {
            return Boolean.valueOf(sp.getBoolean(key, ((Boolean) object).booleanValue()));
        }
        if (object instanceof Float) {
            return Float.valueOf(sp.getFloat(key, ((Float) object).floatValue()));
        }
        if (object instanceof Long) {
            return Long.valueOf(sp.getLong(key, ((Long) object).longValue()));
        }
        // A null default, or a default of any type outside the five handled ones, yields null
        // instead of the stored value.
        return null;
    }
}
