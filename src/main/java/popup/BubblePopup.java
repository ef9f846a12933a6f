/*
 * Popup window that shows a bubble-shaped layout with a text view, closes on outside touches and
 * can close itself after a delay. Builder collects settings, inflates the bubble layout and
 * applies the text, arrow, size, color and click settings in build. showAtLocation shows the
 * window, stores the gravity and offsets it used, and starts the dismissal timer when
 * autoDismissMillis is positive; showAtSavedPosition reuses those stored values. The timer is
 * registered under getTag, and dismiss and resetAutoDismiss cancel by that same tag.
 */
package popup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixdeza.widget.R;
import com.ixdeza.widget.popup.BubbleLayout;
import com.ixdeza.widget.popup.ArrowDirection;

import timer.NamedTimer;
import timer.TimerManager;

import app.log2.Logger;

/**
 * 气泡Popup
 */
public class BubblePopup extends PopupWindow {
    /**
     * Stays null, like textView, when the plain View constructor is used; setText and setGravity
     * check textView for that case.
     */
    public BubbleLayout bubbleLayout;
    public TextView textView;

    /**
     * Zero or below means no automatic dismissal; both show methods start a timer only when this
     * is positive.
     */
    public long autoDismissMillis = 0;

    /**
     * Last position given to showAtLocation, -1 while unset; hasPosition treats any negative part
     * as unset.
     */
    public int gravity = -1;
    public int xOffset = -1;
    public int yOffset = -1;

    public BubblePopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Uses the inflated bubble as content, sizes the window to it, and finds the text view by id
     * inside the bubble.
     */
    public BubblePopup(@NonNull Context context, @NonNull BubbleLayout bubbleLayout) {
        super(context);
        setContentView(bubbleLayout);

        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(android.R.style.Animation_Dialog);

        setBackgroundDrawable(context.getDrawable(R.drawable.bubble_popup_background));
        textView = bubbleLayout.findViewById(R.id.bubble_txt);
        this.bubbleLayout = bubbleLayout;
    }

    /**
     * Same window setup for any view, but without a background; bubbleLayout and textView stay
     * null.
     */
    public BubblePopup(@NonNull Context context, @NonNull View view) {
        super(context);
        setContentView(view);

        setOutsideTouchable(true);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public BubbleLayout getBubbleLayout() {
        return bubbleLayout;
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * Sets the gravity of the text inside the bubble, not the gravity field used to place the
     * window.
     */
    public void setGravity(int gravity) {
        if (textView != null) {
            textView.setGravity(gravity);
        }
    }

    @NonNull
    public final String getTag(){
        return "bubble_" + hashCode();
    }

    /**
     * Gravity.TOP with offsets (0, 40) counts as a position; offsets (-10, 40) do not.
     */
    public boolean hasPosition(){
        return gravity >= 0 && xOffset >=0 && yOffset >= 0;
    }

    /**
     * Creates a timer named by getTag for the given length with one-second ticks; the ticks do
     * nothing, and on finish the popup closes if it is still showing.
     */
    public void startAutoDismiss(long autoDismissMillis) {
        NamedTimer timer = TimerManager.getInstance().createTimer(autoDismissMillis, 1000, getTag());
        timer.setClearListenersOnFinish(true);
        timer.addListener(new NamedTimer.TimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (BubblePopup.this.isShowing()) {
                    BubblePopup.this.dismiss();
                }
            }
        });
    }

    /**
     * Cancels the timers under this tag before starting a new one, so the countdown restarts at
     * its full length.
     */
    public void resetAutoDismiss(long autoDismissMillis){
        TimerManager.getInstance().cancelTimers(getTag());
        startAutoDismiss(autoDismissMillis);
    }

    public void setAutoDismissMillis(long autoDismissMillis) {
        this.autoDismissMillis = autoDismissMillis;
    }

