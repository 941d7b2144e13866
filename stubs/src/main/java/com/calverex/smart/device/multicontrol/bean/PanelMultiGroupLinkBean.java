// Stand-in for the platform's multi-control bean: a switch's multi-control group, the automations
// bound to it, and how many devices a group may hold.
package com.calverex.smart.device.multicontrol.bean;

import java.util.ArrayList;
import java.util.List;

public class PanelMultiGroupLinkBean {
    public GroupMultiExprBean multiGroup;
    public List<PanelMultiExprParentRules> parentRules = new ArrayList<>();
    public int bindMaxValue;

    public GroupMultiExprBean getMultiGroup() {
        return multiGroup;
    }

    public List<PanelMultiExprParentRules> getParentRules() {
        return parentRules;
    }

    public int getBindMaxValue() {
        return bindMaxValue;
    }
}
