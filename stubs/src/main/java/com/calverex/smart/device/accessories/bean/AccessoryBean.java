// Stand-in for the platform's device accessory bean: an accessory (fitting) bound to a device.
package com.calverex.smart.device.accessories.bean;

public class AccessoryBean {
    private String accessoryId;
    private String name;

    public AccessoryBean(String accessoryId, String name) {
        this.accessoryId = accessoryId;
        this.name = name;
    }

    public String getAccessoryId() {
        return accessoryId;
    }

    public String getName() {
        return name;
    }
}
