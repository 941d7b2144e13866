// Stand-in for the platform UI kit's list item of a text with a switch.
package com.calverex.smart.uispec.list.plug.text.switchbt;

import com.calverex.smart.uispec.list.bean.IUIItemBean;

public class SwitchTextBean extends IUIItemBean {
    private CharSequence text;
    private boolean open;

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
