/*
 * Builds a chat screen's title bar by inflating a view binding into this ConstraintLayout, then
 * caching the back button, unread badge, nickname, relation button and cheat-tips group. The
 * constructor styles the badge differently when ChannelHelper reports the target channel. It also
 * shows the cheat tips and routes both close icons back to this view's own onClick. The host
 * screen then fills in name, online dot, relation, heart value, avatars and unread count, and
 * attaches its click listeners through the setters. Several setters also branch on the same
 * channel check, so the bar looks different on that channel.
 */
package com.ixdeza.imkit_comon.view;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdeza.imkit_comon.databinding.CustomImChatTitlebarBinding;
import com.zebra.p2p.R;

import kotlin.Unit;

import app.util2.DisplayUtil;
import app.util2.DrawableUtil;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.call.constant.AppResources;

import app.im.data.ImResources;

public class CustomIMChatTitleBar extends ConstraintLayout implements View.OnClickListener {
    private TextView mNickNameTv;
    private CheckedTextView mRelationBtn;
    private View mBackBtn;
    private TextView mUnreadCountTv;
    private View mImCheatTipsGroup;

    private boolean meIsMan = true;

    public CustomImChatTitlebarBinding binding;

    public CustomIMChatTitleBar(@NonNull Context context) {
        this(context, null);
    }


    public CustomIMChatTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomIMChatTitleBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come first: every findViewById below searches this view's children, and
        // they only exist once the layout has been inflated into this.
        binding = CustomImChatTitlebarBinding.inflate(
                LayoutInflater.from(getContext()),
                this
        );
        mBackBtn = findViewById(ImResources.Id.backBtn);
        mUnreadCountTv = findViewById(ImResources.Id.unreadCount);
        // The badge gets a rounded-rectangle background with a 13dp corner radius. Its colour
        // comes from a color resource on the target channel and is a translucent white everywhere
        // else.
        if (ChannelHelper.INSTANCE.isTargetChannel()){
            mUnreadCountTv.setBackgroundDrawable(DrawableUtil.createRoundRectShape(getResources().getColor(AppResources.ColorRes.color_ffe9f1), DisplayUtil.dpToPx(13.0F)));
        } else {
            mUnreadCountTv.setBackgroundDrawable(DrawableUtil.createRoundRectShape(Color.parseColor("#33FFFFFF"), DisplayUtil.dpToPx(13.0F)));
        }
        mNickNameTv = findViewById(ImResources.Id.nickName);
        mRelationBtn = findViewById(ImResources.Id.relationBtn);
        mImCheatTipsGroup = findViewById(ImResources.Id.imCheatTipsGroup);


        // The cheat tips start visible each time the bar is built. Only the close icon, through
        // onClick, hides them again.
        showImCheatTips(true);
        TextView tipTv = findViewById(ImResources.Id.imCheatNoticeTv);
        tipTv.setSelected(true);
        findViewById(ImResources.Id.imCheatNoticeCloseIv).setOnClickListener(this);

