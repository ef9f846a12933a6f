/*
 * Draws a two-state switch made of a background image, a thumb image and a text label inside a
 * ConstraintLayout. XML attributes supply a drawable, text, colour, size and gap for each state.
 * The constructor must read them in initAttrs before initView, because initView applies those
 * fields right away. The toggleOn field drives both changeResource, which swaps content, and
 * changeLayout, which moves the thumb and the label to opposite edges. A click anywhere on the
 * view flips the state when enabled and then notifies the listener.
 */
package com.ixdeza.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class CustomToggleView extends ConstraintLayout implements View.OnClickListener{
    // 背景
    private Drawable mOnBg;
    private Drawable mOffBg;
    private ImageView mBgIv;

    // 背景padding
    private int mBgPaddingX;
    private int mBgPaddingY;

    // 文字
    private String mOnText;
    private String mOffText;
    private TextView mToggleTv;
    private int mOnTextColor;
    private int mOffTextColor;
    private int mOnTextSize;
    private int mOffTextSize;
    private int mTextGap;
    /**
     * A value of -1 means no state-specific gap was set, and changeLayout falls back to mTextGap.
     * The same value is exposed as UNSET.
     */
    private int mTextGapOn = -1;
    private int mTextGapOff = -1;

    // thumb
    private Drawable mOnThumbDrawable;
    private Drawable mOffThumbDrawable;
    private ImageView mThumbIv;
    private int mThumbGap;

    /**
     * When attributes are present but toggleOn is not among them, initAttrs overwrites this with
     * false. Only a view built from code without attributes starts on.
     */
    private boolean toggleOn = true;

    /**
     * initAttrs returns before touching this when attrs is null. A view built from code therefore
     * keeps false until setToggleEnable(true), and both clicks and setToggleOn are ignored until
     * then.
     */
    private boolean mToggleEnable;

    private OnToggleChangedListener mOnToggleChangedListener;

    public CustomToggleView(Context context) {
        this(context, null);
    }

    public CustomToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(attrs);
        initView();

        setOnClickListener(this);
    }

    private void initAttrs(AttributeSet attrs) {
        if (getContext() == null) {
            return;
        }
        if (attrs == null) {
            return;
        }
        TypedArray typedArray = null;
        // Any exception while reading is printed and swallowed, so fields read before the failure
        // keep their values and the rest keep their defaults. The finally block still recycles the
        // array.
        try {
            typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.CustomToggleView);
            if (typedArray.hasValue(R.styleable.CustomToggleView_onBackground)) {
                mOnBg = typedArray.getDrawable(R.styleable.CustomToggleView_onBackground);
            }else {
                mOnBg = null;
            }
            if (typedArray.hasValue(R.styleable.CustomToggleView_offBackground)) {
                mOffBg = typedArray.getDrawable(R.styleable.CustomToggleView_offBackground);
            }else {
                mOffBg = null;
            }

            if (typedArray.hasValue(R.styleable.CustomToggleView_onText)) {
                mOnText = typedArray.getString(R.styleable.CustomToggleView_onText);
            }else {
                mOnText = null;
            }
            if (typedArray.hasValue(R.styleable.CustomToggleView_offText)) {
                mOffText = typedArray.getString(R.styleable.CustomToggleView_offText);
            }else {
                mOffText = null;
            }

            // The fallback size is 14sp turned into pixels with the display metrics. For example,
            // a scale of 2 gives 28px.
            int defTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
            if (typedArray.hasValue(R.styleable.CustomToggleView_onTextSize)) {
                mOnTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomToggleView_onTextSize, defTextSize);
            }else {
                mOnTextSize = defTextSize;
            }
            if (typedArray.hasValue(R.styleable.CustomToggleView_offTextSize)) {
                mOffTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomToggleView_offTextSize, defTextSize);
            }else {
                mOffTextSize = defTextSize;
            }

            if (typedArray.hasValue(R.styleable.CustomToggleView_onTextColor)) {
                mOnTextColor = typedArray.getColor(R.styleable.CustomToggleView_onTextColor, Color.BLACK);
            }else {
                mOnTextColor = Color.BLACK;
            }
            if (typedArray.hasValue(R.styleable.CustomToggleView_offTextColor)) {
                mOffTextColor = typedArray.getColor(R.styleable.CustomToggleView_offTextColor, Color.BLACK);
            }else {
                mOffTextColor = Color.BLACK;
            }

            if (typedArray.hasValue(R.styleable.CustomToggleView_textGap)) {
                mTextGap = typedArray.getDimensionPixelSize(R.styleable.CustomToggleView_textGap, 0);
            }else {
                mTextGap = 0;
            }

            if (typedArray.hasValue(R.styleable.CustomToggleView_textGapOn)) {
                mTextGapOn = typedArray.getDimensionPixelSize(R.styleable.CustomToggleView_textGapOn, 0);
            }

            if (typedArray.hasValue(R.styleable.CustomToggleView_textGapOff)) {
                mTextGapOff = typedArray.getDimensionPixelSize(R.styleable.CustomToggleView_textGapOff, 0);
            }

            if (typedArray.hasValue(R.styleable.CustomToggleView_onThumb)) {
                mOnThumbDrawable = typedArray.getDrawable(R.styleable.CustomToggleView_onThumb);
            }else {
                mOnThumbDrawable = null;
            }
            if (typedArray.hasValue(R.styleable.CustomToggleView_offThumb)) {
                mOffThumbDrawable = typedArray.getDrawable(R.styleable.CustomToggleView_offThumb);
            }else {
                mOffThumbDrawable = null;
            }
            if (typedArray.hasValue(R.styleable.CustomToggleView_thumbGap)) {
                mThumbGap = typedArray.getDimensionPixelSize(R.styleable.CustomToggleView_thumbGap, 0);
            }else {
                mThumbGap = 0;
            }

            if (typedArray.hasValue(R.styleable.CustomToggleView_toggleOn)) {
                toggleOn = typedArray.getBoolean(R.styleable.CustomToggleView_toggleOn, false);
            }else {
                toggleOn = false;
            }

            if (typedArray.hasValue(R.styleable.CustomToggleView_backgroundPaddingX)) {
                mBgPaddingX = typedArray.getDimensionPixelSize(R.styleable.CustomToggleView_backgroundPaddingX, 0);
            }else {
                mBgPaddingX = 0;
            }
            if (typedArray.hasValue(R.styleable.CustomToggleView_backgroundPaddingY)) {
                mBgPaddingY = typedArray.getDimensionPixelSize(R.styleable.CustomToggleView_backgroundPaddingY, 0);
            }else {
                mBgPaddingY = 0;
            }

            if (typedArray.hasValue(R.styleable.CustomToggleView_toggleEnable)) {
                mToggleEnable = typedArray.getBoolean(R.styleable.CustomToggleView_toggleEnable, true);
            }else {
                mToggleEnable = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            if (typedArray != null) {
                typedArray.recycle();
            }
        }

    }

    private void initView() {
        // Attaching to this view makes the three ids below direct children, and the ConstraintSet
        // in changeLayout refers to them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_custom_toggle, this, true);

        mToggleTv = findViewById(R.id.custom_toggle_tv);
        mThumbIv = findViewById(R.id.custom_thumb_iv);
        mBgIv = findViewById(R.id.custom_toggle_bg);
        changeResource();
        changeLayout(false);
    }

    private void changeLayout(boolean animate) {
        // The current constraints are cloned, and only the horizontal anchors of the thumb and
        // label are cleared and rebuilt; all other constraints stay as they are.
        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);

        constraintSet.clear(R.id.custom_thumb_iv, ConstraintSet.START);
        constraintSet.clear(R.id.custom_thumb_iv, ConstraintSet.END);

        constraintSet.clear(R.id.custom_toggle_tv, ConstraintSet.START);
        constraintSet.clear(R.id.custom_toggle_tv, ConstraintSet.END);

        // When on, the thumb is pinned to the parent's end with mThumbGap, and the label to the
        // start with mTextGapOn, or mTextGap if that is -1. When off, the thumb goes to the start
        // and the label to the end with mTextGapOff or mTextGap. For example, with textGap 8px and
        // textGapOff unset, the off label sits 8px from the end.
        constraintSet.connect(R.id.custom_thumb_iv, toggleOn ? ConstraintSet.END : ConstraintSet.START, ConstraintSet.PARENT_ID, toggleOn ? ConstraintSet.END : ConstraintSet.START, mThumbGap);
        constraintSet.connect(R.id.custom_toggle_tv, toggleOn ? ConstraintSet.START : ConstraintSet.END, ConstraintSet.PARENT_ID, toggleOn ? ConstraintSet.START : ConstraintSet.END, toggleOn ? (mTextGapOn == -1 ? mTextGap : mTextGapOn) : (mTextGapOff == -1 ? mTextGap : mTextGapOff));

        if (animate) {
            // The transition has to begin before applyTo so that the constraint change is animated
            // instead of jumping.
            TransitionManager.beginDelayedTransition(this);
        }
        constraintSet.applyTo(this);
    }

    private void changeResource() {
        mBgIv.setImageDrawable(toggleOn ? mOnBg : mOffBg);
        // The background padding is the same in both states; only the drawable changes.
        mBgIv.setPadding(mBgPaddingX, mBgPaddingY, mBgPaddingX, mBgPaddingY);
        mThumbIv.setImageDrawable(toggleOn ? mOnThumbDrawable : mOffThumbDrawable);
        mToggleTv.setText(toggleOn ? mOnText : mOffText);
        mToggleTv.setTextColor(toggleOn ? mOnTextColor : mOffTextColor);
        // The sizes were stored as pixels, so the PX unit keeps them from being scaled a second
        // time.
        mToggleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, toggleOn ? mOnTextSize : mOffTextSize);
    }

    /**
     * A user flip updates state, content and then the animated layout before the listener runs, so
     * the listener sees the view already switched.
     */
    private void toggle() {
        if (!mToggleEnable) {
            return;
        }

        toggleOn = !toggleOn;
        changeResource();
        changeLayout(true);

        if (mOnToggleChangedListener != null) {
            mOnToggleChangedListener.onToggleChanged(toggleOn);
        }
    }

    public void setOnToggleChanged(OnToggleChangedListener onToggleChangedListener) {
        mOnToggleChangedListener = onToggleChangedListener;
    }

    public void setToggleEnable(boolean toggleEnable) {
        mToggleEnable = toggleEnable;
    }

    /**
     * Unlike toggle, this sets the state directly without animation and is ignored while disabled.
     * The listener fires even when the value is unchanged, and it runs before the visuals are
     * updated.
     */
    public void setToggleOn(boolean on) {
        if (!mToggleEnable) {
            return;
        }

        toggleOn = on;

        if (mOnToggleChangedListener != null) {
            mOnToggleChangedListener.onToggleChanged(on);
        }

        changeResource();
        changeLayout(false);
    }

    @Override
    public void onClick(View v) {
        toggle();
    }

    public interface OnToggleChangedListener {
        /**
         * Receives the new state after a click, or the requested state from setToggleOn.
         */
        void onToggleChanged(boolean toggleOn);
    }

    /**
     未设置
     */
    public static final int UNSET = -1;
}
