// Stands in for the pairing SDK's found device: a device the scan saw, with the ways it was seen.
package com.calverex.smart.activator.core.kit.bean;

import com.calverex.smart.activator.core.kit.constant.ThingActivatorScanType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThingActivatorScanDeviceBean implements Serializable {
    public String uniqueId;
    public String name;
    public List<ThingActivatorScanType> scanDeviceTypeList = new ArrayList<>();
    /** The device also joins 5 GHz networks. */
    public boolean isSupport5G;
}
