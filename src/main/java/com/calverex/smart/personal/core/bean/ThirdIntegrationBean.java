package com.calverex.smart.personal.core.bean;

/** A third-party service the app integrates, such as the paid phone or SMS alarm. */
public class ThirdIntegrationBean {
    private String nameKey;
    /** "1": a voice service of the personal centre's third-party section; other groups: more services. */
    private String group;
    private String url;
    private boolean isNeedDeal;

    public String getGroup() {
        return group;
    }

    public String getNameKey() {
        return nameKey;
    }

    public String getUrl() {
        return url;
    }

    /** Whether its page needs the client, home and language added. */
    public boolean isIsNeedDeal() {
        return isNeedDeal;
    }
}
