/*
 * Holds a multi-control group and its switches in mutable fields with plain getters and setters;
 * nothing is checked, so unset fields keep Java's defaults, null for names and lists and 0 for ids
 * and types. The fragment's group list shows GroupDetailBean rows.
 */
package com.calverex.smart.control.bean;

import java.util.List;

/** A multi-control group as it is saved: its name, id (0 for a new one), kind and switches. */
public class GroupExprBean {
    private String groupName;
    private long id;
    private int groupType;
    /**
     * Stored and returned as given, not copied, so changes through either reference show in the
     * bean.
     */
    private List<GroupDetailBean> groupDetailBeans;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public List<GroupDetailBean> getGroupDetailBeans() {
        return groupDetailBeans;
    }

    public void setGroupDetailBeans(List<GroupDetailBean> groupDetailBeans) {
        this.groupDetailBeans = groupDetailBeans;
    }

    /** One switch of the group: a device's datapoint. */
    public static class GroupDetailBean {
        /**
         * The fragment's rows look up the device's display name in the platform store by this id.
         */
        private String devId;
        private int dpId;
        /**
         * Shown as the row's switch name in the group list.
         */
        private String switchName;
        /**
         * A row id of its own, separate from the group's id.
         */
        private long id;

        public String getDevId() {
            return devId;
        }

        public void setDevId(String devId) {
            this.devId = devId;
        }

        public int getDpId() {
            return dpId;
        }

        public void setDpId(int dpId) {
            this.dpId = dpId;
        }

        public String getSwitchName() {
            return switchName;
        }

        public void setSwitchName(String switchName) {
            this.switchName = switchName;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
