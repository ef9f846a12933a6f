// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): one column of options,
// or two linked columns where the second lists the entries of the first column's pick.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private final WheelView[] wheels = new WheelView[3];
    private final int option1;
    private final int option2;
    private List<List<T>> options2Items;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.layoutRes, builder.customListener);
        listener = builder.optionsSelectListener;
        option1 = builder.option1;
        option2 = builder.option2;
        List<WheelView> found = findWheels(contentView);
        for (int i = 0; i < wheels.length && i < found.size(); i++) {
            WheelView wheel = found.get(i);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(builder.itemsVisibleCount);
            wheel.setDividerType(builder.dividerType);
            wheel.setLabel(builder.labels[i]);
            wheel.setVisibility(View.GONE);
            wheels[i] = wheel;
        }
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        WheelView first = wheels[0];
        if (first == null) {
            return;
        }
        first.setVisibility(View.VISIBLE);
        first.setAdapter(new ArrayWheelAdapter<>(options1Items));
        first.setCurrentItem(option1);
        if (options2Items != null && wheels[1] != null) {
            wheels[1].setVisibility(View.VISIBLE);
            showSecond(first.getCurrentItem(), option2);
            first.setOnItemSelectedListener(index -> showSecond(index, wheels[1].getCurrentItem()));
        }
    }

    private void showSecond(int firstIndex, int secondIndex) {
        if (firstIndex < options2Items.size()) {
            wheels[1].setAdapter(new ArrayWheelAdapter<>(options2Items.get(firstIndex)));
            wheels[1].setCurrentItem(secondIndex);
        }
    }

    /** Reports the current picks to the select listener. */
    public void returnData() {
        if (listener == null) {
            return;
        }
        int first = wheels[0] == null ? 0 : wheels[0].getCurrentItem();
        int second = options2Items == null || wheels[1] == null ? 0 : wheels[1].getCurrentItem();
        listener.onOptionsSelect(first, second, 0, clickView);
    }
}
