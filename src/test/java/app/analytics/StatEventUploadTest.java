package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.Callable;

import app.batch.RetryUploader;
import app.info2.TrackerFactory;
import data.model.log.LogEntry;
import start.Start;

/**
 * The analytics that the app starts (its gate module registers the settings at onCreate): an event
 * sent through a stat builder is batched for upload at once; the upload can't go out here, so the
 * retry uploader keeps it among its failed events and writes those to its store for the next round.
 */
@RunWith(RobolectricTestRunner.class)
public class StatEventUploadTest {

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @Test
    public void aTrackedEventIsBatchedAndKeptForTheRetryWhenItsUploadFails() throws Exception {
        final Analytics analytics = Analytics.getInstance();
        await(() -> analytics.hasStarted());
        final RetryUploader retry = analytics.getRetryUploader();

        Bundle values = new Bundle();
        values.putString("page", "home");
        TrackerFactory.createBuilder("stat_test").sendWithExtras(1001, values);

        // Watched in the retry uploader's failed list, not in its store file: the store names are
        // made of hidden strings, so here both uploaders share one file, and the immediate one,
        // storing its own failed batch at the same moment on its thread, may overwrite it (and
        // reading the file deletes it). The list is emptied only once the store write succeeded.
        await(() -> keptEvent(retry) != null);
        assertEquals(1001, keptEvent(retry).getEN());
        await(() -> keptEvent(retry) == null);
    }

    private static LogEntry keptEvent(RetryUploader retry) {
        synchronized (retry.failedEvents) {
            for (LogEntry kept : retry.failedEvents) {
                if ("stat_test".equals(kept.getMN())) return kept;
            }
        }
        return null;
    }

    /**
     * Lets the uploaders' threads and delays run (their delays follow the shadowed clock); steps
     * below the 200 ms the failed list waits before its store write, so no state is skipped.
     */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            if (condition.call()) return;
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            Thread.sleep(25);
        }
        fail("timed out");
    }
}
