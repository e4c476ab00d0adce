/*
 * Shows the current month as a seven-column calendar grid, marks the days that had a charge event,
 * and forwards taps on a day to a callback. The constructor inflates the layout into this view and
 * builds the grid. loadDays queries power events up to now and hands them to DayGridLoader, which
 * fills the adapter. The tap callback is stored in onClinck, which both setChargeDiaryOnClick and
 * setOnClinck set.
 */
package trade.battery.matrices.batteryprotection.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.battery.core.options.adapter.ItemAdapter;
import app.powersaving.core.base.time.TimeFormatter;

import java.util.LinkedHashSet;
import java.util.Set;

import com.power.PowerStats;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import trade.battery.matrices.batteryprotection.R;

public final class ChargeDiaryView extends LinearLayout {
    public Function2<? super Integer, ? super Boolean, Unit> onClinck;

    public final void setChargeDiaryOnClick(
            Function2<? super Integer, ? super Boolean, Unit> callBack) {
        onClinck = callBack;
    }

    public ChargeDiaryView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with this view as root attaches the layout as children of this LinearLayout.
        View view = View.inflate(context, R.layout.chargeDiary, this);
        setupViews(view);
    }

    public final Function2<Integer, Boolean, Unit> getOnClinck() {
        return (Function2<Integer, Boolean, Unit>) onClinck;
    }

    public final void setupViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Seven columns give one column per weekday, and DayGridLoader relies on that when it pads
        // the first row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 7));
        ItemAdapter adapter = new ItemAdapter(getContext(), new Function2<Integer, Boolean, Unit>() {
            @Override
            public Unit invoke(Integer dayOfMonth, Boolean isCharged) {
                // The callback is read at tap time, so one set after the grid is built still
                // receives taps. With none set, taps are ignored.
                Function2<Integer, Boolean, Unit> onClickDay = getOnClinck();
                if (onClickDay != null) {
                    onClickDay.invoke(dayOfMonth, isCharged);
                }
                return Unit.INSTANCE;
            }
        });
        recyclerView.setAdapter(adapter);

        long currentTime = System.currentTimeMillis();
        int currentDay = TimeFormatter.getDayOfMonth(currentTime);
        // The adapter is given today's day of the month, for example 14 on the fourteenth.
        adapter.setTag(currentDay);

        loadDays(adapter);
    }

    public final void loadDays(ItemAdapter adapter) {
        // The set is wrapped in a Ref so DayGridLoader adds to the same instance this method
        // created.
        Ref.ObjectRef<Set<Integer>> markedDays = new Ref.ObjectRef<>();
        markedDays.element = new LinkedHashSet<>();
        // Walks the freshly created, still empty set; has no effect
        for (Integer day : markedDays.element) {
            day.intValue();
        }
        // The query spans from time 0 to now, so every stored event is requested; DayGridLoader
        // keeps only those in the current month.
        PowerStats.api.queryEvents(0L, System.currentTimeMillis(),
                new DayGridLoader(markedDays, adapter));
    }

    public final void setOnClinck(Function2<? super Integer, ? super Boolean, Unit> onClinck) {
        this.onClinck = onClinck;
    }
}
