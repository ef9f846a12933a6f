/*
 * Lays out a row of WheelWidget columns, one per menu level, and keeps them in step: choosing an
 * item in one wheel loads that item's subMenuItems into the wheel to its right. initialMenu
 * rebuilds the columns and fills only the first one, handing each wheel this container as its
 * selection listener. onMenuSelected then cascades the remaining levels. An optional preset path
 * from setSelectedMenu is read whenever a wheel is filled, so it must be set before initialMenu to
 * affect the first wheel; some of its entries are set to null during the cascade.
 */
package com.ixdeza.widget.wheel_menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ixdeza.widget.R2;
import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.ixdeza.widget.wheel_menu.wheel.WheelWidget;

import java.util.List;

/**
 * 多级滚轮菜单容器，每一层级对应一个滚轮
 */
public class WheelContainer extends ConstraintLayout implements WheelWidget.OnMenuSelectedListener{

    /**
     * Set from XML attributes at construction and copied into every wheel that initialMenu
     * creates.
     */
    private int mDefaultColor;
    private int mHighlightColor;
    private int mDepth;
    /**
     * Maps each level (0 is leftmost) to its wheel; initialMenu fills it with keys 0 to mDepth -
     * 1.
     */
    private ArrayMap<Integer, WheelWidget> mMenuMap;
    /**
     * Preset path, one entry per level. Most checks use it only when its length equals mDepth. It
     * is stored as passed, and onMenuSelected writes null into it.
     */
    private MenuItem<?>[] mSelectedMenu;

    public WheelContainer(@NonNull Context context) {
        this(context, null);
    }

    public WheelContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDefaultColor = 0xff999999;
        mHighlightColor = 0xff000000;
        mDepth = 1;
        initAttrs(attrs);

