/*
 * Mutable holder of settings for a wheel picker: result and click callbacks, title and button
 * texts, wheel labels, selected options and offsets, date range, colors, text sizes and wheel
 * behavior. Every field is public and is read or written directly; the constructor only chooses
 * layoutId, and all other fields keep their initial values until assigned.
 */
package app.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.view.WheelView;

import java.util.Calendar;

import callbacks.DateCallback;
import callbacks.DateViewCallback;
import callbacks.IntTripleCallback;
import callbacks.IntTripleViewCallback;
import callbacks.ViewCallback;

import app.buildinfo.PickerResources;

public class PickerOptions {

    /**
     * Only TYPE_OPTIONS is tested in the constructor; TYPE_TIME and any other value select the
     * time layout.
     */
    public static final int TYPE_OPTIONS = 1;
    public static final int TYPE_TIME = 2;
    /**
     * -16777216 is 0xFF000000, opaque black in ARGB, and -1 below is 0xFFFFFFFF, opaque white.
     */
    public static final int COLOR_BLACK = -16777216;
    public static final int COLOR_WHITE = -1;
    public static final int COLOR_TITLE_BLUE = 0xff057dff;
    public static final int COLOR_BG_GRAY = 0xfff5f5f5;
    public String submitText;
    public DateCallback dateCallback;
    public ViewCallback viewCallback;
    public View.OnClickListener cancelClickListener;
    public DateViewCallback dateViewCallback;
    public IntTripleCallback intTripleCallback;
    public IntTripleViewCallback intTripleViewCallback;
    public String cancelText;
    public String titleText;
    /**
     * Indexes of the options selected on the first, second and third wheels; like the offsets
     * below they default to 0.
     */
    public int firstOption;
    public int secondOption;
    public int thirdOption;
    public int firstOffsetX;
    public int secondOffsetX;
    public int thirdOffsetX;
    public int startYear;
    /**
     * selectedDate, startDate and endDate stay null unless assigned.
     */
    public Calendar selectedDate;
    public Calendar startDate;
    public Calendar endDate;
    public int endYear;
    public String labelYear;
    public String labelMonth;
    public String labelDay;
    public String labelHour;
    public int pickerHeight;
    public String labelMinute;
    public String labelSecond;
    public int backgroundColor;
    public int outsideColor;
    public int headerHeight;
    public int itemHeight;
    public int dialogWidth;
    public ViewGroup decorView;
    public String firstLabel;
    public String secondLabel;
    public Context context;
    public String thirdLabel;
    public boolean isDialog;
    /**
     * isCyclic and the three per-wheel cyclic flags all start false.
     */
    public boolean isCyclic = false;
    public boolean isFirstCyclic = false;
    public boolean isSecondCyclic = false;
    public boolean isThirdCyclic = false;
    /**
     * Six flags, one per wheel; by default the first three are shown and the last three hidden.
     */
    public boolean[] visibleFields = {true, true, true, false, false, false};
    public boolean isCenterLabel = false;
    public boolean isDividerEnabled = false;
    /**
     * 17 is the value of Gravity.CENTER.
     */
    public int textGravity = 17;
    public int submitColor = -16417281;
    public int cancelColor = -16417281;
    /**
     * Same value as COLOR_BLACK; wheelBackgroundColor and dialogBackgroundColor use the value of
     * COLOR_WHITE.
     */
    public int titleColor = -16777216;
    public int wheelBackgroundColor = -1;
    public int titleBackgroundColor = -657931;
    public int buttonTextSize = 17;
    public int titleTextSize = 18;
    public int contentTextSize = 18;
    public int textColorOut = -5723992;
    public int textColorCenter = -14013910;
    public int dividerColor = -2763307;
    public int dialogBackgroundColor = -1;
    /**
     * Multiplier on line spacing between wheel items, 1.6 by default.
     */
    public float lineSpacingMultiplier = 1.6F;
    public boolean isLoop = true;
    public boolean isOutsideCancelable = false;
    public Typeface typeface = Typeface.MONOSPACE;
    public WheelView.DividerType dividerType = WheelView.DividerType.FILL;
    /**
     * Number of wheel rows visible at once, 9 by default.
     */
    public int itemsVisibleCount = 9;
    public boolean isRestoreSelection = false;
    /**
     * Set only in the constructor, from the type argument.
     */
    public int layoutId;

    /**
     * @param type TYPE_OPTIONS for the options layout, anything else for the time layout
     */
    public PickerOptions(int type) {
        if (type == TYPE_OPTIONS) {
            layoutId = PickerResources.layout.pickerview_options;
        } else {
            layoutId = PickerResources.layout.pickerview_time;
        }
    }
}
