// Stand-in for the platform SDK's key of a message's encrypted images.
package com.calverex.smart.sdk.bean.message;

public class MessageEncryptImageKeyBean {
    private final String businessNo;
    private final String businessKey;

    public MessageEncryptImageKeyBean(String businessNo, String businessKey) {
        this.businessNo = businessNo;
        this.businessKey = businessKey;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public String getBusinessKey() {
        return businessKey;
    }
}
