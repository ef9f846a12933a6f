/*
 * Variant heart button with a heart icon, a text label, a text image and a Lottie animation view,
 * whose content is chosen by a type. The type is read from XML in initAttrs, defaulting to
 * TypeHeart, and is applied once the child views are found. For the chat, heart and sollatix
 * types, ChannelHelper.isIconStyle() picks between two looks: icon plus label, or text image plus
 * a background drawable. Every type change first cancels a running animation.
 */
package com.zebra.common.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import app.channel.ChannelHelper;

import com.zebra.common.R;

public class HeartButton1 extends ConstraintLayout {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_HEART = 1;
    public static final int TYPE_CHAT = 2;
    public static final int TYPE_SOLLATIX = 3;
    public static final int TYPE_SOLLATIX_ANIM = 4;
    /**
     * Kept when the attribute cannot be read; initAttrs replaces it only after a successful read.
     */
    private HeartButton1Type mType = HeartButton1Type.TypeHeart;

    private ImageView mIcon;
    private ImageView mHeartTextImg;
    private TextView mText;
    private LottieAnimationView mLottieView;

    public enum HeartButton1Type {
        TypeNone(0),
        TypeHeart(1),
        TypeChat(2),
        TypeSollatix(3),
        TypeSollatixAnim(4);

        public final int value;

        HeartButton1Type(int value) {
            this.value = value;
        }

        /**
         * Linear search; values outside 0 to 4, e.g. 7, map to TypeNone.
         */
        public static HeartButton1Type fromValue(int value) {
            for (HeartButton1Type callModelType : HeartButton1Type.values()) {
                if (value == callModelType.getValue()) {
                    return callModelType;
                }
            }

            return TypeNone;
        }

        public int getValue() {
            return value;
        }

        public static int toValue(HeartButton1Type modelType) {
            return modelType.value;
        }
    }


    public HeartButton1(@NonNull Context context) {
        this(context, null);
    }

    public HeartButton1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartButton1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.merge_heart_button_1, this);

        initAttrs(context, attrs);
        mIcon = findViewById(R.id.heartIcon);
        mText = findViewById(R.id.heartText);
        mHeartTextImg = findViewById(R.id.heartTextImg);
        mLottieView = findViewById(R.id.lottie);

        // The four child views must be found first because setButtonType uses them; initAttrs only
        // sets mType.
        setButtonType(mType);
    }


    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, com.zebra.common.R.styleable.HeartButton);
            int value = ta.getInt(com.zebra.common.R.styleable.CallButton_callMode, HeartButton1Type.toValue(HeartButton1Type.TypeHeart));
            mType = HeartButton1Type.fromValue(value);

        } catch (Exception e) {
            e.printStackTrace();

        } finally {
            if (ta != null) {
                // TypedArray can be closed from API 31 on; older versions only recycle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    ta.close();

                } else {
                    ta.recycle();
                }
            }
        }
    }

    public HeartButton1Type getHeartType() {
        return mType;
    }

    public void setButtonType(HeartButton1Type type) {
        mType = type;

        setButtonType(mType.getValue());
    }

    /**
     * Resizes the text label, not the text image or the icon.
     */
    public void setContentHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mText.getLayoutParams();
        layoutParams.height = height;
        mText.setLayoutParams(layoutParams);
    }

    /**
     * Cancels only while an animation is playing, so calling it on an idle or absent animation
     * view does nothing.
     */
    public void stopAnimation() {
        if (mLottieView != null && mLottieView.isAnimating()) {
            mLottieView.cancelAnimation();
        }
    }

    /**
     * Branching uses the raw int while mType comes from fromValue. So 7 stores TypeNone but takes
     * the final branch, which hides the label, whereas 0 takes the first branch and shows it.
     */
    public void setButtonType(int type) {
        mType = HeartButton1Type.fromValue(type);

        // Stopped first so an sollatix animation does not keep playing after switching to another
        // type.
        stopAnimation();

        if (type == TYPE_NONE) {
            mIcon.setVisibility(VISIBLE);
            mIcon.setImageResource(com.zebra.common.R.drawable.ic_heart_20dp);
            mText.setVisibility(View.VISIBLE);
            if (mLottieView != null) {
                mLottieView.setVisibility(GONE);
            }

        } else  if (type == TYPE_CHAT || type == TYPE_HEART) {
            if (ChannelHelper.isIconStyle()) {
                mIcon.setVisibility(VISIBLE);
                mIcon.setImageResource(com.zebra.common.R.drawable.ic_chat_text_1);
                mText.setText("私信");
                mText.setVisibility(View.VISIBLE);
                // Static types hide the animation view that TYPE_SOLLATIX_ANIM shows.
                mLottieView.setVisibility(GONE);
            } else {
                mHeartTextImg.setImageResource(com.zebra.common.R.drawable.ic_chat_text_1);
                this.setBackgroundResource(com.zebra.common.R.drawable.bg_heart_button_text);
            }

        } else if (type == TYPE_SOLLATIX) {
            if (ChannelHelper.isIconStyle()) {
                mIcon.setVisibility(VISIBLE);
                mIcon.setImageResource(com.zebra.common.R.drawable.ic_chat_sollatix_1);
                mText.setText("搭讪");
                mText.setVisibility(View.VISIBLE);
                mLottieView.setVisibility(GONE);
            } else {
                mHeartTextImg.setImageResource(com.zebra.common.R.drawable.ic_chat_sollatix_1);
                this.setBackgroundResource(com.zebra.common.R.drawable.bg_heart_button_sollatix);
            }

        } else if (type == TYPE_SOLLATIX_ANIM) {
            // The animation takes the icon's place: the icon is hidden, the Lottie view shown, and
            // the asset loaded by name and started again on each call.
            if (ChannelHelper.isIconStyle()) {
                mIcon.setVisibility(GONE);

                mLottieView.setVisibility(VISIBLE);
                mLottieView.setAnimation("sollatix.json");
                mLottieView.playAnimation();

                mText.setText("搭讪");
                mText.setVisibility(View.VISIBLE);
            } else {
                mHeartTextImg.setImageResource(com.zebra.common.R.drawable.ic_chat_sollatix_1);
                this.setBackgroundResource(com.zebra.common.R.drawable.bg_heart_button_sollatix);
            }

        } else {
            // Only reached for values outside 0 to 4; the icon's visibility and the Lottie view
            // are left unchanged.
            mIcon.setImageResource(com.zebra.common.R.drawable.ic_heart_20dp);
            mText.setVisibility(View.GONE);
        }
    }
}
