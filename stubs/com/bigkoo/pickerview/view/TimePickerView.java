// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): wheels for year, month,
// day, hour, minute and second (those the builder's type shows), kept within the builder's date
// range: a wheel offers only the values that stay in range given the wheels before it.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int FIELDS = 6;

    private final OnTimeSelectListener listener;
    private final WheelView[] wheels = new WheelView[FIELDS];
    private final int[] start;
    private final int[] end;
    private final int[] values = new int[FIELDS];
    private final int[] low = new int[FIELDS];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener);
        listener = builder.timeSelectListener;
        Calendar startDate = builder.startDate != null ? builder.startDate : new GregorianCalendar(1900, 0, 1);
        Calendar endDate = builder.endDate != null ? builder.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        start = fieldsOf(startDate);
        end = fieldsOf(endDate);
        List<WheelView> found = findWheels(contentView);
        for (int i = 0; i < FIELDS && i < found.size(); i++) {
            final int field = i;
            WheelView wheel = found.get(i);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(builder.itemsVisibleCount);
            wheel.setDividerType(builder.dividerType);
            wheel.setLabel(builder.labels[i]);
            wheel.setVisibility(builder.type != null && i < builder.type.length && builder.type[i] ? View.VISIBLE : View.GONE);
            wheel.setOnItemSelectedListener(index -> {
                values[field] = low[field] + index;
                fill(field + 1, values.clone());
            });
            wheels[i] = wheel;
        }
        fill(0, fieldsOf(builder.date != null ? builder.date : Calendar.getInstance()));
    }

    private static int[] fieldsOf(Calendar c) {
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
    }

    /** Sets the wheels from field on, each as close to the wanted value as the range allows. */
    private void fill(int from, int[] wanted) {
        for (int field = from; field < FIELDS; field++) {
            int lo = naturalLow(field);
            int hi = naturalHigh(field);
            if (samePrefix(field, start)) {
                lo = Math.max(lo, start[field]);
            }
            if (samePrefix(field, end)) {
                hi = Math.min(hi, end[field]);
            }
            hi = Math.max(lo, hi);
            low[field] = lo;
            values[field] = Math.max(lo, Math.min(wanted[field], hi));
            if (wheels[field] != null) {
                wheels[field].setAdapter(new NumericWheelAdapter(lo, hi));
                wheels[field].setCurrentItem(values[field] - lo);
            }
        }
    }

    private boolean samePrefix(int field, int[] bound) {
        for (int i = 0; i < field; i++) {
            if (values[i] != bound[i]) {
                return false;
            }
        }
        return true;
    }

    private int naturalLow(int field) {
        return field == 0 ? start[0] : field <= 2 ? 1 : 0;
    }

    private int naturalHigh(int field) {
        switch (field) {
            case 0:
                return end[0];
            case 1:
                return 12;
            case 2:
                return new GregorianCalendar(values[0], values[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Reports the picked date and time to the select listener. */
    public void returnData() {
        if (listener != null) {
            Calendar picked = new GregorianCalendar(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            listener.onTimeSelect(picked.getTime(), clickView);
        }
    }
}
