// Stand-in for XPopup (com.lxj:xpopup, not served here): the popup's window slot, kept in
// BasePopupView.dialog once the popup has been shown; it answers whether the popup is on screen.
package com.lxj.xpopup.core;

public class FullScreenDialog {
    private final BasePopupView popupView;

    FullScreenDialog(BasePopupView popupView) {
        this.popupView = popupView;
    }

    public boolean isShowing() {
        return popupView.isShow();
    }

    public void dismiss() {
        popupView.dismiss();
    }
}
