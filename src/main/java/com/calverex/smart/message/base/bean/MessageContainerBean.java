/*
 * Mutable data holder for one message-center entry: a title, an integer tag, a red-dot flag, a
 * description, an event name and an image resource id, set either through the all-arguments
 * constructor or through the setters.
 */
package com.calverex.smart.message.base.bean;

/**
 * @desc：消息中心的标题Bean
 */
public class MessageContainerBean {
    private String title;
    private int fragmentTag;
    private boolean isShowRedDot;
    private String contentDesc;
    private String eventName;
    private int imgRes;

    /**
     * Leaves both strings null, both ints at zero and the red-dot flag false until the setters are
     * called.
     */
    public MessageContainerBean() {

    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getFragmentTag() {
        return fragmentTag;
    }

    public void setFragmentTag(int fragmentTag) {
        this.fragmentTag = fragmentTag;
    }

    public boolean isShowRedDot() {
        return isShowRedDot;
    }

    /**
     * The setter is named after the property (showRedDot), not after the field it writes.
     */
    public void setShowRedDot(boolean showRedDot) {
        isShowRedDot = showRedDot;
    }

    public String getContentDesc() {
        return contentDesc;
    }

    public void setContentDesc(String contentDesc) {
        this.contentDesc = contentDesc;
    }


    /**
     * Assigns every field exactly as passed, with no checks, so null strings and any int values
     * are stored unchanged.
     */
    public MessageContainerBean(String title, int fragmentTag, boolean isShowRedDot, String contentDesc, String eventName, int imgRes) {
        this.title = title;
        this.fragmentTag = fragmentTag;
        this.isShowRedDot = isShowRedDot;
        this.contentDesc = contentDesc;
        this.eventName = eventName;
        this.imgRes = imgRes;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }
}
