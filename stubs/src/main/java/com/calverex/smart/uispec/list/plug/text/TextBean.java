// Stand-in for the platform UI kit's list item of a text.
package com.calverex.smart.uispec.list.plug.text;

import com.calverex.smart.uispec.list.bean.IUIItemBean;

public class TextBean extends IUIItemBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
