/*
 * Shows a menu as a vertical RecyclerView wheel that snaps to an item, colours the item at the
 * widget's centre, and reports that item to a listener. A LinearSnapHelper settles each scroll on
 * an item. The scroll listener resets the centre colour when dragging starts. When scrolling
 * stops, it colours the view under the centre point computed in onLayout and notifies the
 * listener. setMenuList gives the items to MenuAdapter and waits for a layout with non-zero
 * height. Item height is then set to the widget height, and onSetupMenu highlights, notifies and
 * restores the chosen item.
 */
package com.ixdeza.widget.wheel_menu.wheel;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 旋钮控件.
 */
public class WheelWidget extends RecyclerView {
    private static final String TAG = WheelWidget.class.getSimpleName();
    private static final int NO_FORCE_INDEX = -1;

    private MenuAdapter mMenuAdapter;
    private LinearLayoutManager mWheelLayoutMgr;
    /**
     * Holds the list passed to setMenuList. setMenuList compares against it to skip equal lists,
     * and scrollToMenuByItem uses it to detect the last entry; clear sets it back to null.
     */
    private List<MenuItem<?>> mMenuItemList;

    /**
     * Called from both the idle-scroll handler and onSetupMenu; the item it receives is null when
     * no view sits under the centre point.
     */
    private OnMenuSelectedListener mOnMenuSelectedListener;
    /*** 默认颜色. */
    private int mDefaultColor = 0xff999999;
    /*** 选中高亮颜色. */
    private int mHighLightColor = 0xff000000;
    /*** 控件中心x. */
    private float mCenterX;
    /*** 控件中心y. */
    private float mCenterY;
    /*** 当前选中项. */
    private MenuItem<?> mCurrentItem = null;
    /*** 记录先前屏幕中心的子控件. */
    private View mPreviousChildViewUnder;

    /**
     * The MenuItem argument comes from getCurrentMenuItem, so it can be null.
     */
    public interface OnMenuSelectedListener {
        void onMenuSelected(WheelWidget parent, MenuItem menuItem);
    }

    public WheelWidget(@NonNull Context context) {
        this(context, null);
    }

