@file:JvmName("PickerDialogs")

package ui.picker

import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.zebra.yuxin.R
import com.contrarywind.view.WheelView
import app.image.setDebouncedClickListener
import o00Oo0oo.o00oO0o_2
import o00Oo0oo.o0ooOOo_2
import o00OoO0.OooOO0O_2
import o00OoO0.OooOOO0_2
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
    // Declared before the chain so the click lambdas built inside it can capture the picker. It
    // stays null until the chain returns, so those lambdas use safe calls.
    var pvTime: OooOOO0_2? = null
    pvTime = o0ooOOo_2(context) { date, _ ->
        selectListener(date)
    }
        .OooOO0o(date)
        .OooOo(
            minDate,
            maxDate
        )
        .OooOo00(2.2f)
        .OooOOo0(7)
        .OooOOOO(WheelView.DividerType.FILL)
        .OooOOoo(R.layout.layout_pickerview_timer) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                // Submit calls Oooo00o before submitListener and OooO0o after it. Cancel calls
                // OooO0o first and then cancelListener. Keep each order as it stands.
                pvTime?.Oooo00o()
                submitListener()
                pvTime?.OooO0o()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                pvTime?.OooO0o()
                cancelListener()
            }
        }
        .OooO0O0()
    // This call runs only once pvTime holds the result of the finished chain.
    pvTime?.OooOo()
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
    // As in showDatePicker, the nullable var lets the click lambdas inside the chain refer to the
    // picker being built.
    var pvTime: OooOOO0_2? = null
    pvTime = o0ooOOo_2(context) { date, _ ->
        selectListener(date)
    }
        .OooOO0o(date)
        .OooOOo("年", "月", "日", "时", "分", "秒")
        .OooOo(
            minDate,
            maxDate
        )
        .OooOo00(2.2f)
        .OooOOo0(7)
        .OooOOOO(WheelView.DividerType.FILL)
        .OooOOoo(R.layout.layout_pickerview_timer) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                // Same order as in showDatePicker: Oooo00o, then submitListener, then OooO0o.
                pvTime?.Oooo00o()
                submitListener()
                pvTime?.OooO0o()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                pvTime?.OooO0o()
                cancelListener()
            }
        }
        .OooO0O0()
    pvTime?.OooOo()
}
fun showOptionsPicker(
    context: Context,
    title: String,
    optionList: MutableList<String>,
    selectListener: (options1: Int, option2: Int, options3: Int) -> Unit = { _, _, _ -> },
    submitListener: () -> Unit = {},
    cancelListener: () -> Unit = {},
) {
    // Declared first so the layout callback's click lambdas can capture it once the chain assigns
    // it.
    var pvOptions: OooOO0O_2<String>? = null
    pvOptions = o00oO0o_2(context) { options1, option2, options3, _ ->
        selectListener(options1, option2, options3)
    }
        .OooOOoo(2.2f)
        .OooOOOo(7)
        .OooOOOO(WheelView.DividerType.FILL)
        .OooOOo(R.layout.layout_pickerview_options) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                pvOptions?.OooOooo()
                submitListener()
                pvOptions?.OooO0o()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                pvOptions?.OooO0o()
                cancelListener()
            }
        }
        .OooO0O0()
    // The option list goes to the built picker, not through the builder. It has to be set before
    // the final OooOo call.
    pvOptions?.Oooo00O(optionList)
    pvOptions?.OooOo()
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
    var pvOptions: OooOO0O_2<String>? = null
    // Only the first column gets a unit label. The other two labels are empty strings.
    pvOptions = o00oO0o_2(context) { options1, option2, options3, _ ->
        selectListener(options1, option2, options3)
    }
        .OooOo0o(selectedIndex)
        .OooOOo0(label, "", "")
        .OooOOoo(2.2f)
        .OooOOOo(7)
        .OooOOOO(WheelView.DividerType.FILL)
        .OooOOo(R.layout.layout_pickerview_options) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                pvOptions?.OooOooo()
                submitListener()
                pvOptions?.OooO0o()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                pvOptions?.OooO0o()
                cancelListener()
            }
        }
        .OooO0O0()
    // The list is set after building and before OooOo, as in showOptionsPicker.
    pvOptions?.Oooo00O(optionList)
    pvOptions?.OooOo()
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
    // is passed to Oooo0O0.
    selectedType.add(false)
    selectedType.add(false)
    selectedType.add(false)
    selectedType.add(true)
    selectedType.add(true)
    selectedType.add(false)
    var pvTime: OooOOO0_2? = null
    // The same capture pattern as the other pickers. This builder also takes the six flags and the
    // time bounds.
    pvTime = o0ooOOo_2(context) { date, _ ->
        selectListener(date)
    }
        .Oooo0O0(
            selectedType.toBooleanArray()
        )
        .OooOO0o(time)
        .OooOo(
            minTime,
            maxTime
        )
        .OooOo00(2.2f)
        .OooOOo0(7)
        .OooOOOO(WheelView.DividerType.FILL)
        .OooOOoo(R.layout.layout_pickerview_timer) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                // Oooo00o runs before submitListener, and OooO0o runs after it.
                pvTime?.Oooo00o()
                submitListener()
                pvTime?.OooO0o()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                pvTime?.OooO0o()
                cancelListener()
            }
        }
        .OooO0O0()
    pvTime?.OooOo()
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
    // Declared first so the click lambdas inside the chain can reach the picker once it is
    // assigned.
    var pvOptions: OooOO0O_2<String>? = null
    pvOptions = o00oO0o_2(context) { options1, option2, _, _ ->
        selectIndexListener(options1, option2)
        // Both lookups assume secondOptionList has an entry for every index of firstOptionList,
        // and that each inner list covers the second index. Otherwise this throws
        // IndexOutOfBoundsException, after selectIndexListener has already run.
        selectContentListener(firstOptionList[options1], secondOptionList[options1][option2])
    }
        .OooOo(
            firstSelectedIndex,
            secondSelectedIndex
        )
        .OooOOoo(2.2f)
        .OooOOOo(7)
        .OooOOOO(WheelView.DividerType.FILL)
        .OooOOo(R.layout.layout_pickerview_options) { v ->
            val btnSubmit: Button = v.findViewById(R.id.btnSubmit)
            val btnCancel: Button = v.findViewById(R.id.btnCancel)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            tvTitle.text = title
            //确定
            btnSubmit.setDebouncedClickListener {
                pvOptions?.OooOooo()
                submitListener()
                pvOptions?.OooO0o()
            }
            //取消
            btnCancel.setDebouncedClickListener {
                pvOptions?.OooO0o()
                cancelListener()
            }
        }
        .OooO0O0()
    // Both lists go in together after building. firstOptionList and secondOptionList must line up
    // index for index, which the selection callback relies on.
    pvOptions?.Oooo00o(firstOptionList, secondOptionList) //二级选择器
    pvOptions?.OooOo()
}
