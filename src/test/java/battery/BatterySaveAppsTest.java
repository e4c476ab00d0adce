package battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import start.Start;
import trade.battery.matrices.batterysave.ui.SaveBatterResultActivity;
import trade.battery.matrices.batterysave.ui.SaveBatteryPreCompleteActivity;

/** The battery saver loads the apps used in the last hours, then goes on to its result. */
@RunWith(RobolectricTestRunner.class)
public class BatterySaveAppsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    @Test
    public void appsUsedRecentlyAreLoadedForSaving() throws Exception {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        game.applicationInfo = new ApplicationInfo();
        game.applicationInfo.packageName = game.packageName;
        game.applicationInfo.name = "Game";
        shadowOf(app.getPackageManager()).installPackage(game);
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, app.getApplicationInfo().uid,
                app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        long now = System.currentTimeMillis();
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder()
                .setPackageName(game.packageName).setFirstTimeStamp(now - 3_600_000L)
                .setLastTimeStamp(now - 60_000L).setTotalTimeInForeground(600_000L).build());

        SaveBatteryPreCompleteActivity screen =
                Robolectric.buildActivity(SaveBatteryPreCompleteActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(10);
        }

        assertEquals(1, screen.getAppList().size());
        assertEquals(game.packageName, screen.getAppList().get(0).getPackageName());
        assertEquals(SaveBatterResultActivity.class.getName(), next.getComponent().getClassName());
    }
}
