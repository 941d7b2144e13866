// Stand-in for the platform's multi-control bean: an automation that already drives the switch.
package com.calverex.smart.device.multicontrol.bean;

public class PanelMultiExprParentRules {
    public String id;
    public String name;
}
