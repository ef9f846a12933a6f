package textutil;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;

/**
 * Builds styled text: a span opened with pushSpan (or its other names) covers the text appended
 * until the matching popSpan. appendDrawable opens an image span that covers the next character.
 */
public class SpanBuilder extends SpannableStringBuilder {
    private final ArrayDeque<Object> spans = new ArrayDeque<>();
    private final ArrayDeque<Integer> starts = new ArrayDeque<>();
    private Object pendingDrawable;

    public SpanBuilder pushSpan(Object span) {
        spans.push(span);
        starts.push(length());
        return this;
    }

    public SpanBuilder popSpan() {
        if (!spans.isEmpty()) {
            int start = starts.pop();
            setSpan(spans.pop(), start, length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanBuilder startSpan(Object span) {
        return pushSpan(span);
    }

    public SpanBuilder beginSpan(Object span) {
        return pushSpan(span);
    }

    public SpanBuilder span(Object span) {
        return pushSpan(span);
    }

    public SpanBuilder foregroundSpan(Object span) {
        return pushSpan(span);
    }

    public SpanBuilder appendDrawable(Object drawableSpan) {
        pendingDrawable = drawableSpan;
        return this;
    }

    private void applyPendingDrawable(int start) {
        if (pendingDrawable != null && length() > start) {
            setSpan(pendingDrawable, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            pendingDrawable = null;
        }
    }

    public SpanBuilder endSpan() {
        return popSpan();
    }

    public SpanBuilder applySpan() {
        return popSpan();
    }

    /** Closes every span still open. */
    public SpanBuilder applySpans() {
        while (!spans.isEmpty()) {
            popSpan();
        }
        return this;
    }

    public SpanBuilder commit() {
        return applySpans();
    }

    @Override
    public SpanBuilder append(CharSequence text) {
        int start = length();
        super.append(text);
        applyPendingDrawable(start);
        return this;
    }

    @Override
    public SpanBuilder append(char text) {
        int start = length();
        super.append(text);
        applyPendingDrawable(start);
        return this;
    }

    public SpannableStringBuilder build() {
        applySpans();
        return this;
    }
}
