package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.battery.BatteryDatabase;
import app.battery.BatteryInfoHelper;
import app.battery.BatteryState;
import app.power.battery.UsageEventEntry;
import app.power.ChargeRecord;
import com.power.PowerStats;
import kotlin.jvm.internal.Ref;
import start.Start;
import trade.battery.matrices.batteryprotection.view.DayGridLoader;

import static org.robolectric.Shadows.shadowOf;

/**
 * Battery readings recorded while charging come back as a charge record, and the charge diary's
 * loader marks its day. (The record screen's and the diary's lists are built on
 * app.startup2.core.ui.adapter.BindingAdapter, whose constructor asks for a system service by a
 * hidden name, so the screens themselves are not opened here.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeRecordTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Start.installProviders();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Readings two minutes apart, the last one now. */
    static void store(Application app, boolean plugged, int... levels) {
        store(app, System.currentTimeMillis(), plugged, levels);
    }

    /** Readings two minutes apart, the last one at end. */
    static void store(Application app, long end, boolean plugged, int... levels) {
        long time = end - levels.length * 120_000L;
        for (int level : levels) {
            time += 120_000L;
            BatteryDatabase.getInstance(app).batteryDao.insert(new UsageEventEntry(time, level, plugged));
        }
    }

    @Test
    public void recordedReadingsComeBackAsOneChargeRecord() throws Exception {
        store(app, true, 40, 41, 42, 43, 44);

        Object[] result = new Object[1];
        PowerStats.api.queryEvents(0L, System.currentTimeMillis(), records -> result[0] = records);
        await(() -> result[0] != null);
        @SuppressWarnings("unchecked")
        List<ChargeRecord> charges = (List<ChargeRecord>) result[0];
        assertEquals(1, charges.size());
        assertEquals(40, charges.get(0).getStartLevel());
        assertEquals(44, charges.get(0).getEndLevel());
    }

    @Test
    public void aLevelIsRecordedOncePerInterval() {
        long start = System.currentTimeMillis();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PLUGGED, 0));

        BatteryInfoHelper.INSTANCE.checkLimit(80, 300);
        BatteryInfoHelper.INSTANCE.checkLimit(79, 300);

        List<UsageEventEntry> readings = BatteryDatabase.getInstance(app).batteryDao
                .queryRecords(start, System.currentTimeMillis());
        assertEquals(1, readings.size());
        assertEquals(80, readings.get(0).getLevel());
    }

    @Test
    public void aBatteryAtTheMaximumTemperatureIsNotAtNormalTemperature() {
        BatteryState.INSTANCE.setLevel(80);
        BatteryState.INSTANCE.setTemperature(460);

        assertFalse(BatteryInfoHelper.INSTANCE.buildBatteryInfo(BatteryState.INSTANCE).isNormalTemperature());
    }

    @Test
    public void chargeDiaryMarksTheDayOfARecordedCharge() throws Exception {
        store(app, true, 60, 61, 62);

        // The query ChargeDiaryView.loadDays makes.
        Ref.ObjectRef<Set<Integer>> markedDays = new Ref.ObjectRef<>();
        markedDays.element = new LinkedHashSet<>();
        PowerStats.api.queryEvents(0L, System.currentTimeMillis(), new DayGridLoader(markedDays, null));
        await(() -> !markedDays.element.isEmpty());

        assertEquals(1, markedDays.element.size());
        assertTrue(markedDays.element.contains(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
    }

    @Test
    public void chargeDiaryLeavesUnmarkedTheDayOfAChargeInAnEarlierMonth() throws Exception {
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        store(app, lastMonth.getTimeInMillis() + 3 * 120_000L, true, 60, 61, 62);

        Ref.ObjectRef<Set<Integer>> markedDays = new Ref.ObjectRef<>();
        markedDays.element = new LinkedHashSet<>();
        DayGridLoader loader = new DayGridLoader(markedDays, null);
        boolean[] loaded = new boolean[1];
        PowerStats.api.queryEvents(0L, System.currentTimeMillis(), records -> {
            loader.onResult(records);
            loaded[0] = true;
        });
        await(() -> loaded[0]);

        assertTrue(loaded[0]);
        assertTrue(markedDays.element.isEmpty());
    }
}
