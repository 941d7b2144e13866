// Stand-in for the platform widget kit's toast styles.
package com.calverex.smart.widget.common.toast.api;

public enum ThingCommonToastStyleEnum {SUCCESS, ERROR, WARNING, ALARM}
