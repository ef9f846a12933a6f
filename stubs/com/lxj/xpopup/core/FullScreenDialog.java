// Stand-in for XPopup (com.lxj:xpopup, not served here): the popup's window slot, kept in
// BasePopupView.dialog from the first show on; it tells whether the popup is on screen and, as a
// DialogInterface, closes it.
package com.lxj.xpopup.core;

import android.content.DialogInterface;

public class FullScreenDialog implements DialogInterface {
    private final BasePopupView popupView;

    FullScreenDialog(BasePopupView popupView) {
        this.popupView = popupView;
    }

    public boolean isShowing() {
        return popupView.isShow();
    }

    @Override
    public void cancel() {
        popupView.dismiss();
    }

    @Override
    public void dismiss() {
        popupView.dismiss();
    }
}
