/*
 * Six top-level functions build and show pickers from the Bigkoo pickerview library: three date or
 * time pickers and three option pickers, one of them with two linked wheels. Each one sets the
 * same line spacing, seven visible rows and full-width dividers on a builder, swaps in a custom
 * layout whose title, submit and cancel views it wires up, builds the picker and then shows it.
 * The chosen value reaches the caller through selectListener only when submit calls returnData,
 * while submitListener and cancelListener only report which button was pressed. Calls share no
 * state, because each picker lives in a local variable that its own button lambdas capture.
 */
@file:JvmName("PickerDialogs")

package ui.picker

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.zebra.yuxin.R
import com.contrarywind.view.WheelView
import app.image.setDebouncedClickListener
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

/**
 * 时间选择器
 */
fun showDatePicker(
    context: Context,
    title: String,
    date: Calendar,
    minDate: Calendar,
    maxDate: Calendar,
    selectListener: (Date) -> Unit = { _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    // Declared as a nullable var before the builder chain because the button lambdas below must
    // refer to the picker that this chain produces. By the time a button can be clicked the
    // assignment has finished, so the safe calls find it set.
    var pvTime: TimePickerView? = null
    // The library hands this callback the chosen Date and a View. The view is dropped and only the
    // date goes on to selectListener.
    pvTime = TimePickerBuilder(context) { date, _ ->
        selectListener(date)
    }
        .setDate(date)
        .setRangDate(
            minDate,
            maxDate
        )
        .setLineSpacingMultiplier(2.2f)
        .setItemVisibleCount(7)
        .setDividerType(WheelView.DividerType.FILL)
        .setLayoutRes(R.layout.layout_pickerview_timer) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            // The ids must exist in layout_pickerview_timer. Each result is assigned to a non-null
            // type, so a missing id throws while the custom layout is being set up.
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            // The title is the only text these functions put into the custom layout.
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                // Submit calls returnData before submitListener and dismiss after it. Cancel calls
                // dismiss first and then cancelListener. Keep each order as it stands.
                pvTime?.returnData()
                // Runs after returnData, so the caller can already read whatever selectListener
                // stored.
                submitListener()
                pvTime?.dismiss()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                // Cancel never calls returnData, so selectListener does not fire and the wheel
                // position is discarded.
                pvTime?.dismiss()
                cancelListener()
            }
        }
        .build()
    pvTime?.show()
}
/**
 * 年月日时分秒 时间选择器 -----> 有单位 (年月日)
 */
fun showDatePickerWithLabels(
    context: Context,
    title: String,
    date: Calendar,
    minDate: Calendar,
    maxDate: Calendar,
    selectListener: (Date) -> Unit = { _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    var pvTime: TimePickerView? = null
    // Built like showDatePicker, with one extra setLabel step that gives the six wheels the units
    // 年, 月, 日, 时, 分, 秒 in that order.
    pvTime = TimePickerBuilder(context) { date, _ ->
        selectListener(date)
    }
        .setDate(date)
        .setLabel("年", "月", "日", "时", "分", "秒")
        .setRangDate(
            minDate,
            maxDate
        )
        .setLineSpacingMultiplier(2.2f)
        .setItemVisibleCount(7)
        .setDividerType(WheelView.DividerType.FILL)
        .setLayoutRes(R.layout.layout_pickerview_timer) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                // Same order as in showDatePicker: returnData, then submitListener, then dismiss.
                pvTime?.returnData()
                submitListener()
                pvTime?.dismiss()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                // As in showDatePicker, a cancel dismisses without reporting the wheel value.
                pvTime?.dismiss()
                cancelListener()
            }
        }
        .build()
    pvTime?.show()
}
/**
 * Single-wheel list picker. The wheel shows the entries of optionList, and options1 is the index
 * of the chosen entry within that list.
 */
fun showOptionsPicker(
    context: Context,
    title: String,
    optionList: MutableList<String>,
    selectListener: (options1: Int, option2: Int, options3: Int) -> Unit = { _, _, _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    var pvOptions: OptionsPickerView<String>? = null
    // Only indices are passed on, so callers map options1 back to optionList themselves. For
    // example, index 1 with the list [a, b, c] means b.
    pvOptions = OptionsPickerBuilder(context) { options1, option2, options3, _ ->
        selectListener(options1, option2, options3)
    }
        .setLineSpacingMultiplier(2.2f)
        .setItemVisibleCount(7)
        .setDividerType(WheelView.DividerType.FILL)
        .setLayoutRes(R.layout.layout_pickerview_options) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                // returnData triggers the builder callback above, so selectListener runs before
                // submitListener.
                pvOptions?.returnData()
                submitListener()
                pvOptions?.dismiss()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                // The picker is dismissed before cancelListener runs, so that listener runs after
                // the picker has been dismissed.
                pvOptions?.dismiss()
                cancelListener()
            }
        }
        .build()
    // The option list goes to the built picker, not through the builder. It has to be set before
    // the final show call.
    pvOptions?.setPicker(optionList)
    pvOptions?.show()
}

/**
 * @param selectedIndex Int         初始选中的位置
 * @param label String              单位
 */
