// Stand-in for the platform SDK's multi-control link of one switch datapoint: the group it is in
// (null when none) and the automations that use the group (parentRules).
package com.calverex.smart.android.device.bean;

import java.util.List;

public class MultiControlLinkBean {
    private MultiGroupBean multiGroup;
    private List<Object> parentRules;

    public MultiGroupBean getMultiGroup() {
        return multiGroup;
    }

    public List<Object> getParentRules() {
        return parentRules;
    }

    public static class MultiGroupBean {
        private int id;
        private String groupName;
        private boolean enabled;
        private List<GroupDetailBean> groupDetail;

        public int getId() {
            return id;
        }

        public String getGroupName() {
            return groupName;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public List<GroupDetailBean> getGroupDetail() {
            return groupDetail;
        }

        /** One switch datapoint of a device in the group. */
        public static class GroupDetailBean {
            private int id;
            private String devId;
            private int dpId;
            private String dpName;

            public void setId(int id) {
                this.id = id;
            }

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

            public String getDpName() {
                return dpName;
            }

            public void setDpName(String dpName) {
                this.dpName = dpName;
            }
        }
    }
}
