/*
 * Draws a small pill badge that shows either a verification state (verified, not verified,
 * official, icon only) or a gender-and-age tag, by inflating a merge layout into this
 * ConstraintLayout and restyling its background, icon and text views. The constructor looks up the
 * child views, reads the first type from the verify_mode XML attribute and applies it through
 * setVerifyType, where all per-type styling lives. setGenderAge calls setVerifyType first and then
 * fills in the age and gender text. Both methods lay things out differently depending on
 * ChannelHelper.isIconStyle().
 */
package com.zebra.common.resource;

import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DisplayUtil;

import app.media.AppIds;

import app.channel.ChannelHelper;

import app.call.constant.AppResources;

// 认证标记
// 命名认证/官方认证
public class VerifyBadge extends ConstraintLayout {

    /**
     * Each constant carries the integer code used by the verify_mode XML attribute; fromValue and
     * toValue convert between a code and its constant.
     */
    public enum VerifyType {
        // 官方备案
        OfficialVerify(3),

        // 实名认证
        NamedVerify(1),

        // 未认证
        NamedVerifyNone(11),

        // 只显示ICON
        NamedVerifyIcon(22),

        // 男
        GenderMale(24),

        // 女
        GenderFemale(25);

        public final int value;

        VerifyType(int value) {
            this.value = value;
        }

        /**
         * Scans all constants for a matching code, and any unknown code falls back to NamedVerify:
         * 7 yields NamedVerify, while 24 yields GenderMale.
         */
        static public VerifyType fromValue(int v) {
            for (VerifyType type : VerifyType.values()) {
                if (v == type.getValue())
                    return type;
            }
            return NamedVerify;
        }

        public int getValue() {
            return value;
        }

        public static int toValue(VerifyType type) {
            return type.value;
        }
    }

    private View mBg;

    private ImageView mIv;
    private TextView mTv;

    private TextView mTvGender;
    private TextView itemGenderAgeSplit;

    private View mSpaceLeft;
    private View mSpaceRight;

    private VerifyType mVerifyType = VerifyType.NamedVerify;

    public VerifyBadge(Context context) {
        this(context, null);
    }

    public VerifyBadge(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The child lookups must come before initAttrs and setVerifyType, because the styling reads
     * these fields and is skipped while the background, icon or text view is null.
     */
    public VerifyBadge(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, AppIds.Layout2.merge_verify_badge, this);

        mBg = findViewById(AppIds.Id.verify_badge_bg);
        mIv = findViewById(AppIds.Id.verify_badge_iv);
        mTv = findViewById(AppIds.Id.verify_badge_tv);
        mTvGender = findViewById(AppIds.Id.tv_gender);
        itemGenderAgeSplit = findViewById(AppIds.Id.itemGenderAgeSplit);
        mSpaceLeft = findViewById(AppIds.Id.verify_badge_left);
        mSpaceRight = findViewById(AppIds.Id.verify_badge_right);

        initAttrs(context, attrs);

        setVerifyType(mVerifyType);
    }