fun showLabeledOptionsPicker(
    context: Context,
    title: String,
    selectedIndex: Int,
    label: String,
    optionList: MutableList<String>,
    selectListener: (options1: Int, option2: Int, options3: Int) -> Unit = { _, _, _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    // Works like showOptionsPicker, plus a starting position and a unit label.
    var pvOptions: OptionsPickerView<String>? = null
    // setSelectOptions(selectedIndex) makes the wheel start on that entry, so 2 with the list [a,
    // b, c] starts on c. setLabels puts label beside the first wheel and empty strings beside the
    // unused second and third.
    pvOptions = OptionsPickerBuilder(context) { options1, option2, options3, _ ->
        selectListener(options1, option2, options3)
    }
        .setSelectOptions(selectedIndex)
        .setLabels(label, "", "")
        .setLineSpacingMultiplier(2.2f)
        .setItemVisibleCount(7)
        .setDividerType(WheelView.DividerType.FILL)
        .setLayoutRes(R.layout.layout_pickerview_options) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                // Same submit order as the other pickers: report the selection, notify, then
                // dismiss.
                pvOptions?.returnData()
                submitListener()
                pvOptions?.dismiss()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                pvOptions?.dismiss()
                cancelListener()
            }
        }
        .build()
    // The list is set after building and before show, as in showOptionsPicker.
    pvOptions?.setPicker(optionList)
    // show comes last, so the wheel already holds optionList when it appears.
    pvOptions?.show()
}
/**
 * 时分秒时间选择器
 */
fun showTimePicker(
    context: Context,
    title: String,
    time: Calendar,
    minTime: Calendar,
    maxTime: Calendar,
    selectListener: (Date) -> Unit = { _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    //时间选择器
    val selectedType = ArrayList<Boolean>()
    // Six flags in total, of which only the fourth and fifth are true. The array built from them
    // is passed to setType.
    selectedType.add(false)
    // The flags follow the library's order of year, month, day, hour, minute and second. With only
    // the fourth and fifth set, this picker shows just the hour and minute wheels.
    selectedType.add(false)
    selectedType.add(false)
    selectedType.add(true)
    selectedType.add(true)
    selectedType.add(false)
    var pvTime: TimePickerView? = null
    // The callback gets a full Date even though only hour and minute can be turned. time sets the
    // starting value, and minTime and maxTime set the range.
    pvTime = TimePickerBuilder(context) { date, _ ->
        selectListener(date)
    }
        .setType(
            selectedType.toBooleanArray()
        )
        .setDate(time)
        .setRangDate(
            minTime,
            maxTime
        )
        .setLineSpacingMultiplier(2.2f)
        .setItemVisibleCount(7)
        .setDividerType(WheelView.DividerType.FILL)
        .setLayoutRes(R.layout.layout_pickerview_timer) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                // returnData runs before submitListener, and dismiss runs after it.
                pvTime?.returnData()
                submitListener()
                pvTime?.dismiss()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                // A cancel leaves selectListener uncalled, just as in the date pickers.
                pvTime?.dismiss()
                cancelListener()
            }
        }
        .build()
    pvTime?.show()
}

/**
 * 二级联动选择器
 * @param context Context
 */
fun showTwoLevelOptionsPicker(
    context: Context,
    title: String,
    firstSelectedIndex: Int,
    secondSelectedIndex: Int,
    firstOptionList: MutableList<String>,
    secondOptionList: List<List<String>>,
    selectIndexListener: (firstIndex: Int, secondIndex: Int) -> Unit = { _, _ -> },
    selectContentListener: (firstContent: String, secondContent: String) -> Unit = { _, _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    // Two linked wheels: the first lists firstOptionList, and the second lists the sub-list in
    // secondOptionList that belongs to the current first index.
    var pvOptions: OptionsPickerView<String>? = null
    pvOptions = OptionsPickerBuilder(context) { options1, option2, _, _ ->
        selectIndexListener(options1, option2)
        // Each index pair is turned into strings after the index listener runs. With
        // firstOptionList [A, B] and secondOptionList [[a1], [b1, b2]], the indices 1 and 1 give B
        // and b2. Each first entry needs a sub-list at the same position, or the lookup throws.
        selectContentListener(firstOptionList[options1], secondOptionList[options1][option2])
    }
        .setSelectOptions(
            firstSelectedIndex,
            secondSelectedIndex
        )
        .setLineSpacingMultiplier(2.2f)
        .setItemVisibleCount(7)
        .setDividerType(WheelView.DividerType.FILL)
        .setLayoutRes(R.layout.layout_pickerview_options) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                // returnData runs the callback above, so both selectIndexListener and
                // selectContentListener fire before submitListener.
                pvOptions?.returnData()
                submitListener()
                pvOptions?.dismiss()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                pvOptions?.dismiss()
                cancelListener()
            }
        }
        .build()
    // Passing both lists links the wheels, so the second wheel's entries change when the first
    // wheel moves.
    pvOptions?.setPicker(firstOptionList, secondOptionList) //二级选择器
    // The picker is shown only after both levels are loaded.
    pvOptions?.show()
}
