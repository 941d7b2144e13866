// Stand-in for the speech-skill SDK's third-party service entry (as the cloud lists it).
package com.calverex.smart.speech.skill.auth.manager.bean;

public class ThirdPartyInfoBean {
    private int group;
    private String nameKey;
    private String remark;
    private String iconV2;
    private String attributeKey;
    private String widgetUrl;
    private String url;
    private boolean isNeedDeal;
    private String iconShow;

    public int getGroup() {
        return group;
    }

    public String getNameKey() {
        return nameKey;
    }

    public String getRemark() {
        return remark;
    }

    public String getIconV2() {
        return iconV2;
    }

    public String getAttributeKey() {
        return attributeKey;
    }

    public String getWidgetUrl() {
        return widgetUrl;
    }

    public String getUrl() {
        return url;
    }

    public boolean isIsNeedDeal() {
        return isNeedDeal;
    }

    public String getIconShow() {
        return iconShow;
    }
}
