package app.update2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync.BroadcastSender;
import sdk.common.core.config.ConfigManager;
import sdk.usertag.core.UserTagClient;
import start.Start;

/** The remote-config SDK's start (the settings that the app hands StorageFacade): the config polling and the experiments' receiver. */
@RunWith(RobolectricTestRunner.class)
public class ConfigPollingTest {
    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    /** The app's start polls the config server: with none here, its first sync ends with a result that is not done. */
    @Test
    public void startPollingAsksTheConfigServerAndEndsWithoutAnswer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Intent result = null;
        for (int i = 0; i < 100 && result == null; i++) {
            Thread.sleep(50);
            for (Intent intent : shadowOf(app).getBroadcastIntents()) {
                if (BroadcastSender.ACTION_SYNC_RESULT.equals(intent.getAction())) {
                    result = intent;
                }
            }
        }
        assertNotNull(result);
        assertEquals(SyncType.MSG_TIMER.name(), result.getStringExtra("type"));
        assertFalse(result.getBooleanExtra("done", true));
    }

    /** While the user's tag level is unknown, the polling asks the user-tag SDK for a sync: with no user-tag server here, it ends unanswered. */
    @Test
    public void startPollingAsksTheUserTagSdkForASync() throws Exception {
        final BlockingQueue<Runnable> syncs = new LinkedBlockingQueue<>();
        UserTagClient.setExecutor(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>()) {
            @Override
            protected void afterExecute(Runnable sync, Throwable failure) {
                syncs.add(sync);
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        Runnable sync = syncs.poll(5, TimeUnit.SECONDS);
        assertNotNull(sync);
        assertEquals(Boolean.FALSE, ((Future<?>) sync).get());
    }

    /** The app's start registers the experiments' receiver: a begin broadcast starts one, and the analytics' id supplier reports it. */
    @Test
    public void beginBroadcastStartsAnExperiment() throws Exception {
        CacheEntry entry = new CacheEntry("exp-3", "home", "2");
        entry.expiresAt = System.currentTimeMillis() + 3_600_000L;
        ArrayList<CacheEntry> list = new ArrayList<>();
        list.add(entry);
        ExperimentManager.INSTANCE.updateExperiments(list);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ExperimentManager.ACTION_EXPERIMENT_BEGIN)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(ExperimentManager.EXT_FID, "exp-3").putExtra(ExperimentManager.EXT_LID, "home")
                .putExtra(ExperimentManager.EXT_VID, "2"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ConfigManager.getIdSupplier().getId().contains("\"fid\":\"exp-3\""));
    }
}
