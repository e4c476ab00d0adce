// Stand-in for com.loper7:date-time-picker's DateTimePicker (not served by a registry): only the members the app calls.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A time picker: one NumberPicker per shown field (3 = hour, 4 = minute), reporting the picked time in millis. */
public class DateTimePicker extends LinearLayout {
    public static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MIN = 4, SECOND = 5;
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final TextView[] labels = new TextView[6];
    private String[] labelTexts = {"", "", "", "", "", ""};
    private int[] displayType = {YEAR, MONTH, DAY, HOUR, MIN};
    private Function1<? super Long, Unit> listener;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        build();
    }

    public void setLabelText(String year, String month, String day, String hour, String min, String second) {
        labelTexts = new String[]{year, month, day, hour, min, second};
        build();
    }

    public void setDisplayType(int[] types) {
        displayType = types;
        build();
    }

    public void setDefaultMillisecond(long millis) {
        calendar.setTimeInMillis(millis);
        build();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> listener) {
        this.listener = listener;
    }

    public long getMillisecond() {
        return calendar.getTimeInMillis();
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private void build() {
        removeAllViews();
        for (int type : displayType) {
            if (type < 0 || type > 5) continue;
            NumberPicker picker = new NumberPicker(getContext());
            int field = FIELDS[type];
            int min = type == YEAR ? 1970 : (type == DAY ? 1 : 0);
            int max = type == YEAR ? 2100 : calendar.getActualMaximum(field);
            picker.setMinValue(min);
            picker.setMaxValue(max);
            picker.setValue(calendar.get(field));
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                calendar.set(field, newVal);
                if (listener != null) listener.invoke(calendar.getTimeInMillis());
            });
            pickers[type] = picker;
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            TextView label = new TextView(getContext());
            label.setText(labelTexts[type]);
            labels[type] = label;
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
