/*
 * Integer codes for MiyaCommonDeviceBean.deviceType, assigned by that bean's setters.
 */
package com.smart.cloud.live.mainv2.bean;

public interface MiyaCommonDeviceType {

    /**人数设备*/
    int COUNT_NUMBER = 1;
    /**香氛设备*/
    int SCENT_DEVICE = 2;
    /**自动化*/
    int AUTO_DEVICE =3;

}
