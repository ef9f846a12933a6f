/*
 * Compound button whose look is chosen by a type: a heart icon, a text image, or both. The type
 * comes from an XML attribute read in initAttrs, defaulting to TypeHeart, and is applied once the
 * child views are found. The nested enum maps each type to the int constants declared above. The
 * two setButtonType overloads keep mType and the shown images in step.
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.R;

public class HeartButton extends ConstraintLayout {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_HEART = 1;
    public static final int TYPE_CHAT = 2;
    public static final int TYPE_SOLLATIX = 3;
    public static final int TYPE_FOLLOW = 4;
    public static final int TYPE_DELETE = 5;

    /**
     * Used when the attribute cannot be read, since initAttrs only replaces it after a successful
     * read.
     */
    private HeartButtonType mType = HeartButtonType.TypeHeart;
    private ImageView mIcon;
    private ImageView mTextImage;

    public enum HeartButtonType {
        TypeNone(0),
        TypeHeart(1),
        TypeChat(2),
        TypeSollatix(3),
        TypeFollow(4),
        TypeDelete(5);

        public final int value;

        HeartButtonType(int value) {
            this.value = value;
        }

        /**
         * Linear search over the values; any int without a matching type, e.g. 9, gives TypeNone
         * instead of failing.
         */
        public static HeartButtonType fromValue(int value) {
            for (HeartButtonType callModelType : HeartButtonType.values()) {
                if (value == callModelType.getValue()) {
                    return callModelType;
                }
            }

            return TypeNone;
        }

        public int getValue() {
            return value;
        }

        public static int toValue(HeartButtonType modelType) {
            return modelType.value;
        }
    }


    public HeartButton(@NonNull Context context) {
        this(context, null);
    }

    public HeartButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.merge_heart_button, this);

        initAttrs(context, attrs);
        mIcon = findViewById(R.id.heartIcon);
        mTextImage = findViewById(R.id.heartTextImg);

        // Views must be looked up before this call, since setButtonType touches mIcon and
        // mTextImage; initAttrs only sets mType and so may run first.
        setButtonType(mType);
    }


    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, com.zebra.common.R.styleable.HeartButton);
            int value = ta.getInt(com.zebra.common.R.styleable.CallButton_callMode, HeartButtonType.toValue(HeartButtonType.TypeHeart));
            mType = HeartButtonType.fromValue(value);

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

    public HeartButtonType getHeartType() {
        return mType;
    }

    public void setButtonType(HeartButtonType type) {
        mType = type;

        // Delegates to the int overload, which sets mType again from the same value.
        setButtonType(mType.getValue());
    }

    /**
     * Changes only the text image's height; the heart icon keeps its own size.
     */
    public void setContentHeight(int height) {
        ViewGroup.LayoutParams layoutParams = mTextImage.getLayoutParams();
        layoutParams.height = height;
        mTextImage.setLayoutParams(layoutParams);
    }

    /**
     * Branches on the raw int, not on mType. For 9, mType becomes TypeNone yet the call falls to
     * the last branch and shows only the heart icon, while 0 takes the first branch and shows the
     * icon plus the heart text image.
     */
    public void setButtonType(int type) {
        mType = HeartButtonType.fromValue(type);

        if (type == TYPE_NONE) {
            mIcon.setImageResource(com.zebra.common.R.drawable.ic_heart_20dp);
            mIcon.setVisibility(View.VISIBLE);
            mTextImage.setVisibility(View.VISIBLE);
            mTextImage.setImageResource(com.zebra.common.R.drawable.ic_heart_text);

        } else  if (type == TYPE_CHAT) {
            mIcon.setVisibility(View.GONE);
            mTextImage.setImageResource(com.zebra.common.R.drawable.ic_chat_text);
            mTextImage.setVisibility(View.VISIBLE);

        } else if (type == TYPE_SOLLATIX) {
            mIcon.setVisibility(View.GONE);
            mTextImage.setImageResource(com.zebra.common.R.drawable.ic_chat_sollatix);
            mTextImage.setVisibility(View.VISIBLE);

        } else if (type == TYPE_FOLLOW) {
            mIcon.setVisibility(View.GONE);
            mTextImage.setImageResource(com.zebra.common.R.drawable.ic_chat_follow);
            mTextImage.setVisibility(View.VISIBLE);

        } else if (type == TYPE_DELETE) {
            mIcon.setVisibility(View.GONE);
            mTextImage.setImageResource(com.zebra.common.R.drawable.ic_chat_delete);
            mTextImage.setVisibility(View.VISIBLE);

        } else {
            mIcon.setImageResource(com.zebra.common.R.drawable.ic_heart_20dp);
            mIcon.setVisibility(View.VISIBLE);
            mTextImage.setVisibility(View.GONE);
            mTextImage.setImageDrawable(null);
        }
    }
}
