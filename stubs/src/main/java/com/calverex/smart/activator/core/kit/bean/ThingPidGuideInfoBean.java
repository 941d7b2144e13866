// Stands in for the pairing SDK's reset guide of a product, as the cloud gives it: its steps.
package com.calverex.smart.activator.core.kit.bean;

import java.io.Serializable;
import java.util.List;

public class ThingPidGuideInfoBean implements Serializable {
    public List<GuideInfo> guideInfo;

    public static class GuideInfo implements Serializable {
        public String title;
        public String content;
        public String url;

        public GuideInfo(String title, String content, String url) {
            this.title = title;
            this.content = content;
            this.url = url;
        }
    }
}
