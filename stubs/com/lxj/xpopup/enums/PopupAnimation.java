// Stand-in for XPopup (com.lxj:xpopup, not served here): the popup animations the code picks.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromTop,
    TranslateFromBottom
}
