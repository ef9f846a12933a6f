/*
 * A ConstraintLayout that inflates voice, video, quick and activity-banner groups into itself and
 * drives their visibility. The arrow image and its text toggle mState between STATE_DEFAULT and
 * STATE_EXPANDED. Each animated change goes through buildTransition, which starts an
 * AutoTransition and clones the current constraints, and then applyMenuCollapse changes group
 * visibility and arrow rotation. Clicks on the voice, video or default backgrounds go to
 * OnSollatixMenuClickListener and then collapse the menu, while OnExpandStateListener hears each
 * state change. setActivityBannerData fills the banner and its dot indicator, and setVisibility
 * starts or stops banner autoplay.
 */
package com.zebra.common.sollatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Color;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import app.call.constant.AppResources;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.ScaleCircleNavigator;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.zebra.common.R;

/**
 * Menu with voice and video sollatix groups that the arrow expands and collapses, plus a quick
 * sollatix group and an activity banner group; the setters keep at most one of those two visible.
 */
public class SollatixMenuLayout extends ConstraintLayout implements View.OnClickListener {
    /**
     * Length in milliseconds of the expand and collapse transition, until setAnimationDuration
     * replaces it.
     */
    public static final int DEFAULT_DURATION_MS = 200;
    /**
     * Values stored in mState; onClick toggles only when mState holds one of these two.
     */
    public static final int STATE_DEFAULT = 0;
    public static final int STATE_EXPANDED = 1;

    private int mState = STATE_DEFAULT;
    private int mDuration = DEFAULT_DURATION_MS;

    private View mGroupVoice;
    private View mGroupVideo;
    private TextView mArrowText;
    private ImageView mArrowIv;
    private View mGroupQuickSollatix;
    private View mGroupActivityBanner;
    private MagicIndicator activityBannerIndicator;
    private OnExpandStateListener mOnExpandStateListener;
    private OnSollatixMenuClickListener mOnSollatixMenuClickListener;
    /**
     * Read by applyMenuCollapse to decide whether the video group takes part in animated expand
     * and collapse; it starts false and only setQuickSollatixEnable writes it.
     */
    private boolean mQuickSollatixEnabled;
    private Banner activityBanner;

    public SollatixMenuLayout(@NonNull Context context) {
        this(context, null);
    }

    public SollatixMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SollatixMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The findViewById lookups below depend on this inflation having added the views to this
        // layout first.
        View.inflate(context, R.layout.merge_sollatix, this);
        mGroupQuickSollatix = findViewById(R.id.groupQuickSollatix);
        mGroupVideo = findViewById(R.id.groupSollatixVideo);
        mGroupVoice = findViewById(R.id.groupSollatixVoice);
        mGroupActivityBanner = findViewById(R.id.groupActivityBanner);
        activityBanner = findViewById(R.id.activityBanner);
        activityBannerIndicator = findViewById(R.id.activityBannerIndicator);
        mArrowText = findViewById(R.id.sollatixArrowText);
        mArrowIv = findViewById(R.id.sollatixArrow);
        // Starts collapsed without a transition during construction; onCollapsed is not delivered
        // here because no expand listener can be set yet.
        collapseMenu(false);

