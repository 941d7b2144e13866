/*
 * Stand-in for the Getui push SDK's alias bind result (not served by any registry).
 */
package com.igexin.sdk.message;

public class BindAliasCmdMessage extends GTCmdMessage {

    private final String sn;
    private final String code;

    public BindAliasCmdMessage(String sn, String code) {
        super(10010);
        this.sn = sn;
        this.code = code;
    }

    public String getSn() {
        return sn;
    }

    public String getCode() {
        return code;
    }
}