    /**
     * With no attributes or no verify_mode value, the default code 1 is read, giving NamedVerify;
     * if reading fails, the exception is printed and mVerifyType keeps its previous value.
     */
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs, AppResources.Styleable.VerifyBadge);
            int mode = a.getInt(AppResources.Styleable.VerifyBadge_verify_mode, VerifyType.toValue(VerifyType.NamedVerify));
            mVerifyType = VerifyType.fromValue(mode);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (a != null) {
                // TypedArray can be closed from API 31 (S) on, and older versions release it with
                // recycle; it is released only if obtaining it succeeded.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    a.close();
                } else {
                    a.recycle();
                }
            }
        }
    }

    /**
     * Restyles as male or female before touching any text, so the gender check below passes once
     * that call returns; without the age text view it returns early.
     */
    public void setGenderAge(boolean isMale, String age) {
        setVerifyType(isMale ? VerifyType.GenderMale : VerifyType.GenderFemale);
        if (mTv == null) {
            return;
        }
        if (mVerifyType == VerifyType.GenderMale || mVerifyType == VerifyType.GenderFemale) {
            // An empty or null age hides the age view, and the gender label and split view are
            // left as they were.
            if (TextUtils.isEmpty(age)) {
                mTv.setVisibility(View.GONE);
            } else {
                mTv.setVisibility(View.VISIBLE);
                // Icon style shows only the age beside the gender icon; the other style, whose
                // icon setVerifyType hides, writes the gender into mTvGender with the split view
                // between label and age.
                if (ChannelHelper.isIconStyle()) {
                    mTv.setText(age);
                } else {
                    mTvGender.setVisibility(View.VISIBLE);
                    itemGenderAgeSplit.setVisibility(View.VISIBLE);
                    mTv.setText(age);
                    mTvGender.setText(isMale ? "男" : "女");
                }
            }
        }
    }

    /**
     * The type is stored before the view check, so it records the last request even when no
     * styling happens; visibility is changed only by the icon-only and gender branches, and no
     * branch here sets a view back to VISIBLE.
     */
    public void setVerifyType(VerifyType type) {
        mVerifyType = type;
        if (mBg == null || mIv == null || mTv == null)
            return;

        if (type == VerifyType.NamedVerify) { // 实名认证
            mBg.setBackgroundResource(AppResources.DrawableRes.bg_corner_10dp_c5f9d4);
            mIv.setImageResource(ChannelHelper.isIconStyle() ?
                    AppResources.DrawableRes.icon_verify_badge :
                    AppResources.DrawableRes.ic_verify_16dp);
            mTv.setText(AppResources.StringRes.verified);
            mTv.setTextColor(getResources().getColor(AppResources.ColorIds.color_34c796));
        } else if (type == VerifyType.NamedVerifyNone) { // 未实名认证
            mBg.setBackgroundResource(AppResources.DrawableRes.bg_corner_10dp_f53c3d_20);
            mIv.setImageResource(AppResources.DrawableRes.ic_verify_badge_gray);
            mTv.setText(AppResources.StringRes.not_verified);
            mTv.setTextColor(getResources().getColor(AppResources.ColorIds.color_ff8383));
        } else if (type == VerifyType.OfficialVerify) { // 官方认证
            mBg.setBackgroundResource(AppResources.DrawableRes.bg_corner_10dp_ffef88_border_1dp_f9c23c);
            mIv.setImageResource(AppResources.DrawableRes.ic_official_badge);
            mTv.setText(AppResources.StringRes.official_verify);
            mTv.setTextColor(getResources().getColor(AppResources.ColorIds.color_f2aa1d));
        } else if (type == VerifyType.NamedVerifyIcon) { // 只显示ICON
            mBg.setBackgroundResource(AppResources.DrawableRes.bg_corner_10dp_c5f9d4);
            mIv.setImageResource(ChannelHelper.isIconStyle() ?
                    AppResources.DrawableRes.icon_verify_badge :
                    AppResources.DrawableRes.ic_verify_16dp);
            // Icon-only keeps the verified icon but hides the background, the text and both side
            // spacers, leaving just the image.
            mBg.setVisibility(View.GONE);
            mTv.setVisibility(View.GONE);
            mSpaceLeft.setVisibility(View.GONE);
            mSpaceRight.setVisibility(View.GONE);
        } else if (type == VerifyType.GenderMale) {
            if (ChannelHelper.isIconStyle()) {
                mIv.setImageResource(AppResources.DrawableRes.ic_gender_male_color);
                // Icon style pads the gender icon by 2dp on every side, converted to pixels by
                // DisplayUtil.dpToPx.
                int padding = DisplayUtil.dpToPx(2.0F);
                mIv.setPadding(padding, padding, padding, padding);
                mBg.setBackgroundResource(AppResources.DrawableRes.bg_corner_10dp_c1e6fc);
            } else {
                // Without icon style the icon is removed and the age text is set to 12sp, since
                // setTextSize with a bare float uses scaled pixels.
                mIv.setVisibility(GONE);//隐藏图标
                mTv.setTextSize(12.0f);//字体大小改为12
                mBg.setBackgroundResource(AppResources.DrawableRes.bg_corner_10dp_cdeaff);
            }
            // One color goes to the age, split and gender label so the tag reads as one piece; the
            // female branch below does the same with its own color.
            mTv.setTextColor(Color.parseColor("#41ABFF"));
            itemGenderAgeSplit.setTextColor(Color.parseColor("#41ABFF"));
            mTvGender.setTextColor(Color.parseColor("#41ABFF"));
        } else if (type == VerifyType.GenderFemale) {
            if (ChannelHelper.isIconStyle()) {
                mIv.setImageResource(AppResources.DrawableRes.ic_gender_female_color);
                int padding = DisplayUtil.dpToPx(2.0F);
                mIv.setPadding(padding, padding, padding, padding);
                mBg.setBackgroundResource(AppResources.DrawableRes.bg_corner_10dp_ffd7e5);
            } else {
                mIv.setVisibility(GONE);//隐藏图标
                mTv.setTextSize(12.0f);//字体大小改为12
                mBg.setBackgroundResource(AppResources.DrawableRes.bg_corner_10dp_ffe1f7);
            }
            mTv.setTextColor(Color.parseColor("#FF72A5"));
            itemGenderAgeSplit.setTextColor(Color.parseColor("#FF72A5"));
            mTvGender.setTextColor(Color.parseColor("#FF72A5"));
        }
    }
}
