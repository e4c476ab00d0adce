package crashreport.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import app.gate.PackageInfoProvider;
import crashreport.config.CrashConfig;
import org.crashrecovery.service.CrashUploadActivity;
import start.Start;
import vallaTo.quadaNix.FilteringExceptionHandler;

/**
 * The crash handler the app installs at start (its gate module's crash reporter) behind the crash
 * filter: a crash is recorded as a report waiting to be sent, and the crash dialog asks whether to
 * send it.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @Test
    public void aCrashIsRecordedAndTheCrashDialogAsksToSendIt() {
        assertNotNull("installed at start", CrashHandler.instance);
        // the installed one keeps the first test's application (statics outlive it): make the
        // same handler for this test's application
        CrashHandler handler = new CrashHandler(app, new CrashConfig(app, new PackageInfoProvider(app)));
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        handler.start();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(before);
        assertTrue("the crash filter stands in front", installed instanceof FilteringExceptionHandler);

        // the filter ignores none of these crashes: it passes the crash on to the crash handler
        installed.uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));

        File[] pending = CrashStorage.getCrashDir(app, false).listFiles();
        assertNotNull(pending);
        assertEquals(1, pending.length);

        Intent shown = shadowOf(app).getNextStartedActivity();
        assertEquals(CrashUploadActivity.class.getName(), shown.getComponent().getClassName());
        Robolectric.buildActivity(CrashUploadActivity.class, shown).setup();
        ShadowLooper.idleMainLooper();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(org.zalronor.crash.R.string.crash_report_message,
                app.getPackageManager().getApplicationLabel(app.getApplicationInfo())),
                shadowOf(dialog).getMessage().toString());
    }
}