        // The three backgrounds act as menu items, while the arrow image and its text both toggle
        // the menu.
        findViewById(R.id.bgSollatixVoice).setOnClickListener(this);
        findViewById(R.id.bgSollatixVideo).setOnClickListener(this);
        findViewById(R.id.bgSollatixDefault).setOnClickListener(this);
        findViewById(R.id.sollatixArrow).setOnClickListener(this);
        findViewById(R.id.sollatixArrowText).setOnClickListener(this);
    }

    private void applyMenuCollapse(int visibility) {
        // The transition must begin before the set is changed and applied, because
        // beginDelayedTransition records the current layout as the animation's start state.
        ConstraintSet set = buildTransition();
        // The video group follows the menu state only while quick sollatix is enabled; otherwise it
        // keeps whatever visibility it already had.
        if (mQuickSollatixEnabled) {
            set.setVisibility(R.id.groupSollatixVideo, visibility);
        }
        set.setVisibility(R.id.groupSollatixVoice, visibility);
        // 180 degrees while the groups show and 0 while they are hidden.
        set.setRotation(R.id.sollatixArrow, visibility == VISIBLE ? 180 : 0);
        set.applyTo(this);
    }

    @NonNull
    private ConstraintSet buildTransition() {
        TransitionSet transition = new AutoTransition();
        transition.setDuration(mDuration);
        // The next layout pass animates from the recorded positions to the ones the applied
        // ConstraintSet produces, over mDuration.
        TransitionManager.beginDelayedTransition(this, transition);
        ConstraintSet set = new ConstraintSet();
        // Cloning copies the current constraints of every child, so only the visibility and
        // rotation set afterwards differ.
        set.clone(this);
        return set;
    }

    private void onCollapse() {
        // The state changes before the listener runs, so isExpanded() already returns false inside
        // onCollapsed.
        mState = STATE_DEFAULT;
        mArrowText.setText(AppResources.StringRes.sollatix_menu_expand);
        applyMenuCollapse(GONE);
        if (mOnExpandStateListener != null) {
            mOnExpandStateListener.onCollapsed();
        }
    }

    private void onExpanded() {
        // Likewise set first, so isExpanded() returns true inside onExpanded.
        mState = STATE_EXPANDED;
        mArrowText.setText(AppResources.StringRes.sollatix_menu_collapse);
        applyMenuCollapse(VISIBLE);
        if (mOnExpandStateListener != null) {
            mOnExpandStateListener.onExpanded();
        }
    }

    /**
     * With withAnimation false, views change directly and no transition runs, and both groups are
     * hidden whatever mQuickSollatixEnabled is. With true, the animated path leaves the video group
     * alone when quick sollatix is off.
     */
    public void collapseMenu(boolean withAnimation) {
        if (withAnimation) {
            onCollapse();
        } else {
            mGroupVideo.setVisibility(GONE);
            mGroupVoice.setVisibility(GONE);
            mArrowText.setText(AppResources.StringRes.sollatix_menu_expand);
            mArrowIv.setRotation(0);
            mState = STATE_DEFAULT;
            if (mOnExpandStateListener != null) {
                mOnExpandStateListener.onCollapsed();
            }
        }
    }

    public boolean isActivityBannerEnabled() {
        // Reads the group's actual visibility rather than a stored flag, so INVISIBLE also counts
        // as disabled.
        return mGroupActivityBanner.getVisibility() == VISIBLE;
    }

    public boolean isExpanded() {
        return mState == STATE_EXPANDED;
    }

    public boolean isQuickSollatixEnabled() {
        return mQuickSollatixEnabled;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each menu item calls its listener first and then collapses with animation, which also
        // fires onCollapsed when the menu was already collapsed.
        if (id == R.id.bgSollatixVoice) {
            if (null != mOnSollatixMenuClickListener) {
                mOnSollatixMenuClickListener.onVoiceClick();
            }
            onCollapse();
        } else if (id == R.id.bgSollatixVideo) {
            if (null != mOnSollatixMenuClickListener) {
                mOnSollatixMenuClickListener.onVideoClick();
            }
            onCollapse();
        } else if (id == R.id.bgSollatixDefault) {
            if (null != mOnSollatixMenuClickListener) {
                mOnSollatixMenuClickListener.onDefaultClick(true);
            }
            onCollapse();
        } else if (id == R.id.sollatixArrowText || id == R.id.sollatixArrow) {
            // From STATE_DEFAULT the arrow expands and from STATE_EXPANDED it collapses; any other
            // mState value is ignored.
            if (mState == STATE_DEFAULT) {
                onExpanded();
            } else if (mState == STATE_EXPANDED) {
                onCollapse();
            }
        }
    }

    /**
     * Stays null until a non-empty list arrives; setVisibility uses it to tell whether the banner
     * has data to start or stop.
     */
    public ActivityBannerAdapter mBannerAdapter;

    public void setActivityBannerData(List<ActivityBannerBean> beanList) {
        // If any banner view is missing from the layout, or the list is null or empty, nothing
        // changes and the banner keeps its previous data.
        if (mGroupActivityBanner != null && activityBanner != null
                && activityBannerIndicator != null) {
            if (beanList != null && !beanList.isEmpty()) {
                // Only the first call creates the adapter and the click forwarder; later calls
                // replace the data through setDatas.
                if (mBannerAdapter == null) {
                    mBannerAdapter = new ActivityBannerAdapter(beanList);
                    activityBanner.setAdapter(mBannerAdapter);
                    // The menu listener is read at tap time, so a listener set after the data
                    // still receives banner clicks.
                    activityBanner.setOnBannerListener((OnBannerListener<ActivityBannerBean>) (data, position) -> {
                        if (mOnSollatixMenuClickListener != null) {
                            mOnSollatixMenuClickListener.onActivityBannerClick(data);
                        }
                    });
                } else {
                    activityBanner.setDatas(beanList);
                }
                // Passes each page event on to the MagicIndicator so the dots follow the banner.
                activityBanner.addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                        activityBannerIndicator.onPageScrolled(i, v, i1);
                    }

                    @Override
                    public void onPageSelected(int i) {
                        activityBannerIndicator.onPageSelected(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                        activityBannerIndicator.onPageScrollStateChanged(i);
                    }
                });
                // A new navigator is built each time so the circle count matches the current list;
                // for example, three beans give three dots.
                ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getContext());
                circleNavigator.setFollowTouch(false);
                circleNavigator.setCircleCount(beanList.size());
                circleNavigator.setCircleSpacing(ConvertUtils.dp2px(4f));
                // With equal maximum and minimum radius the selected dot is not enlarged and
                // differs only by colour.
                circleNavigator.setMaxRadius(ConvertUtils.dp2px(2.5f));
                circleNavigator.setMinRadius(ConvertUtils.dp2px(2.5f));
                circleNavigator.setSelectedCircleColor(Color.parseColor("#D9D9D9"));
                // The same RGB as the selected colour with a 0x80 alpha byte, which makes
                // unselected dots about half transparent.
                circleNavigator.setNormalCircleColor(Color.parseColor("#80D9D9D9"));
                circleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
                    @Override
                    public void onClick(int position) {
                        // Tapping a dot moves the banner to that page.
                        if (activityBanner != null) {
                            activityBanner.setCurrentItem(position);
                        }
                    }
                });
                activityBannerIndicator.setNavigator(circleNavigator);
                // A single item gets no indicator, because one dot shows no position.
                if (beanList.size() == 1) {
                    activityBannerIndicator.setVisibility(GONE);
                } else {
                    activityBannerIndicator.setVisibility(VISIBLE);
                }
            }
        }

    }


    /**
     * Turning the banner on turns quick sollatix off. The calls between the two setters always end,
     * because each one calls the other only when enabling, and then passes false.
     */
    public void setActivityBannerEnabled(boolean enabled) {
        if (enabled) {
            // Runs before the banner group is shown, so the quick group is already hidden when the
            // banner appears.
            setQuickSollatixEnable(false);
        }
        mGroupActivityBanner.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setAnimationDuration(int durationMs) {
        // Takes effect at the next transition, because buildTransition reads mDuration each time.
        mDuration = durationMs;
    }

    public void setOnSollatixMenuClickListener(OnSollatixMenuClickListener listener) {
        mOnSollatixMenuClickListener = listener;
    }

    public void setOnExpandStateListener(OnExpandStateListener listener) {
        mOnExpandStateListener = listener;
    }

    /**
     * Quick sollatix and the banner exclude each other; see setActivityBannerEnabled.
     */
    public void setQuickSollatixEnable(boolean enabled) {
        // Stored before any view changes; an already expanded menu keeps the video group as it is
        // until the next animated expand or collapse reads this flag.
        mQuickSollatixEnabled = enabled;
        if (enabled) {
            setActivityBannerEnabled(false);
        }
        mGroupQuickSollatix.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setVisibility(boolean visible) {
        // Calls the View.setVisibility(int) overload; this boolean method is a separate overload,
        // not an override.
        setVisibility(visible ? VISIBLE : GONE);
        // 0 is View.VISIBLE; autoplay is started or stopped only while the banner group shows and
        // an adapter exists, so a banner that never got data is left alone.
        if (mGroupActivityBanner != null && mGroupActivityBanner.getVisibility() == 0 && mBannerAdapter != null) {
            if (visible) {
                activityBanner.start();
            } else {
                activityBanner.stop();
            }
        }
    }

    /**
     * Every method has an empty default, so a listener overrides only the clicks it needs.
     */
    public interface OnSollatixMenuClickListener {
        /**
         * Sollatix with audio
         */
        default void onVoiceClick(){}

        /**
         * Sollatix with video
         */
        default void onVideoClick(){}

        /**
         * The default background click always passes true here.
         */
        default void onDefaultClick(boolean withAnimation){}

        default void onActivityBannerClick(ActivityBannerBean bean) {}
    }


    /**
     * Both the animated and the direct collapse paths call onCollapsed after mState changes;
     * onExpanded comes only from an arrow click.
     */
    public interface OnExpandStateListener {
        default void onExpanded() {}
        default void onCollapsed() {}
    }
}
