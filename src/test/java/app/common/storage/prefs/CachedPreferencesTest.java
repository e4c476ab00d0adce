package app.common.storage.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;

/** A key removed through the cached preferences reads as absent, and is left out of all values, before its removal reaches the disk. */
@RunWith(RobolectricTestRunner.class)
public class CachedPreferencesTest {

    @Test
    public void aRemovedStringReadsAsItsNullDefault() throws Exception {
        SharedPreferences prefs = CachedPreferences.open(RuntimeEnvironment.getApplication(), "cached_test", Context.MODE_PRIVATE);
        prefs.edit().putString("name", "old").commit();
        CountDownLatch diskBusy = holdTheDiskWriter();
        try {
            prefs.edit().remove("name").apply();

            assertNull(prefs.getString("name", null));
        } finally {
            diskBusy.countDown();
        }
    }

    @Test
    public void aRemovedKeyIsLeftOutOfAllValues() throws Exception {
        SharedPreferences prefs = CachedPreferences.open(RuntimeEnvironment.getApplication(), "cached_all_test", Context.MODE_PRIVATE);
        prefs.edit().putString("name", "old").putString("kept", "yes").commit();
        CountDownLatch diskBusy = holdTheDiskWriter();
        try {
            prefs.edit().remove("name").apply();

            assertFalse(prefs.getAll().containsKey("name"));
            assertEquals("yes", prefs.getAll().get("kept"));
        } finally {
            diskBusy.countDown();
        }
    }

    /** Keeps the background writer busy with an earlier write until the latch is counted down. */
    private static CountDownLatch holdTheDiskWriter() {
        CountDownLatch diskBusy = new CountDownLatch(1);
        CachedPreferences.executor.execute(() -> {
            try {
                diskBusy.await();
            } catch (InterruptedException ignored) {
            }
        });
        return diskBusy;
    }
}
