// Stand-in: XPopup (com.lxj.xpopup, not served), list item pick listener.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
