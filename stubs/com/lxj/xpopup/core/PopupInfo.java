// Stand-in for XPopup (com.lxj:xpopup, not served here): the settings a Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean autoDismiss = true;
    public Boolean hasShadowBg = true;
    public View atView;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
    public int maxWidth;
    public int offsetX;
    public int offsetY;
    public boolean enableDrag = true;
    public boolean hasNavigationBar = true;
    public boolean isDestroyOnDismiss;
    public Boolean isMoveUpToKeyboard = true;
    public boolean isViewMode;
}
