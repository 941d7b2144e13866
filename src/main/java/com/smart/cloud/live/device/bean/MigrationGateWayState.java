/*
 * String constants for gateway migration states, from NONE to FINISH or FAILED, held as plain
 * strings rather than an enum.
 */
package com.smart.cloud.live.device.bean;

public interface MigrationGateWayState {

    String NONE               = "NONE";
    String OS_CONFIG_INIT     = "OS_CONFIG_INIT";
    String DEVICE_CONFIG_INIT = "DEVICE_CONFIG_INIT";
    String DEVICE_DATA_INIT   = "DEVICE_DATA_INIT";
    String FINISH             = "FINISH";
    String FAILED             = "FAILED";

}