        mMenuMap = new ArrayMap<>();
    }

    private void initAttrs(AttributeSet attrs) {
        // Without attributes, for example when the view is built in code, the default colors stay
        // in place.
        if (getContext() == null || attrs == null) return;
        TypedArray typedArray = null;
        try {
            typedArray = getContext().obtainStyledAttributes(attrs, R2.styleable.WheelContainer);
            if (typedArray.hasValue(R2.styleable.WheelContainer_menuDefaultColor)) {
                mDefaultColor = typedArray.getColor(R2.styleable.WheelContainer_menuDefaultColor,
                        mDefaultColor);
            }
            if (typedArray.hasValue(R2.styleable.WheelContainer_menuHighlightColor)) {
                mHighlightColor = typedArray.getColor(R2.styleable.WheelContainer_menuHighlightColor,
                        mHighlightColor);
            }
        } catch (Exception e) {
            // A failed read keeps whatever colors were set before it, and the finally block still
            // recycles the array.
            e.printStackTrace();
        } finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }
    }

    /**
     * 获得已经选择的菜单
     */
    public MenuItem<?>[] getSelectedMenuItems() {
        // Slots for levels with no wheel stay null. Before initialMenu runs, this gives a
        // one-element array holding null, since mDepth starts at 1 and the map is empty.
        MenuItem<?>[] result = new MenuItem<?>[mDepth];
        for (int i = 0; i < mDepth; i++) {
            WheelWidget wheelWidget = mMenuMap.get(i);
            if (wheelWidget != null) {
                result[i] = wheelWidget.getCurrentMenuItem();
            }
        }
        return result;
    }

    /**
     * 使用菜单列表初始化菜单
     * @param depth 层级
     * @param menuList 第一层级的菜单列表
     */
    public void initialMenu(int depth, List<MenuItem<?>> menuList) {
        // A negative depth fails at the int array allocation below. Depth 0 leaves the container
        // empty and hands menuList to no wheel.
        mDepth = depth;
        removeAllViews();
        mMenuMap.clear();
        // All ids are generated up front because each wheel's constraints name its right neighbour
        // before that neighbour is created.
        int[] ids = new int[depth];
        for (int i = 0; i < depth; ++i) {
            ids[i] = View.generateViewId();
        }
        ConstraintSet constraintSet = new ConstraintSet();
        // Cloned after removeAllViews, so the set starts from the now empty layout and holds only
        // the constraints added below.
        constraintSet.clone(this);
        WheelWidget top = null;
        for (int i = 0; i < depth; i++) {
            // Width 0 lets the constraints decide the width; because the wheels are chained end to
            // end, they divide the container's width.
            LayoutParams layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            // For depth 3, wheel 0 runs from the parent's start to wheel 1, wheel 1 sits between
            // wheels 0 and 2, and wheel 2 runs from wheel 1 to the parent's end. With depth 1 the
            // single wheel spans the parent.
            if (i == 0) {
                constraintSet.connect(ids[i], ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
                if (depth > 1) {
                    constraintSet.connect(ids[i], ConstraintSet.END, ids[i + 1], ConstraintSet.START);
                } else {
                    constraintSet.connect(ids[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
                }
            } else if (i == depth - 1) {
                constraintSet.connect(ids[i], ConstraintSet.START, ids[i - 1], ConstraintSet.END);
                constraintSet.connect(ids[i], ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            } else {
                constraintSet.connect(ids[i], ConstraintSet.START, ids[i - 1], ConstraintSet.END);
                constraintSet.connect(ids[i], ConstraintSet.END, ids[i + 1], ConstraintSet.START);
            }
            constraintSet.connect(ids[i], ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            constraintSet.connect(ids[i], ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            WheelWidget wheelWidget = new WheelWidget(getContext());
            wheelWidget.setDefaultColor(mDefaultColor);
            wheelWidget.setHighLightColor(mHighlightColor);
            wheelWidget.setId(ids[i]);
            addView(wheelWidget, layoutParams);
            if (i == 0) {
                top = wheelWidget;
            }
            mMenuMap.put(i, wheelWidget);
        }
        // Applied after addView so the constraints reach the wheels just added.
        constraintSet.applyTo(this);
        if (top != null) {
            // Only the first level is filled here. The preset's first entry, if any, is the item
            // to show.
            top.setMenuList(menuList, this, (mSelectedMenu != null && mSelectedMenu.length > 0)
                    ? mSelectedMenu[0] : null);
        }
    }

    @Override
    public void onMenuSelected(WheelWidget widget, MenuItem wheelMenu) {
        // Finds the level of the reporting wheel. pos stays -1 for a wheel not in the map, and
        // that report is then ignored.
        int pos = -1;
        for (int i = 0; i < mDepth; i++) {
            int index = mMenuMap.indexOfKey(i);
            if (mMenuMap.get(index) == widget) {
                pos = index;
                break;
            }
        }
        if (pos == -1) return;
        // A first-level report that differs from the preset's first entry drops that entry and
        // stops here, so this report does not refill the next wheel. Later first-level reports
        // pass through because the entry is now null.
        if (pos == 0 && mSelectedMenu != null && mSelectedMenu.length == mDepth
                && mSelectedMenu[0] != null && mSelectedMenu[0].compareTo(wheelMenu) != 0) {
            mSelectedMenu[0] = null;
            return;
        }
        // 获取下一层级的滚轮
        int nextPos = pos + 1;
        // Only an item with subMenuItems refills the next level. For the last level, mMenuMap has
        // no wheel at nextPos, so nothing happens.
        if (wheelMenu != null && wheelMenu.subMenuItems != null) {
            WheelWidget nextWheel = mMenuMap.get(nextPos);
            if (nextWheel != null) {
                MenuItem<?> selectedItem = null;
                // The preset entry for the next level is used only when the preset covers every
                // level; otherwise the new list is scrolled to its first item.
                if (mSelectedMenu != null && mSelectedMenu.length == mDepth) {
                    selectedItem = mSelectedMenu[nextPos];
                }
                nextWheel.setMenuList(wheelMenu.subMenuItems, this, selectedItem);
                if (selectedItem == null) {
                    nextWheel.scrollToMenuItemByIndex(0);
                }
            }
        } else {
            // An item without submenus that matches the preset entry for its level consumes that
            // entry. For a preset [A, B, C] over three levels, the third wheel reporting C sets
            // slot 2 to null.
            if (mSelectedMenu != null && pos < mSelectedMenu.length
                    && mSelectedMenu[pos] != null && mSelectedMenu[pos].compareTo(wheelMenu) == 0) {
                mSelectedMenu[pos] = null;
            }
        }
    }

    /**
     * Kept by reference, not copied, so the caller's array sees the nulls written by
     * onMenuSelected.
     */
    public void setSelectedMenu(MenuItem<?>[] list) {
        mSelectedMenu = list;
    }
}
