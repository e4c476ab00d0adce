package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.power.DailyStat;
import start.Start;
import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

/**
 * The battery analysis screen as it is created: the last charge and the week's days from the
 * battery records. (Its tabs' fragments read dates through hidden date patterns, which the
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
    public void collectsTodaysTimeAndLevelOnBattery() throws Exception {
        ChargeRecordTest.store(app, false, 80, 79, 78, 77);

        Robolectric.buildActivity(BatteryAnalysisActivity.class).create();
        ChargeRecordTest.await(() -> !BatteryAnalysisActivity.entries.isEmpty());

        DailyStat today = BatteryAnalysisActivity.entries.get(0);
        assertEquals(6 * 60_000L, today.totalMillis());
        assertEquals(3, today.drainPercent());
        assertEquals(0, today.chargeCount());
    }
}
