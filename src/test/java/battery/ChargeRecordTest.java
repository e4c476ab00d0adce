package battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.battery.BatteryDatabase;
import app.battery.BatteryInfoHelper;
import app.battery.core.options.adapter.ItemAdapter;
import app.power.battery.UsageEventEntry;
import app.power.ChargeRecord;
import app.powersaving.core.base.model.ToggleItem;
import com.power.PowerStats;
import start.Start;
import trade.battery.matrices.batteryprotection.R;
import trade.battery.matrices.batteryprotection.ui.ChargeRecordActivity;
import trade.battery.matrices.batteryprotection.view.ChargeDiaryView;

import static org.robolectric.Shadows.shadowOf;

/** Battery readings recorded while charging come back as a charge record that the record screen lists. */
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
        long time = System.currentTimeMillis() - levels.length * 120_000L;
        for (int level : levels) {
            time += 120_000L;
            BatteryDatabase.getInstance(app).batteryDao.insert(new UsageEventEntry(time, level, plugged));
        }
    }

    @Test
    public void recordedChargeIsListedOnTheChargeRecordScreen() throws Exception {
        store(app, true, 40, 41, 42, 43, 44);

        Object[] result = new Object[1];
        PowerStats.api.queryEvents(0L, System.currentTimeMillis(), records -> result[0] = records);
        await(() -> result[0] != null);
        @SuppressWarnings("unchecked")
        List<ChargeRecord> charges = (List<ChargeRecord>) result[0];
        assertEquals(1, charges.size());
        assertEquals(40, charges.get(0).getStartLevel());
        assertEquals(44, charges.get(0).getEndLevel());

        ChargeRecordActivity.companion.getRecords().clear();
        ChargeRecordActivity.companion.getRecords().addAll(charges);
        ChargeRecordActivity screen = Robolectric.buildActivity(ChargeRecordActivity.class).setup().get();
        RecyclerView list = screen.getBinding().recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        String levels = ((TextView) row.itemView.findViewById(R.id.label_text)).getText().toString();
        assertEquals("\u4ece40" + "44%", levels);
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
    public void chargeDiaryMarksTheDayOfARecordedCharge() throws Exception {
        store(app, true, 60, 61, 62);

        ChargeDiaryView diary = new ChargeDiaryView(app, null);
        ItemAdapter days = (ItemAdapter) ((RecyclerView) diary.findViewById(R.id.recyclerView)).getAdapter();
        await(() -> !days.getItems().isEmpty());

        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        for (ToggleItem day : days.getItems()) {
            if (day.getLabel() != null) {
                assertEquals(day.getLabel(), today.equals(day.getLabel()), day.getChecked());
            }
        }
    }
}
