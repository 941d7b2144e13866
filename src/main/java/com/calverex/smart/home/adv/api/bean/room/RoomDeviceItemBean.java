/*
 * Makes one device's UI bean a row of a room's list, with a visible flag fixed at construction and
 * the row type passed on to RoomItemBean.
 */
package com.calverex.smart.home.adv.api.bean.room;

import com.calverex.smart.device.list.api.bean.ui.HomeItemUIBean;

/** Room list item wrapping one device. */
public class RoomDeviceItemBean extends RoomItemBean {
    private final HomeItemUIBean uiBean;
    private final boolean visible;

    public RoomDeviceItemBean(int type, HomeItemUIBean uiBean, boolean visible) {
        super(type);
        this.uiBean = uiBean;
        this.visible = visible;
    }

    public HomeItemUIBean getUiBean() {
        return uiBean;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Both diff checks hand this row and the new one to the shared BeanUtilsKt helpers.
     */
    @Override
    public boolean isSameId(RoomItemBean newItem) {
        return BeanUtilsKt.sameId(this, newItem);
    }

    @Override
    public boolean isSameContent(RoomItemBean newItem) {
        return BeanUtilsKt.sameContent(this, newItem);
    }
}
