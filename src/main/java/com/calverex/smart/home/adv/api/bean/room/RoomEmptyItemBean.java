/*
 * Represents a placeholder entry in a room list that may show an add button, with its own identity
 * and content checks for comparing entries.
 */
package com.calverex.smart.home.adv.api.bean.room;

public class RoomEmptyItemBean extends RoomItemBean{
    private boolean showAddButton ;

    /**
     * Fixes the type at 3. The int constructor instead leaves showAddButton false.
     */
    public RoomEmptyItemBean(boolean showAddButton) {
        super(3);
        this.showAddButton = showAddButton;
    }
    public RoomEmptyItemBean(int type) {
        super(type);
    }

    public void setShowAddButton(boolean showAddButton) {
        this.showAddButton = showAddButton;
    }

    public boolean isShowAddButton() {
        return showAddButton;
    }

    @Override
    public boolean isSameId(RoomItemBean newItem) {
        return newItem instanceof RoomEmptyItemBean && getType() == newItem.getType();
    }

    @Override
    public boolean isSameContent(RoomItemBean newItem) {
        return newItem instanceof RoomEmptyItemBean && showAddButton == ((RoomEmptyItemBean) newItem).showAddButton;
    }
}
