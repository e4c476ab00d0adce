/*
 * Writes a Bundle holding six value types into one named prefs file with putBundle. Each supported
 * type is read back through the matching getter, and the test checks that the double key is
 * absent.
 */
package sdk.ipc.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SharedPrefsTest {

    @Test
    public void putBundleKeepsEachSupportedTypeAndSkipsTheRest() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        bundle.putInt("count", 3);
        bundle.putString("name", "junk");
        // The value is above the int range, so this passes only if longs are stored as longs.
        bundle.putLong("size", 5_000_000_000L);
        bundle.putFloat("ratio", 0.5f);
        bundle.putBoolean("vip", true);
        bundle.putDouble("ignored", 1.5);

        SharedPrefs.putBundle(context, "prefs", bundle);

        assertEquals(3, SharedPrefs.getInt(context, "prefs", "count", 0));
        assertEquals("junk", SharedPrefs.getString(context, "prefs", "name", null));
        assertEquals(5_000_000_000L, SharedPrefs.getLong(context, "prefs", "size", 0));
        // A zero delta needs an exact match, which 0.5f gives because it is exactly representable.
        assertEquals(0.5f, SharedPrefs.getFloat(context, "prefs", "ratio", 0f), 0f);
        assertTrue(SharedPrefs.getBoolean(context, "prefs", "vip", false));
        // SharedPreferences has no double type, so the key must not be written at all.
        assertFalse(SharedPrefs.contains(context, "prefs", "ignored"));
    }
}
