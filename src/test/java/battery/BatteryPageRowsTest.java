package battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feature.api.PreferenceWriter;
import start.Start;
import trade.battery.matrices.batteryanalysis.ui.BatteryAnalysisActivity;

/**
 * The battery page's fourth row (and the battery saver's result page) call the PreferenceWriter that a module registers at
 * the app's start; it opens the battery analysis screen. The page itself does not come up here: it names its animation
 * and a system service by hidden names, so the call the row makes is made directly, with the page's source name and
 * hidden string ("" here).
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryPageRowsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void agreeAsTheSplashDoes() throws Exception {
        Start.agreeAsTheSplashDoes(app);
    }

    @Test
    public void theFourthRowOpensTheBatteryAnalysisScreen() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferenceWriter.SERVICE_HOLDER.get().write(page, "", "");
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(BatteryAnalysisActivity.class.getName(), open.getComponent().getClassName());
    }
}
