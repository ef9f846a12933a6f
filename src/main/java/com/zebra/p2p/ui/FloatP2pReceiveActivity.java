/*
 * Shows a small floating invitation window at the top of the screen. The window takes the caller's
 * details from a parcelable UserInfo extra and finishes at once when that extra is missing.
 * call_type 1 is shown as video; any other value, including a missing extra, is shown as voice.
 * The hang-up button only finishes the activity, back presses are ignored, and new intents are
 * logged without refreshing the screen.
 */
package com.zebra.p2p.ui;

import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.zebra.common.model.UserInfo;
import com.zebra.p2p.databinding.FloatP2pReceiveActivityBinding;

import app.util2.DisplayUtil;
import app.util2.DrawableUtil;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.call.constant.AppResources;

import app.log2.Logger;

/**
 * @desc : 旧版本双人聊天邀请
 */
@RouterUri(path = "/p2pCallReceive")
@Deprecated
public class FloatP2pReceiveActivity extends AppCompatActivity {
    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window has no dim, a fixed 343×218 dp size and top-centre gravity. Assigning flags
        // replaces the existing window flags with these two. FLAG_NOT_TOUCH_MODAL lets touches
        // outside the window reach the windows behind it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.dimAmount = 0.0f;
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.width = DisplayUtil.dpToPx(343);
        layoutParams.height = DisplayUtil.dpToPx(218);
        getWindow().setAttributes(layoutParams);

        FloatP2pReceiveActivityBinding binding = FloatP2pReceiveActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        UserInfo userInfo = intent.getParcelableExtra("user_info");
        // The invitation cannot be drawn without caller details, so the window closes.
        if (userInfo == null) {
            finish();
            return;
        }
        int callType = intent.getIntExtra("call_type", -1);
        // Only video shows the background image. Voice instead gets a rounded left-to-right
        // gradient with a 20 dp radius.
        if (callType == 1) {
            binding.callBgIv.setVisibility(View.VISIBLE);
            binding.callType.setText("正在邀请您视频通话...");
        } else {
            binding.callType.setText("正在邀请您语音通话...");
            binding.getRoot().setBackground(DrawableUtil.createGradientRounded(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xE6383838, 0x66000000}, DisplayUtil.dpToPx(20)));
        }
        binding.callerName.setText(userInfo.nickName);
        binding.callAge.setText(userInfo.age + "");
        // gender 0 selects the female icon, and every other value selects the male icon.
        binding.callAge.setCompoundDrawablesRelativeWithIntrinsicBounds(userInfo.gender == 0 ? AppResources.DrawableRes.ic_gender_female_color_16dp : AppResources.DrawableRes.ic_gender_male_color_16dp, 0, 0, 0);
        binding.callHeight.setText(userInfo.height + "CM");
        // The per-minute price comes from videoPrice for call type 1 and from voicePrice
        // otherwise, matching the label chosen above.
        binding.callPrice.setText(String.format("%d金币/分钟", callType == 1 ? userInfo.videoPrice : userInfo.voicePrice));

        binding.callHangup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the window is the only action; the code sends no reply to the caller.
                finish();
            }
        });
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is not read, so the window keeps showing the first caller.
        Logger.logDebug("p2pCallReceive", "onNewIntent: ");
    }

    @Override
    public void onBackPressed() {
    }

}
