package com.calverex.smart.home.adv.api.bean.room;

/** An item of a room's list; the list's diff asks each item whether a new one is the same. */
public abstract class RoomItemBean {
    private int type;

    public RoomItemBean() {
    }

    public RoomItemBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract boolean isSameId(RoomItemBean newItem);

    public abstract boolean isSameContent(RoomItemBean newItem);
}