    public void setText(String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    /**
     * Needs a position saved by showAtLocation, which hasPosition reports; the saved values are
     * not changed here.
     */
    public void showAtSavedPosition(View anchorView){
        try {
            super.showAtLocation(anchorView, gravity, xOffset, yOffset);
            if (autoDismissMillis > 0) {
                startAutoDismiss(autoDismissMillis);
            }
        } catch (Exception e) {
            // A failed show is logged and swallowed, and no timer is started.
            Logger.logException(e);
        }
    }

    @Override
    public void dismiss() {
        // Cancelling after closing keeps a pending timer from firing later for this popup.
        super.dismiss();
        TimerManager.getInstance().cancelTimers(getTag());
    }

    @Override
    public void showAtLocation(View anchorView, int gravity, int xOffset, int yOffset) {
        try {
            super.showAtLocation(anchorView, gravity, xOffset, yOffset);
            if (autoDismissMillis > 0) {
                startAutoDismiss(autoDismissMillis);
            }

            this.gravity=gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;

        } catch (Exception e) {
            Logger.logException(e);
        }

    }


    /**
     * Holds settings in public fields with chained setters; build reads them each time it runs, so
     * one builder can make several popups.
     */
    public static class Builder {
        @LayoutRes
        public int layoutId;
        public View anchorView;
        public Context context;
        /**
         * Arrow width, height and position at zero or below leave BubbleLayout's own values;
         * position starts at -1, so by default it is skipped.
         */
        public float arrowWidth = 0;
        public float arrowHeight = 0;
        public float arrowPosition = -1;
        public boolean arrowCenter;
        public View.OnClickListener clickListener;
        public ArrowDirection arrowDirection;
        public int minHeight = 0;
        public int minWidth = 0;
        public long autoDismissMillis = 0;

        /**
         * Zero keeps the layout's text size; other values go to TextView.setTextSize, which reads
         * them as sp.
         */
        public int textSize;
        public int textColor;
        public String text;

        public int gravity = Gravity.CENTER;

        /**
         * All three must differ from -1 for the gradient to be applied; setting only some of them
         * changes nothing.
         */
        public int colorStart = -1;
        public int colorMiddle = -1;
        public int colorEnd = -1;

        /**
         * layoutId must inflate to a BubbleLayout root, since build casts the inflated view to it.
         */
        public Builder(@NonNull Context context, @LayoutRes int layoutId) {
            super();
            this.context = context;
            this.layoutId = layoutId;
        }

        public Builder setArrowCenter(boolean arrowCenter) {
            this.arrowCenter = arrowCenter;
            return this;
        }

        public Builder setArrowDirection(ArrowDirection direction) {
            this.arrowDirection = direction;
            return this;
        }

        public Builder setArrowPosition(float arrowPosition) {
            this.arrowPosition = arrowPosition;
            return this;
        }

        public Builder setArrowHeight(float arrowHeight) {
            this.arrowHeight = arrowHeight;
            return this;
        }

        public Builder setArrowWidth(float arrowWidth) {
            this.arrowWidth = arrowWidth;
            return this;
        }

        public Builder setColorEnd(@ColorInt int colorEnd) {
            this.colorEnd = colorEnd;
            return this;
        }

        public Builder setColorStart(@ColorInt int colorStart) {
            this.colorStart = colorStart;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setColorMiddle(@ColorInt int colorMiddle) {
            this.colorMiddle = colorMiddle;
            return this;
        }

        /**
         * The view given here becomes the popup's content in build, replacing the inflated layout;
         * it is not the view the popup is shown against.
         */
        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder setMinWidth(int minWidth) {
            this.minWidth = minWidth;
            return this;
        }

        public Builder setMinHeight(int minHeight) {
            this.minHeight = minHeight;
            return this;
        }

        public Builder setClickListener(View.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setAutoDismissMillis(long autoDismissMillis) {
            this.autoDismissMillis = autoDismissMillis;
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setTextSize(int textSizeSp) {
            this.textSize = textSizeSp;
            return this;
        }

        public void release() {

        }

        /**
         * With anchorView set, only the window setup runs, and every text, arrow, size, color,
         * listener and autoDismissMillis setting is skipped.
         */
        public BubblePopup build() {

            BubblePopup bubblePopup;
            if (anchorView != null) {
                bubblePopup = new BubblePopup(context, anchorView);
            } else {
                // A null parent means the root's layout params from XML are not applied; the
                // window's wrap-content size governs instead.
                BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(context).inflate(layoutId, null);
                bubblePopup = new BubblePopup(context, bubbleLayout);

                // Null or empty text keeps whatever the layout's text view already holds.
                if (!TextUtils.isEmpty(text)) {
                    bubblePopup.setText(text);
                }

                TextView textView = bubblePopup.getTextView();
                if (textView != null && textColor != 0) {
                    textView.setTextColor(textColor);
                }

                if (textView != null && textSize != 0) {
                    textView.setTextSize(textSize);
                }

                bubblePopup.setGravity(gravity);

                // Arrow size, position and centering apply only when a direction is set.
                if (arrowDirection != null) {
                    bubbleLayout.setArrowDirection(arrowDirection);
                    if (arrowWidth > 0) {
                        bubbleLayout.setArrowWidth(arrowWidth);
                    }
                    if (arrowHeight > 0) {
                        bubbleLayout.setArrowHeight(arrowHeight);
                    }
                    if (arrowPosition > 0) {
                        bubbleLayout.setArrowPosition(arrowPosition);
                    }
                    bubbleLayout.setArrowCenter(arrowCenter);
                }
                if (minHeight > 0) {
                    bubbleLayout.setMinimumHeight(minHeight);
                }

                if (minWidth > 0) {
                    bubbleLayout.setMinimumWidth(minWidth);
                }

                bubblePopup.setAutoDismissMillis(autoDismissMillis);

                if (clickListener != null) {
                    bubbleLayout.setOnClickListener(clickListener);
                }

                if (colorStart != -1 && colorMiddle != -1 && colorEnd != -1) {
                    bubbleLayout.setBubbleColor(colorStart, colorMiddle, colorEnd);
                }
            }

            return bubblePopup;
        }

        /**
         * Each call builds a new popup, so repeated calls give separate windows; keep the returned
         * popup to dismiss or reset it.
         */
        public BubblePopup show(View anchorView, int gravity, int xOffset, int yOffset) {
            BubblePopup bubblePopup = build();
            bubblePopup.showAtLocation(anchorView, gravity, xOffset, yOffset);
            return bubblePopup;
        }
    }
}
