// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.view.input.RecordView):
// the hold-to-talk area of the voice input; sliding off it while holding cancels.
package com.netease.yunxin.kit.chatkit.ui.view.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class RecordView extends FrameLayout {

    public interface RecordCallback {
        void onRecordStart();

        void onRecordEnd(boolean cancel);
    }

    private RecordCallback callback;

    public RecordView(Context context) {
        this(context, null);
    }

    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordCallback(RecordCallback callback) {
        this.callback = callback;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (callback == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                callback.onRecordStart();
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                boolean inside = event.getX() >= 0 && event.getY() >= 0 && event.getX() <= getWidth() && event.getY() <= getHeight();
                callback.onRecordEnd(!inside);
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                callback.onRecordEnd(true);
                return true;
            default:
                return true;
        }
    }
}
