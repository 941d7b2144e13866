// Stand-in for the platform's multi-control bean: a multi-control group of switch datapoints.
package com.calverex.smart.device.multicontrol.bean;

import java.util.ArrayList;
import java.util.List;

public class GroupMultiExprBean {
    public long id;
    public String groupName;
    public boolean enabled = true;
    public List<GroupDetail> groupDetail = new ArrayList<>();

    public long getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<GroupDetail> getGroupDetail() {
        return groupDetail;
    }

    /** One switch datapoint of a device in the group. */
    public static class GroupDetail {
        public long id;
        public String devId;
        public int dpId;
        public String dpName;

        public long getId() {
            return id;
        }

        public String getDevId() {
            return devId;
        }

        public int getDpId() {
            return dpId;
        }

        public String getDpName() {
            return dpName;
        }
    }
}
