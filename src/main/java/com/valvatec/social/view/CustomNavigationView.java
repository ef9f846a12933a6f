package com.valvatec.social.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.social.main.databinding.MergeCustomNavigationBinding;

import app.image.ImageViewExtKt;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;

import resources.AppResources;

public class CustomNavigationView extends ConstraintLayout implements View.OnClickListener {
    public static final int NAV_HOME = 1;
    public static final int NAV_MOMENT = 2;
    public static final int NAV_IM = 3;
    public static final int NAV_PROFILE = 4;
    private int mCurrentNav = NAV_HOME;
    private ImageView mNavProfileHeader;
    private MergeCustomNavigationBinding mBinding;
    public CustomNavigationView(@NonNull Context context) {
        this(context, null);
    }
    public CustomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public CustomNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = MergeCustomNavigationBinding.inflate(LayoutInflater.from(context), this);
        mBinding.homeClick.setOnClickListener(this);
        mBinding.momentClick.setOnClickListener(this);
        mBinding.imClick.setOnClickListener(this);
        mBinding.profileClick.setOnClickListener(this);
        mNavProfileHeader = mBinding.profileHeader;
        mNavProfileHeader.setVisibility(GONE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                updateCheckStates();
            }
        }, 500);
    }
    public void setNavProfileHeader(String header) {
        // The tab shows the user's own picture once there is one.
        mNavProfileHeader.setVisibility(TextUtils.isEmpty(header) ? GONE : VISIBLE);
        ImageViewExtKt.loadAvatar(mNavProfileHeader, header);
    }
    public void checkNav(int position) {
        mCurrentNav = position;
        updateCheckStates();
    }
    public void updateCheckStates() {
        changeCheckState(mCurrentNav == NAV_HOME, mBinding.homeIcon, mBinding.homeLabel);
        changeCheckState(mCurrentNav == NAV_MOMENT, mBinding.momentIcon, mBinding.momentLabel);
        changeCheckState(mCurrentNav == NAV_IM, mBinding.imIcon, mBinding.imLabel);
        changeCheckState(mCurrentNav == NAV_PROFILE, mBinding.profileIcon, mBinding.profileLabel);
    }
    public long lastClickMills = 0;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public Runnable mRunnable = () -> lastClickMills = 0;
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == AppResources.Id.navHomeClick) {
            if (mCurrentNav != NAV_HOME) {
                mCurrentNav = NAV_HOME;
                if (mOnNavigationClickListener != null) {
                    mOnNavigationClickListener.onHomeClick();
                }
            }
            updateCheckStates();
        } else if (id == AppResources.Id.navMomentClick) {
            if (mCurrentNav != NAV_MOMENT) {
                mCurrentNav = NAV_MOMENT;
                if (mOnNavigationClickListener != null) {
                    mOnNavigationClickListener.onMomentClick();
                }
                updateCheckStates();
            }
        } else if (id == AppResources.Id.navImClick) {
            if (mCurrentNav != NAV_IM) {
                mCurrentNav = NAV_IM;
                if (mOnNavigationClickListener != null) {
                    mOnNavigationClickListener.onImClick();
                }
                updateCheckStates();
            } else {
                // A second tap on the selected IM tab within 300 ms posts an event
                long current = System.currentTimeMillis();
                if (lastClickMills == 0) {
                    lastClickMills = current;
                    mHandler.postDelayed(mRunnable, 300);
                } else if (current - lastClickMills < 300) {
                    mHandler.removeCallbacks(mRunnable);
                    EventBusUtil.post(new MessageWrappers.StopSignal());
                    lastClickMills = 0;
                }
            }
        } else if (id == AppResources.Id.navProfileClick) {
            if (mCurrentNav != NAV_PROFILE) {
                mCurrentNav = NAV_PROFILE;
                if (mOnNavigationClickListener != null) {
                    mOnNavigationClickListener.onProfileClick();
                }
                updateCheckStates();
            }
        }
    }
    private void changeCheckState(boolean checked, CompoundButton... btn) {
        for (CompoundButton compoundButton : btn) {
            compoundButton.setChecked(checked);
        }
    }
    public void setImUnreadCount(int count) {
        mBinding.imBadge.setVisibility(count > 0 ? VISIBLE : GONE);
        mBinding.imBadge.setText((count > 99 ? "99+" : count + ""));
    }
    public void showProfileUnreadRedPoint(boolean show) {
        mBinding.profileBadge.setVisibility(show ? VISIBLE : GONE);
    }
    public interface NavigationClickListener {
        default void onHomeClick() {
        }
        default void onMomentClick() {
        }
        default void onImClick() {
        }
        default void onProfileClick() {
        }
    }
    private NavigationClickListener mOnNavigationClickListener;
    public void setOnNavigationClickListener(NavigationClickListener listener) {
        mOnNavigationClickListener = listener;
    }
}
