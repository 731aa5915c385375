// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the two dismiss settings this app uses.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
}
