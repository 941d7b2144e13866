package com.calverex.smart.panelcaller.event.type;

/** A panel load failure; its text is what the loading screen shows. */
public class PanelPreLoadErrorEventModel {
    private final String errorCode;
    private final String errorMsg;

    public PanelPreLoadErrorEventModel(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return errorMsg;
    }
}
