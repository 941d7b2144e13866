// Stand-in for the smart-home platform's timer SDK: switching a timer on or off.
package com.calverex.smart.home.sdk.constant;

public enum TimerUpdateEnum {OPEN, CLOSE}
