// Stand-in for the platform SDK's message, as the in-memory cloud (PlatformStore) keeps it.
package com.calverex.smart.sdk.bean.message;

import java.util.ArrayList;
import java.util.List;

public class MessageBean {
    public String id;
    /** The device (or other source) that sent it. */
    public String msgSrcId;
    /** MessageType's code. */
    public int msgType;
    /** The kind of event an alarm reports (security alarms are filtered by it). */
    public String msgCode;
    public long homeId;
    /** Seconds since the epoch. */
    public long time;
    public String msgTypeContent;
    public String msgContent;
    public String icon;
    public String attachPics;
    public List<String> attachVideos = new ArrayList<>();
    public boolean needPullEncKey;
    /** Where tapping the message leads, as a route URL. */
    public String actionURL;
    /** Degrees the attached image is turned by. */
    public int imageRotate;
    /** Unread when it was listed. */
    public boolean hasNotRead;

    public String getActionURL() {
        return actionURL;
    }

    public int getImageRotate() {
        return imageRotate;
    }

    public boolean isHasNotRead() {
        return hasNotRead;
    }

    public void setHasNotRead(boolean hasNotRead) {
        this.hasNotRead = hasNotRead;
    }

    public String getId() {
        return id;
    }

    public String getMsgSrcId() {
        return msgSrcId;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getHomeId() {
        return homeId;
    }

    public long getTime() {
        return time;
    }

    public String getMsgTypeContent() {
        return msgTypeContent;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getIcon() {
        return icon;
    }

    public String getAttachPics() {
        return attachPics;
    }

    public void setAttachPics(String attachPics) {
        this.attachPics = attachPics;
    }

    public List<String> getAttachVideos() {
        return attachVideos;
    }

    public void setAttachVideos(List<String> attachVideos) {
        this.attachVideos = attachVideos;
    }

    public boolean isNeedPullEncKey() {
        return needPullEncKey;
    }
}
