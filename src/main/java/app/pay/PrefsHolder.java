/*
 * Offers one shared Prefs object. Its typed getters and setters forward each call to PrefsHelper
 * with the context from AppContextHolder, so callers need no Context of their own.
 */
package app.pay;

import app.prefs2.PrefsHelper;
import sdk.core.AppContextHolder;

public final class PrefsHolder {

    /**
     * Built through the marker overload, which only delegates to the no-argument constructor.
     */
    public static final PrefsHolder.Prefs instance = new PrefsHolder.Prefs(null);

    public static final class Prefs {

        public Prefs() {
        }

        // Returns -1 when the key is not stored.
        public final int getInt(String key) {
            // A stored -1 cannot be told apart from a missing key.
            return PrefsHelper.getInt(AppContextHolder.getContext(), key, -1);
        }

        public final void putInt(String key, int value) {
            PrefsHelper.putInt(AppContextHolder.getContext(), key, value);
        }

        /**
         * Unlike getInt, the long and boolean reads take the caller's default.
         */
        public final long getLong(String key, long defValue) {
            return PrefsHelper.getLong(AppContextHolder.getContext(), key, defValue);
        }

        public final void putLong(String key, long value) {
            PrefsHelper.putLong(AppContextHolder.getContext(), key, value);
        }

        public final boolean getBoolean(String key, boolean defValue) {
            return PrefsHelper.getBoolean(AppContextHolder.getContext(), key, defValue);
        }

        public final void putBoolean(String key, boolean value) {
            PrefsHelper.putBoolean(AppContextHolder.getContext(), key, value);
        }

        // The marker argument is unused; it only selects this overload.
        public Prefs(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
