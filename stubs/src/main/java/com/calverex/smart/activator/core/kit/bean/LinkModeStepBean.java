// Stands in for the pairing SDK's guide step: its text, picture and optional video.
package com.calverex.smart.activator.core.kit.bean;

import java.io.Serializable;

public class LinkModeStepBean implements Serializable {
    public String title;
    public String iconUrl;
    public String videoUrl;

    public LinkModeStepBean(String title, String iconUrl, String videoUrl) {
        this.title = title;
        this.iconUrl = iconUrl;
        this.videoUrl = videoUrl;
    }

    public String getTitle() { return title; }
    public String getIconUrl() { return iconUrl; }
    public String getVideoUrl() { return videoUrl; }
}
