package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.battery.prompt.DecimalFormatter;
import app.battery.usage.ui.BatteryUsageFragment;
import app.chart.ChartHelper;
import app.power.DailyStat;
import app.power.battery.UsageEventEntry;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.power.PowerStats;
import start.Start;
import trade.battery.matrices.batteryanalysis.R;
import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

/**
 * The battery analysis screen as it is created: the last charge and the week's days from the
 * battery records; and the app usage per day that its usage tab reads. (Its tabs' fragments read dates through hidden date patterns, which the
 * decoder stand-in leaves empty, so the screen is not started further here.)
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryAnalysisTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
        BatteryAnalysisActivity.entries.clear();
    }

    @Test
    public void showsTheLevelOfTheLastCharge() throws Exception {
        ChargeRecordTest.store(app, true, 40, 41, 42, 43, 44);

        BatteryAnalysisActivity screen = Robolectric.buildActivity(BatteryAnalysisActivity.class).create().get();
        ChargeRecordTest.await(() -> screen.viewBinding.valueText.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, screen.viewBinding.valueText.getVisibility());
        assertTrue(screen.viewBinding.valueText.getText().toString().startsWith("44"));
    }

    @Test
    public void showsTheTemperatureInTheTemperatureRow() {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 315));

        BatteryAnalysisActivity screen = Robolectric.buildActivity(BatteryAnalysisActivity.class).create().get();

        TextView temperature = screen.findViewById(R.id.temperature_value);
        assertEquals(DecimalFormatter.formatDecimal(screen.batteryStatus.getTemperature() / 10F), temperature.getText().toString());
    }

    @Test
    public void collectsTodaysTimeAndLevelOnBattery() throws Exception {
        ChargeRecordTest.store(app, false, 80, 79, 78, 77);

        Robolectric.buildActivity(BatteryAnalysisActivity.class).create();
        ChargeRecordTest.await(() -> !BatteryAnalysisActivity.entries.isEmpty());

        DailyStat today = BatteryAnalysisActivity.entries.get(0);
        assertEquals(6 * 60_000L, today.totalMillis());
        assertEquals(3, today.drainPercent());
        assertEquals(0, today.chargeCount());
    }

    @Test
    public void theUsageTabWhoseViewIsGoneDoesNotCrashWhenTheUsageArrives() throws Exception {
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            BatteryUsageFragment tab = BatteryUsageFragment.factory.newInstance();
            tab.loadUsageMap();
            ChargeRecordTest.await(() -> tab.usageMap != null);
        } finally {
            main.setUncaughtExceptionHandler(before);
        }

        assertEquals(new ArrayList<Throwable>(), crashes);
    }

    @Test
    public void theHourChartShowsAReadingAtTheHourItWasTaken() {
        Calendar twoPm = Calendar.getInstance();
        twoPm.set(Calendar.HOUR_OF_DAY, 14);
        LineChart chart = new LineChart(app);
        ChartHelper.INSTANCE.fillHours();

        ChartHelper.INSTANCE.setLineData(chart,
                Collections.singletonList(new UsageEventEntry(twoPm.getTimeInMillis(), 60, false)), app);

        assertEquals(60f, ((LineDataSet) chart.getData().getDataSetByIndex(0)).getValues().get(14).getY(), 0f);
    }

    @Test
    public void usagePerDayAddsUpTheAppsForegroundTime() throws Exception {
        long now = System.currentTimeMillis();
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
        UsageStatsManager usage = (UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE);
        for (String name : new String[]{"com.example.reader", "com.example.player"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(app.getPackageManager()).installPackage(info);
            shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, UsageStatsBuilder.newBuilder()
                    .setPackageName(name).setFirstTimeStamp(now - 120_000L).setLastTimeStamp(now - 1_000L)
                    .setTotalTimeInForeground(60_000L).build());
        }

        Map<?, ?>[] result = new Map<?, ?>[1];
        PowerStats.api.queryUsageMap(now - BatteryAnalysisActivity.WEEK_MILLIS, now, map -> result[0] = map);
        ChargeRecordTest.await(() -> result[0] != null);

        Calendar midnight = Calendar.getInstance();
        midnight.setTimeInMillis(now);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        assertEquals(120_000L, result[0].get(midnight.getTimeInMillis()));
    }
}
