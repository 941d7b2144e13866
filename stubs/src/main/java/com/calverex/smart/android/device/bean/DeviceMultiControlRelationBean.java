// Stand-in for the platform SDK's multi-control relation of a device: its switch datapoints and
// the multi-control groups that they are in.
package com.calverex.smart.android.device.bean;

import java.util.ArrayList;
import java.util.List;

public class DeviceMultiControlRelationBean {
    private final List<MultiControlDataPointsBean> datapoints = new ArrayList<>();
    private final List<McGroupsBean> mcGroups = new ArrayList<>();

    public List<MultiControlDataPointsBean> getDatapoints() {
        return datapoints;
    }

    public List<McGroupsBean> getMcGroups() {
        return mcGroups;
    }

    /** A group that one of the device's switches is in, with the device's switches there. */
    public static class McGroupsBean {
        private final String groupName;
        private final List<GroupDetailBean> groupDetail = new ArrayList<>();

        public McGroupsBean(String groupName) {
            this.groupName = groupName;
        }

        public String getGroupName() {
            return groupName;
        }

        public List<GroupDetailBean> getGroupDetail() {
            return groupDetail;
        }

        public static class GroupDetailBean {
            private final int dpId;
            private final String dpName;

            public GroupDetailBean(int dpId, String dpName) {
                this.dpId = dpId;
                this.dpName = dpName;
            }

            public int getDpId() {
                return dpId;
            }

            public String getDpName() {
                return dpName;
            }
        }
    }
}