    public WheelWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelWidget(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Anonymous manager whose smoothScrollToPosition supplies its own scroller; every smooth
        // scroll in this class goes through it.
        mWheelLayoutMgr = new LinearLayoutManager(getContext()) {
            @Override
            public void scrollToPosition(int position) {
                super.scrollToPosition(position);
            }

            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public int getVerticalSnapPreference() {
                        // 设置滚动到列表项的顶部
                        return SNAP_TO_START;
                    }

                    @Override
                    public int calculateTimeForScrolling(int dx) {
                        return super.calculateTimeForScrolling(dx);
                    }

                    // Milliseconds per pixel is 30 divided by the screen dpi: at 480 dpi that is
                    // 0.0625 ms per pixel, so a 960-pixel scroll takes about 60 ms.
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // 设置滚动速度，每英寸30毫秒
                        return 30f / displayMetrics.densityDpi;
                    }
                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        setLayoutManager(mWheelLayoutMgr);
        // 使用分页触摸阈值
        setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING);
        // 禁用条目动画
        setItemAnimator(null);
        mMenuAdapter = new MenuAdapter();
        setAdapter(mMenuAdapter);
        // 设置对齐帮助器，使项目完美对齐或居中
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(this);
        // Dragging resets the centred view to the default colour so no item stays highlighted
        // while moving; idle re-highlights whatever the snap left at the centre.
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == SCROLL_STATE_DRAGGING) {
                    clearHighlightColor(findCenterView());
                } else if (newState == SCROLL_STATE_IDLE) {
                    final View centerView = findCenterView();
                    setupHighlightColor(centerView);
                    if (mOnMenuSelectedListener != null) {
                        mOnMenuSelectedListener.onMenuSelected(WheelWidget.this, getCurrentMenuItem(centerView));
                    }
                }
            }
        });
    }

    /**
     * 获取中心子控件.
     */
    private View findCenterView() {
        // Uses the centre from the last onLayout; before the first layout both coordinates are 0,
        // so the lookup hits the top-left corner instead.
        return findChildViewUnder(mCenterX, mCenterY);
    }

    public MenuItem<?> getCurrentMenuItem() {
        return getCurrentMenuItem(findCenterView());
    }

    /**
     * 获取选中的项.
     */
    public MenuItem<?> getCurrentMenuItem(View view) {
        // A null view, or a holder that is not a MenuVH, yields null instead of an item.
        if (view == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = findContainingViewHolder(view);
        if (holder instanceof MenuAdapter.MenuVH) {
            MenuAdapter.MenuVH menuVH = (MenuAdapter.MenuVH) holder;
            return menuVH.item;
        }
        return null;
    }

    private void changeCenterViewColor(View view, int color) {
        // Views that are not TextViews are ignored, so only text rows ever change colour.
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    /**
     * Resets the previously highlighted view first so at most one view keeps the highlight;
     * passing null just clears the old one and stores null.
     */
    private void setupHighlightColor(View view) {
        // 清除先前的子控件颜色
        if (mPreviousChildViewUnder != null) {
            clearHighlightColor(mPreviousChildViewUnder);
        }
        // 记录先前的子控件
        changeCenterViewColor(view, mHighLightColor);
        mPreviousChildViewUnder = view;
    }

    private void changeFocusLrcLines(@NonNull TextView olc, int forceIndex) {
        //一行，不需要改
        int firstPos = mWheelLayoutMgr.findFirstVisibleItemPosition();
        int lastPos = mWheelLayoutMgr.findLastVisibleItemPosition();
        int range = lastPos - firstPos;
        if (range == 0) {
            olc.setTextColor(mHighLightColor);
        } else {
            int c = 0;
            int mid = range / 2;
            for (int i = 0; i < range; i++) {
                //设置滚动条中心那一行高亮，其他都为默认颜色
                TextView tv = (TextView) mWheelLayoutMgr.findViewByPosition(firstPos + i);
                if (tv != null) {
                    if (forceIndex == NO_FORCE_INDEX) {
                        tv.setTextColor(c == mid ? mHighLightColor : mDefaultColor);
                    } else {
                        if (firstPos + i == forceIndex) {
                            //这里，表示强制设置某一行 高亮
                            tv.setTextColor(mHighLightColor);
                        } else {
                            tv.setTextColor(mDefaultColor);
                        }
                    }
                }
                c++;
            }
        }
    }

    private void clearHighlightColor(View view) {
        changeCenterViewColor(view, mDefaultColor);
    }

    /**
     * Only stored; views already coloured keep the old colour until the next drag or idle change
     * repaints them.
     */
    public void setDefaultColor(@ColorInt int defaultColor) {
        mDefaultColor = defaultColor;
    }

    public void setHighLightColor(@ColorInt int highLightColor) {
        mHighLightColor = highLightColor;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //需要确定高度，以及layout完成，才能调用，所以这里适合.
        int h = getMeasuredHeight();
        // Recomputed on every layout, so findCenterView follows size changes.
        mCenterX = getMeasuredWidth() / 2F;
        mCenterY = h / 2F;
    }

    /**
     * 重设子项目.
     */
    public void resetItemHeight() {
        // The listener stays registered through layouts that report height 0 and removes itself on
        // the first positive height. It then sizes items to the full widget height and runs
        // onSetupMenu.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                final int height = getHeight();
                if (height > 0) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (mMenuAdapter != null) {
                        mMenuAdapter.setItemHeight(height);
                    }
                    onSetupMenu();
                }
            }
        });
    }

    /**
     * 立即重设子项目.
     */
    public void resetItemHeightImmediately() {
        // Does nothing while the widget has not been laid out (height 0), and unlike
        // resetItemHeight it does not rerun onSetupMenu.
        final int height = getHeight();
        if (mMenuAdapter != null && height > 0) {
            mMenuAdapter.setItemHeight(height);
        }
    }

    public void scaleFontSize(float textScale) {
        if (mMenuAdapter != null) {
            mMenuAdapter.setTextScale(textScale);
        }
        // The deferred height reset also reruns onSetupMenu, so the listener is notified again
        // after a scale change.
        resetItemHeight();
    }

    /**
     * 滚动到第一项.
     */
    public void scrollToFirstMenuItem(boolean smooth) {
        if (mMenuAdapter == null) {
            return;
        }
        if (mMenuAdapter.getItemCount() > 0) {
            if (smooth) {
                smoothScrollToPosition(0);
            } else {
                scrollToPosition(0);
            }
        }
        // Runs straight away, so with smooth true it rebinds the rows visible before the animated
        // scroll has moved.
        updateRange();
    }

    /**
     * 滚动到指定项.
     */
    public void scrollToMenuByItem(MenuItem<?> menuItem, boolean smooth) {
        if (mMenuAdapter == null) {
            return;
        }
        int index = mMenuAdapter.indexOfItem(menuItem);
        if (index == -1) {
            return;
        }
        // 如果是最后一项，滚动到adapter最后已设置的条目。
        if (index == mMenuItemList.size() - 1) {
            index = mMenuAdapter.getItemCount() - 1;
        }
        scrollToMenuItemByIndex(index, smooth);
    }

    /**
     * 滚动到指定项.
     */
    public void scrollToMenuItemByIndex(int index, boolean smooth) {
        if (mMenuAdapter == null) {
            return;
        }
        // 检查是否有效
        if (index >= 0) {
            int itemCount = mMenuAdapter.getItemCount();
            if (index >= itemCount) {
                index = itemCount - 1;
            }
            if (smooth) {
                smoothScrollToPosition(index);
            } else {
                scrollToPosition(index);
            }
        }
    }

    public void scrollToMenuItemByIndex(int index) {
        if (mMenuAdapter == null) {
            return;
        }
        // 滚动到索引
        post(new Runnable() {
            @Override
            public void run() {
                // 检查是否有效
                if (index >= 0 && index < mMenuAdapter.getItemCount()) {
                    smoothScrollToPosition(index);
                }
            }
        });
    }

    public void setMenuList(List<MenuItem<?>> menuList, OnMenuSelectedListener listener, MenuItem<?> selectedItem) {
        // An equal list (same elements by equals) returns early, leaving the previous listener and
        // selected item in place too.
        if (mMenuItemList != null && mMenuItemList.equals(menuList)) {
            // 不能更改相同的项目.
            return;
        }
        mMenuItemList = menuList;
        mOnMenuSelectedListener = listener;
        mCurrentItem = selectedItem;
        mMenuAdapter.setItems(menuList);
        resetItemHeight();
    }

    private void onSetupMenu() {
        // Posted so the first layout has placed children under the centre before the lookup. The
        // pending selection is then scrolled to smoothly, and reaching idle notifies the listener
        // a second time.
        post(new Runnable() {
            @Override
            public void run() {
                final View centerView = findCenterView();
                setupHighlightColor(centerView);
                if (mOnMenuSelectedListener != null) {
                    mOnMenuSelectedListener.onMenuSelected(WheelWidget.this, getCurrentMenuItem(centerView));
                }
                if (mCurrentItem != null) {
                    // 恢复项目
                    scrollToMenuByItem(mCurrentItem, true);
                    // Cleared so later height resets, for example from scaleFontSize, do not
                    // scroll back to it.
                    mCurrentItem = null;
                }
            }
        });
    }

    private void updateRange() {
        if (mMenuAdapter == null || mWheelLayoutMgr == null) {
            return;
        }
        // 获取列表首个可见项的位置和末个可见项的位置，然后更新更改。
        int first = mWheelLayoutMgr.findFirstVisibleItemPosition();
        int last = mWheelLayoutMgr.findLastVisibleItemPosition();
        if (first == NO_POSITION || last == NO_POSITION) {
            // 数据为空
            return;
        }
        // Widens the visible range by one row on each side when possible. With first 3, last 5 and
        // 10 items, count 3 becomes 5 and startPos 2, rebinding rows 2 to 6. With first 0,
        // startPos stays 0 and rows 0 to 4 are rebound.
        int count = last - first + 1;
        int startPos = first - 1;
        startPos = startPos >= 0 ? startPos : first;
        count = count + 2 < mMenuAdapter.getItemCount()  ? count + 2 : count;
        mMenuAdapter.notifyItemRangeChanged(startPos, count);
    }

    public void clear() {
        // Nulling the list lets the next setMenuList pass its equality check; the scroll to 0
        // happens before the adapter empties.
        mCurrentItem = null;
        mMenuItemList = null;
        scrollToPosition(0);
        mMenuAdapter.clear();
    }
}
