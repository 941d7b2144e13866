// Stand-in for the speech-skill SDK's third-party service entry (as the cloud lists it).
package com.calverex.smart.speech.skill.auth.manager.bean;

public class ThirdPartyInfoBean {
    public int group;
    public String nameKey;
    public String remark;
    public String iconV2;
    public String attributeKey;
    public String widgetUrl;
    public String url;
    public boolean isNeedDeal;
    public String iconShow;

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
