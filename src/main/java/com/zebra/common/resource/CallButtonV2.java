/*
 * Works like CallButton but inflates a different merge layout, sets no background in code, uses
 * line-style icons and adds a Msg mode with a message icon. It reads the same CallButton styleable
 * attributes, callMode and callPrice. The constructor reads attributes first, looks up the child
 * views, then applies the mode and price, since both setters need the views. setPrice swaps
 * between a bold price with coin icon and unit, and plain text without them.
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

public class CallButtonV2 extends ConstraintLayout {
    private ImageView mCallIv;
    /**
     * Replaced by initAttrs when the callMode attribute is read.
     */
    private CallMode mCallType = CallMode.VideoCall;
    private TextView mPriceTv;
    private View mPriceUnit;
    /**
     * Kept when callPrice is absent or reading the attributes fails.
     */
    private String mPrice = "0";

    public CallButtonV2(@NonNull Context context) {
        this(context, null);
    }

    public CallButtonV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallButtonV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children of the merge layout attach straight to this view, so the later lookups find
        // them.
        inflate(context, R.layout.merge_call_button_v2, this);

        // Only fields are set here; the views are not touched until the lookups below have run.
        initAttrs(context, attrs);

        mCallIv = findViewById(R.id.callIv);
        mPriceTv = findViewById(R.id.priceTv);
        mPriceUnit = findViewById(R.id.priceUnit);

        setCallType(mCallType);
        setPrice(mPrice);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = null;
        try {
            // Reads the CallButton styleable, so both button types accept the same XML attributes.
            a = context.obtainStyledAttributes(attrs,
                    com.zebra.common.R.styleable.CallButton);

            // Example: 3 gives Msg, while an unknown value such as 9 gives VideoCall.
            mCallType = CallMode.fromValue(a.getInt(com.zebra.common.R.styleable.CallButton_callMode, CallMode.toValue(CallMode.VideoCall)));
            // Null when callPrice is absent; the "0" default is kept then.
            String price = a.getString(com.zebra.common.R.styleable.CallButton_callPrice);
            if (price != null) {
                mPrice = price;
            }
        } catch (Exception e) {
            // On failure the field defaults stay and construction continues.
            e.printStackTrace();
        } finally {
            if (a != null) {
                // close exists from API 31; earlier releases use recycle, and both release the
                // array.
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
        // Msg is the only mode that reaches the final branch and gets the message icon.
        if (mode == CallMode.VideoCall) {
            mCallIv.setImageResource(com.zebra.common.R.drawable.ic_video_call_line_24dp);
        } else if (mode == CallMode.VoiceCal) {
            mCallIv.setImageResource(com.zebra.common.R.drawable.ic_voice_call_line_24dp);
        } else {
            mCallIv.setImageResource(com.zebra.common.R.drawable.ic_msg_line_24dp);
        }
    }

    public void setPrice(String price) {
        setPrice(price, false);
    }

    /**
     * Each branch sets visibility, drawable and typeface together, so switching looks back and
     * forth leaves no leftovers.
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
     * Values match the integers of the callMode attribute; Msg uses 3.
     */
    public enum CallMode {
        VideoCall(1),
        VoiceCal(2),
        Msg(3),
        ;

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
         * Linear match on value, with VideoCall as the fallback for unknown input.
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
