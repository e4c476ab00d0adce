package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;

import app.cache.store.PendingStore;
import app.info2.TrackerFactory;
import data.model.log.LogEntry;
import start.Start;

/**
 * The analytics that the app starts (its gate module registers the settings at onCreate): an event
 * sent through a stat builder is batched for upload at once; the upload can't go out here, so the
 * batch is kept in the retry uploader's store for the next round.
 */
@RunWith(RobolectricTestRunner.class)
public class StatEventUploadTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @Test
    public void aTrackedEventIsBatchedAndKeptForTheRetryWhenItsUploadFails() throws Exception {
        final Analytics analytics = Analytics.getInstance();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return analytics.hasStarted();
            }
        });
        final File store = new File(app.getFilesDir(), analytics.getRetryUploader().getStorageName());

        Bundle values = new Bundle();
        values.putString("page", "home");
        TrackerFactory.createBuilder("stat_test").sendWithExtras(1001, values);

        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return store.isFile();
            }
        });
        // other parts of the app may have tracked events of their own by then
        LogEntry event = null;
        for (LogEntry kept : PendingStore.readEntryFile(store.getName())) {
            if ("stat_test".equals(kept.getMN())) event = kept;
        }
        assertTrue("the event is kept", event != null);
        assertEquals(1001, event.getEN());
    }

    /** Lets the uploaders' threads and delays run (their delays follow the shadowed clock). */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200 && !condition.call(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(250));
            Thread.sleep(25);
        }
        assertTrue("timed out", condition.call());
    }
}
