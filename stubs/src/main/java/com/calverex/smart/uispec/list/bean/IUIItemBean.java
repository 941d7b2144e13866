// Stand-in for the platform UI kit's list item: a row of a RecyclerViewManager list, drawn by the
// delegate of its class.
package com.calverex.smart.uispec.list.bean;

public abstract class IUIItemBean {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
