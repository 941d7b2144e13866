/*
 * Holds a room list's section hint: its text, whether it heads the devices or the scenes, and
 * whether the section is open, all fixed at construction.
 */
package com.calverex.smart.home.adv.api.bean.room;

/** Room list hint row of the devices (isDevice) or the scenes, folded or open. */
public class RoomHintItemBean extends RoomItemBean {
    private final boolean device;
    private final boolean open;
    private final String hint;

    public RoomHintItemBean(int type, boolean device, boolean open, String hint) {
        super(type);
        this.device = device;
        this.open = open;
        this.hint = hint;
    }

    public boolean isDevice() {
        return device;
    }

    public boolean isOpen() {
        return open;
    }

    public String getHint() {
        return hint;
    }

    /**
     * Like the device row, both diff checks go to the BeanUtilsKt helpers with this row and the
     * new one.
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
