// Stand-in for the platform UI kit's list item of a title and a subtitle, clickable.
package com.calverex.smart.uispec.list.plug.text.subtitle;

import com.calverex.smart.uispec.list.bean.IUIItemBean;

public class SubTitleClickableBean extends IUIItemBean {
    private CharSequence text;
    private String subTitle = "";

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
