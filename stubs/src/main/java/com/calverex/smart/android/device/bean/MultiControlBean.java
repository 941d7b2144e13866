// Stand-in for the platform SDK's multi-control group to save: its id (none yet: 0 or less), name,
// type and switch datapoints; a group saved without datapoints is dissolved.
package com.calverex.smart.android.device.bean;

import java.util.List;

/**
 * A mutable holder of a group to save; each detail entry names a device, one of its datapoints and
 * whether that entry is enabled.
 */
public class MultiControlBean {
    private int id;
    private String groupName;
    private int groupType;
    private List<GroupDetailBean> groupDetail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public List<GroupDetailBean> getGroupDetail() {
        return groupDetail;
    }

    public void setGroupDetail(List<GroupDetailBean> groupDetail) {
        this.groupDetail = groupDetail;
    }

    public static class GroupDetailBean {
        private String devId;
        private int dpId;
        private boolean enable;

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

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
