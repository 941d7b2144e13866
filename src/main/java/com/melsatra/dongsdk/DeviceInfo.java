package com.melsatra.dongsdk;

/** One intercom device of the account. */
public class DeviceInfo {

    public String deviceName;
}
