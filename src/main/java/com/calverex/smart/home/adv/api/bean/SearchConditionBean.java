/*
 * Carries the filter options for a search as three public lists: room groups (each holding rooms),
 * device categories and control modes. Each list element is a small serializable pair of name and
 * id, readable directly or through accessors. isEmpty tells whether no condition of any kind is
 * present, treating a null list the same as an empty one.
 */
package com.calverex.smart.home.adv.api.bean;

import java.io.Serializable;
import java.util.List;

public class SearchConditionBean implements Serializable {

    public static final String NO_ROOM_ID = "no_room_id";

    public List<RoomGroupConditionBean> roomConditions;
    public List<DeviceCategoryConditionBean> deviceCategoryConditions;
    public List<ControlModeConditionBean> controlModeConditions;

    /**
     * Groups rooms under one group name. Nothing here initializes rooms, so it stays null until
     * set.
     */
    public static class RoomGroupConditionBean implements Serializable {
        public String roomGroupName;

        public List<RoomConditionBean> rooms;

        public String getRoomGroupName() {
            return roomGroupName;
        }

        public void setRoomGroupName(String roomGroupName) {
            this.roomGroupName = roomGroupName;
        }

        public List<RoomConditionBean> getRooms() {
            return rooms;
        }

        public void setRooms(List<RoomConditionBean> rooms) {
            this.rooms = rooms;
        }

        @Override
        public String toString() {
            return "RoomGroupConditionBean{" +
                    "roomGroupName='" + roomGroupName + '\'' +
                    ", rooms=" + rooms +
                    '}';
        }
    }

    /**
     * One category choice with a display name and id, plus a list of category strings that stays
     * null until set.
     */
    public static class DeviceCategoryConditionBean implements Serializable {
        public String categoryName;
        public String categoryId;

        public List<String> categorys;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategorys(List<String> categorys) {
            this.categorys = categorys;
        }

        public List<String> getCategorys() {
            return categorys;
        }

        @Override
        public String toString() {
            return "DeviceCategoryConditionBean{" +
                    "categoryName='" + categoryName + '\'' +
                    ", categoryId='" + categoryId + '\'' +
                    ", categorys='" + categorys + '\'' +
                    '}';
        }
    }

    /**
     * One control-mode choice, given as a name and id pair.
     */
    public static class ControlModeConditionBean implements Serializable {
        public String modeName;
        public String modeId;

        public String getModeName() {
            return modeName;
        }

        public void setModeName(String modeName) {
            this.modeName = modeName;
        }

        public String getModeId() {
            return modeId;
        }

        public void setModeId(String modeId) {
            this.modeId = modeId;
        }

        @Override
        public String toString() {
            return "ControlModeConditionBean{" +
                    "modeName='" + modeName + '\'' +
                    ", modeId='" + modeId + '\'' +
                    '}';
        }
    }

    /**
     * One room choice, given as a name and id pair. Instances sit in RoomGroupConditionBean.rooms.
     */
    public static class RoomConditionBean implements Serializable {
        public String roomName;
        public String roomId;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        @Override
        public String toString() {
            return "RoomConditionBean{" +
                    "roomName='" + roomName + '\'' +
                    ", roomId='" + roomId + '\'' +
                    '}';
        }
    }

    /**
     * True only when every one of the three lists is null or has size zero. A single non-empty
     * list makes it false; for example, one category with no rooms and no modes gives false. The
     * result is a boxed Boolean, but it is never null.
     */
    public Boolean isEmpty() {
        return (roomConditions == null || roomConditions.size() == 0) &&
                (deviceCategoryConditions == null || deviceCategoryConditions.size() == 0) &&
                (controlModeConditions == null || controlModeConditions.size() == 0);
    }
}
