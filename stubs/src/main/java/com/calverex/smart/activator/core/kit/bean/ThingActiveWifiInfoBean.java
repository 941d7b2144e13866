// Stands in for the pairing SDK's Wi-Fi network that a device sees.
package com.calverex.smart.activator.core.kit.bean;

import java.io.Serializable;

public class ThingActiveWifiInfoBean implements Serializable {
    public String ssid;
}
