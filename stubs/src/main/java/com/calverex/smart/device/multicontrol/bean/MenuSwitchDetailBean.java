// Stand-in for the platform's multi-control bean: a switch device's datapoints with the
// multi-control groups and automations each is bound to.
package com.calverex.smart.device.multicontrol.bean;

import java.util.ArrayList;
import java.util.List;

public class MenuSwitchDetailBean {
    public List<DatapointsBean> datapoints = new ArrayList<>();
    public List<McGroupsBean> mcGroups = new ArrayList<>();
    public List<ParentRulesBean> parentRules = new ArrayList<>();

    public List<DatapointsBean> getDatapoints() {
        return datapoints;
    }

    public List<McGroupsBean> getMcGroups() {
        return mcGroups;
    }

    public List<ParentRulesBean> getParentRules() {
        return parentRules;
    }

    public static class DatapointsBean {
        public int dpId;
        public String name;

        public int getDpId() {
            return dpId;
        }

        public String getName() {
            return name;
        }
    }

    public static class DpBean {
        public int dpId;
        public String dpName;

        public int getDpId() {
            return dpId;
        }

        public String getDpName() {
            return dpName;
        }
    }

    public static class McGroupsBean {
        public String groupName;
        public List<DpBean> groupDetail = new ArrayList<>();

        public String getGroupName() {
            return groupName;
        }

        public List<DpBean> getGroupDetail() {
            return groupDetail;
        }
    }

    public static class ParentRulesBean {
        public String name;
        public List<DpBean> dpList = new ArrayList<>();

        public String getName() {
            return name;
        }

        public List<DpBean> getDpList() {
            return dpList;
        }
    }
}
