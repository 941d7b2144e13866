// Stands in for the pairing SDK's found device: a device the scan saw, with the ways it was seen.
package com.calverex.smart.activator.core.kit.bean;

import java.io.Serializable;

public class ThingActivatorScanDeviceBean implements Serializable {
    public String uniqueId;
    public String name;
}