        findViewById(ImResources.Id.ivFollowGuideCloseIv).setOnClickListener(this);

    }
    public View getBackBtn() {
        return mBackBtn;
    }
    public View getMoreView() {
        return binding.ivMore;
    }

    public void hideFollowGuideBar() {
        binding.groupFollowGuide.setVisibility(GONE);
    }

    public void showFollowGuideBar() {
        binding.groupFollowGuide.setVisibility(VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Only the two close icons registered in the constructor reach this listener; clicks on
        // any other id are ignored. Hiding the tips is animated through showImCheatTips, while the
        // follow guide is hidden at once.
        if (v.getId() == ImResources.Id.imCheatNoticeCloseIv) {
            showImCheatTips(false);
        } else if (v.getId() == ImResources.Id.ivFollowGuideCloseIv) {
            hideFollowGuideBar();
        }
    }

    /**
     * The back button and the unread badge share one listener, so tapping the count does the same
     * thing as back. If the back button was not found, neither view gets the listener.
     */
    public void setBackButtonClickAction(OnClickListener listener) {
        if (mBackBtn != null) {
            mBackBtn.setOnClickListener(listener);
            mUnreadCountTv.setOnClickListener(listener);
        }
    }

    public void setFollowButtonClickAction(View.OnClickListener listener) {
        binding.tvFollowGuide.setOnClickListener(listener);
    }

    public void setHeartLevelUrl(String url) {
        // The level icon sits before the heart value; an empty url clears it.
        binding.tvHeartValue.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        // The old icon is cleared first, so a null or empty url leaves no icon, and no stale icon
        // stays while the new one loads. The callback sets the loaded drawable at the start
        // position.
        if (url != null && !url.isEmpty()) {
            ImageViewExtKt.loadDrawable(getContext(), url, drawable -> {
                binding.tvHeartValue.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                return Unit.INSTANCE;
            }, null);
        }
    }

    public void setHeartScoreClickAction(OnClickListener listener) {
        if (binding != null && binding.tvHeartValue != null) {
            binding.tvHeartValue.setOnClickListener(listener);
        }
    }

    public void setHeartValue(double heartValue) {
        // Double.toString drives the text: 12.0 becomes "12.0" and the regex trims it to "12",
        // while 12.5 stays "12.5". Values that print in exponent form, such as "1.0E7", do not end
        // in ".0" and keep their exponent.
        String heartString = heartValue + "";

        // 只去掉末尾的 ".0"
        if (ChannelHelper.INSTANCE.isTargetChannel()) {
            // On the target channel the trimmed value is shown after a label; elsewhere only the
            // number is shown.
            binding.tvHeartValue.setText("心动值 " + heartString.replaceAll("\\.0$", ""));
        } else {
            binding.tvHeartValue.setText(heartString.replaceAll("\\.0$", ""));
        }
    }

    public void setManHead(String url) {
        // Avatars load only off the target channel; on that channel this call changes nothing.
        if (!ChannelHelper.INSTANCE.isTargetChannel()) {
            ImageViewExtKt.loadAvatar(binding.ivHeadLeft, url);
        }
    }

    public void setManHeadClickAction(OnClickListener listener) {
    }

    public void setMeIsMan(boolean meIsMan) {
        this.meIsMan = meIsMan;
    }

    public void setMoreClickAction(OnClickListener listener) {
        if (binding != null && binding.ivMore != null) {
            binding.ivMore.setOnClickListener(listener);
        }
    }

    public void setNickNameClickAction(View.OnClickListener action) {
        if (binding != null && binding.nickName != null) {
            binding.nickName.setOnClickListener(action);
        }
    }

    public void setOnline(boolean online) {
        // An online peer's name carries the online dot after it.
        mNickNameTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, online ? R.drawable.private_prof_ic_online : 0, 0);
    }

    public void setRelation(int relation) {
        // Relation 0 shows follow and unchecked, and 1 shows followed and checked. Any other
        // value, for example 2, shows friend and stays unchecked.
        boolean notFollowed = relation == 0;
        if (notFollowed) {
            mRelationBtn.setText(AppResources.StringRes.follow);
            mRelationBtn.setChecked(false);
        } else {
            boolean followed = relation == 1;
            mRelationBtn.setText(followed ? AppResources.StringRes.followed : AppResources.StringRes.friend);
            mRelationBtn.setChecked(followed);
        }
    }

    public void setTitle(String title) {
        mNickNameTv.setText(title);
    }

    public void setUnreadCount(int unreadCount) {
        // Zero uses INVISIBLE rather than GONE, so the badge keeps its space and the title does
        // not shift. Any nonzero value is shown as is, negatives included.
        if (unreadCount == 0) {
            mUnreadCountTv.setVisibility(View.INVISIBLE);

        } else {
            mUnreadCountTv.setVisibility(View.VISIBLE);
            mUnreadCountTv.setText(unreadCount + "");
        }
    }

    public void setWomanHead(String url) {
        // Like setManHead, this loads into the right-hand avatar only off the target channel.
        if (!ChannelHelper.INSTANCE.isTargetChannel()) {
            ImageViewExtKt.loadAvatar(binding.ivHeadRight, url);
        }
    }

    public void setWomanHeadClickAction(OnClickListener listener) {
    }

    public void showImCheatTips(boolean show) {
        // The delayed transition must start before the visibility change so that the next layout
        // pass animates the group in or out.
        TransitionManager.beginDelayedTransition(this);
        mImCheatTipsGroup.setVisibility(show ? VISIBLE : GONE);
    }

    public void showRelationButton(boolean show) {
        // Hiding uses INVISIBLE, so the button keeps its space in the layout.
        mRelationBtn.setVisibility(show ? VISIBLE : View.INVISIBLE);
    }
}
