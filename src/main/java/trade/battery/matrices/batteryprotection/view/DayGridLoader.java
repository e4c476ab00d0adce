/*
 * Turns a list of charge records into the cells of a month calendar and puts them in an
 * ItemAdapter. onResult first adds to the shared markedDays set the day of the month of each
 * record that falls in the current month and year. It then builds leading blank cells and one cell
 * per day, flagging the days found in the set. With an empty record list the grid is still built,
 * with no day marked.
 */
package trade.battery.matrices.batteryprotection.view;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.power.ChargeRecord;
import app.power.callback.RecordsListener;

import app.battery.core.options.adapter.ItemAdapter;
import app.powersaving.core.base.time.TimeFormatter;
import app.powersaving.core.base.model.ToggleItem;

import kotlin.jvm.internal.Ref;

public final class DayGridLoader implements RecordsListener<List<ChargeRecord>> {
    public final Ref.ObjectRef<Set<Integer>> markedDays;
    public final ItemAdapter adapter;

    public DayGridLoader(Ref.ObjectRef<Set<Integer>> markedDays, ItemAdapter adapter) {
        this.markedDays = markedDays;
        this.adapter = adapter;
    }

    @Override
    public void onResult(List<ChargeRecord> records) {
        Iterator iterator = records.iterator();
        // Both calendars use the default time zone, so the day a record falls on depends on the
        // device's zone.
        Calendar now = Calendar.getInstance();
        Calendar recordTime = Calendar.getInstance();
        while (iterator.hasNext()) {
            ChargeRecord record = (ChargeRecord) iterator.next();
            // Only records from the current month and year mark a day.
            recordTime.setTimeInMillis(record.getTimestamp());
            if (recordTime.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                    && recordTime.get(Calendar.MONTH) == now.get(Calendar.MONTH)) {
                markedDays.element.add(recordTime.get(Calendar.DAY_OF_MONTH));
            }
        }

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK counts from Sunday as 1, so this is the number of blank cells before the
        // first day in a Sunday-first row. A month starting on a Wednesday (4) gives 3.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        // Calendar months are zero-based, hence the +1 before asking for the month length;
        // February is MONTH 1 and is passed as 2.
        int daysInMonth = TimeFormatter.daysInMonth(1 + calendar
                .get(Calendar.MONTH), calendar.get(Calendar.YEAR));
        ArrayList<ToggleItem> items = new ArrayList<>();
        // Empty cells for the weekdays before the first of the month
        int i = 1;
        // The loop adds exactly dayOfWeek blank cells: i runs 2, 3, and so on, and stops once it
        // passes dayOfWeek. A Sunday start (0) adds none.
        if (dayOfWeek >= 1) {
            while (true) {
                i++;
                items.add( new ToggleItem(null,
                        false, 3, null));
                if (i > dayOfWeek) break;
            }
        }
        // One cell per day, marked when a record falls on it
        i = 1;
        if (daysInMonth >= 1) {
            while (true) {
                int j = i;
                i++;
                // Each day from 1 to daysInMonth gets one cell; for a 30-day month j runs from 1
                // to 30.
                if (markedDays.element.contains(j))
                    items.add(new ToggleItem(String.valueOf(j), true));
                else {
                    items.add(new ToggleItem(String.valueOf(j), false));
                }
                if (i > daysInMonth) break;
            }
        }
        if (adapter != null){
            adapter.setItems(items);
        }
    }
}
