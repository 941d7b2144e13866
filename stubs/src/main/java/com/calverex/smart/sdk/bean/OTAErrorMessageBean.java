// Stand-in for the platform SDK's explanation of a failed firmware upgrade.
package com.calverex.smart.sdk.bean;

public class OTAErrorMessageBean {
    public String title;
    public String text;
}
