// Stand-in for XPopup (com.lxj:xpopup, not served here): a popup whose content hangs below the
// view given to Builder.atView (above it when there is no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] at = new int[2];
        int[] self = new int[2];
        anchor.getLocationInWindow(at);
        getLocationInWindow(self);
        int width = contentBox.getMeasuredWidth();
        int height = contentBox.getMeasuredHeight();
        int x = at[0] - self[0] + popupInfo.offsetX;
        if (x + width > getWidth()) {
            // Lined up with the anchor's right edge instead.
            x = at[0] - self[0] + anchor.getWidth() - width + popupInfo.offsetX;
        }
        int y = at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY;
        if (y + height > getHeight()) {
            y = at[1] - self[1] - height - popupInfo.offsetY;
        }
        x = Math.max(0, x);
        y = Math.max(0, y);
        contentBox.layout(x, y, x + width, y + height);
    }
}
