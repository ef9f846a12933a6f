/*
 * EditText that tells a registered listener when the Back key is released, checking before the
 * input method handles the key, so callers can react to Back while the soft keyboard may still be
 * up. The key event always continues to the normal pre-IME handling afterwards.
 */
package com.ixdeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class IMEEditTextView extends EditText {

    private static final String TAG = IMEEditTextView.class.getSimpleName();
    /**
     * Stays null until setOnKeyboardBackListener is called, and passing null switches the callback
     * off again.
     */
    private KeyboardBackListener mOnKeyboardBackListener;

    public IMEEditTextView(Context context) {
        super(context);
    }

    public IMEEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IMEEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        // Only ACTION_UP is matched, so one Back press fires the callback once rather than on both
        // down and up.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (mOnKeyboardBackListener != null) {
                mOnKeyboardBackListener.onKeyboardBack();
            }
        }
        // Always delegates, so the listener cannot consume the key and default Back handling still
        // runs.
        return super.dispatchKeyEventPreIme(event);
    }

    public void setOnKeyboardBackListener(KeyboardBackListener listener) {
        this.mOnKeyboardBackListener = listener;
    }

    public interface KeyboardBackListener {
        void onKeyboardBack();
    }
}
