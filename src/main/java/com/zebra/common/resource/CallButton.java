/*
 * Builds a pill-shaped call button by inflating a merge layout into itself and showing a video or
 * voice icon next to a price. The three-argument constructor reads callMode and callPrice from XML
 * through initAttrs, then looks up the child views and applies both values. That order is needed
 * because setCallType and setPrice write to the child views, which exist only after the lookup.
 * setPrice can also hide the price unit and coin icon for text that is not a price.
 */
package com.zebra.common.resource;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.R;

public class CallButton extends ConstraintLayout {
    private ImageView mCallIv;
    /**
     * Replaced by initAttrs when the callMode attribute is read.
     */
    private CallMode mCallType = CallMode.VideoCall;
    private TextView mPriceTv;
    private View mPriceUnit;
    /**
     * Kept when callPrice is absent from XML or reading the attributes fails.
     */
    private String mPrice = "0";

    public CallButton(@NonNull Context context) {
        this(context, null);
    }

    public CallButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The merge layout's children are attached directly to this view, so findViewById below
        // can see them.
        inflate(context, R.layout.merge_call_button, this);

        // Runs after the superclass has read XML, so it replaces any background set there.
        setBackgroundResource(com.zebra.common.R.drawable.bg_corner_20dp_fd4186);

        initAttrs(context, attrs);

        mCallIv = findViewById(R.id.callIv);
        mPriceTv = findViewById(R.id.priceTv);
        mPriceUnit = findViewById(R.id.priceUnit);

        // Must come after the lookups, because both calls write to the child views.
        setCallType(mCallType);
        setPrice(mPrice);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs,
                    com.zebra.common.R.styleable.CallButton);

            // Example: a value of 2 gives VoiceCal, while 7 matches no mode and falls back to
            // VideoCall.
            mCallType = CallMode.fromValue(a.getInt(com.zebra.common.R.styleable.CallButton_callMode, CallMode.toValue(CallMode.VideoCall)));
            // getString returns null when callPrice is absent. The "0" default is kept then.
            String price = a.getString(com.zebra.common.R.styleable.CallButton_callPrice);
            if (price != null) {
                mPrice = price;
            }

        } catch (Exception e) {
            // On any failure the field defaults stay in place and construction goes on.
            e.printStackTrace();
        } finally {
            if (a != null) {
                // TypedArray can be closed from API 31 on; older releases return it to the pool
                // with recycle.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    a.close();
                } else {
                    a.recycle();
                }
            }
        }
    }

    private void setCallType(CallMode mode) {
        mCallType = mode;
        // Any mode other than VideoCall gets the voice icon.
        if (mode == CallMode.VideoCall) {
            mCallIv.setImageResource(com.zebra.common.R.drawable.ic_video_call_24dp);
        } else {
            mCallIv.setImageResource(com.zebra.common.R.drawable.ic_voice_call_24dp);
        }
    }

    public void setPrice(String price) {
        setPrice(price, false);
    }

    /**
     * Each branch sets the unit's visibility, the coin drawable and the typeface, so calls can
     * switch freely between the two looks.
     */
    public void setPrice(String price, boolean hidePriceUnit) {
        mPrice = price;
        if (hidePriceUnit) {
            mPriceUnit.setVisibility(View.GONE);
            mPriceTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            mPriceTv.setTypeface(Typeface.DEFAULT);
        } else {
            mPriceUnit.setVisibility(View.VISIBLE);
            mPriceTv.setTypeface(Typeface.DEFAULT_BOLD);
            mPriceTv.setCompoundDrawablesWithIntrinsicBounds(com.zebra.common.R.drawable.ic_gold_12dp, 0, 0, 0);
        }
        mPriceTv.setText(price);
    }

    /**
     * Each value equals the integer used by the callMode XML attribute.
     */
    public enum CallMode {
        VideoCall(1),
        VoiceCal(2);

        public final int value;

        CallMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static int toValue(CallMode mode) {
            return mode.value;
        }

        /**
         * Scans all modes for a matching value and returns VideoCall when none matches.
         */
        public static CallMode fromValue(int value) {
            for (CallMode mode : CallMode.values()) {
                if (value == mode.getValue())
                    return mode;
            }

            return VideoCall;
        }
    }
}
