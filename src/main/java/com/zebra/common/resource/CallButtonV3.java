/*
 * Shows an icon above or beside a text label, with the icon picked from four modes including
 * Follow. The constructor reads callMode and callName from the CallButton styleable, looks up the
 * icon and text views, then applies the mode and label. After construction, callers can hide the
 * icon, replace the label or recolor it. setName changes only the shown text, leaving the stored
 * name field as it was.
 */
package com.zebra.common.resource;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.common.R;

public class CallButtonV3 extends ConstraintLayout {
    private ImageView mCallIv;
    private TextView tv;

    /**
     * Stays Follow only if reading the attributes fails, because a missing callMode attribute
     * yields VideoCall.
     */
    private CallMode mCallType = CallMode.Follow;
    /**
     * Replaced by getString in initAttrs, which returns null when callName is absent.
     */
    private String mCallName = "";


    public CallButtonV3(@NonNull Context context) {
        this(context, null);
    }

    public CallButtonV3(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallButtonV3(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The merge layout's children join this view directly, so the lookups below can find them.
        inflate(context, R.layout.merge_call_button_v3, this);

        initAttrs(context, attrs);

        mCallIv = findViewById(R.id.iv);
        tv = findViewById(R.id.tv);

        // Must follow the lookups, since both lines write to the child views.
        setCallType(mCallType);
        tv.setText(mCallName);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray a = null;
        try {
            a = context.obtainStyledAttributes(attrs,
                    com.zebra.common.R.styleable.CallButton);

            // Example: 4 gives Follow, while an unknown value such as 0 gives VideoCall.
            mCallType = CallMode.fromValue(a.getInt(com.zebra.common.R.styleable.CallButton_callMode, CallMode.toValue(CallMode.VideoCall)));
            // Same styleable as the other buttons, plus the callName attribute used only here.
            mCallName = a.getString(com.zebra.common.R.styleable.CallButton_callName);
        } catch (Exception e) {
            // On failure the field defaults remain and construction continues.
            e.printStackTrace();
        } finally {
            if (a != null) {
                // close exists from API 31; recycle serves older releases.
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
        if (mode == CallMode.VideoCall) {
            mCallIv.setImageResource(com.zebra.common.R.drawable.ic_video_call_line_24dp);
        } else if (mode == CallMode.VoiceCal) {
            mCallIv.setImageResource(com.zebra.common.R.drawable.ic_voice_call_line_24dp);
        } else if (mode == CallMode.Follow) {
            mCallIv.setImageResource(com.zebra.common.R.drawable.ic_follow_line_24dp);
        } else {
            mCallIv.setImageResource(com.zebra.common.R.drawable.ic_msg_line_24dp);
        }
    }

    public void setIconVisible(boolean visible) {
        // GONE removes the icon from layout, so the label can take its space.
        mCallIv.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Changes only the shown text and leaves mCallName unchanged.
     */
    public void setName(String name) {
        tv.setText(name);
    }

    public void setNameColor(int color) {
        // Takes a resolved color value, not a color resource id.
        tv.setTextColor(color);
    }

    public enum CallMode {
        VideoCall(1),
        VoiceCal(2),
        /**
         * Follow is declared before Msg but has value 4; fromValue matches on value, so
         * declaration order does not matter.
         */
        Follow(4),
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
         * Linear match on value, with VideoCall returned when nothing matches.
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
