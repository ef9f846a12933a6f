package app.media;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps a text at most maxLength characters; the listener, if any, hears when input was cut.
 */
public class MaxLengthInputFilter implements InputFilter {
    public interface OnOverflowListener {
        void onOverflow(int maxLength);
    }

    private final int maxLength;
    private final OnOverflowListener listener;

    public MaxLengthInputFilter(int maxLength, OnOverflowListener listener) {
        this.maxLength = maxLength;
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (listener != null) {
            listener.onOverflow(maxLength);
        }
        if (keep <= 0) {
            return "";
        }
        keep += start;
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            keep--;
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
