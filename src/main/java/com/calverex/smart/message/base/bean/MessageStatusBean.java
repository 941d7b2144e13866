package com.calverex.smart.message.base.bean;

import com.calverex.smart.sdk.bean.message.MessageBean;

/**
 * One row of a message list: the message, its day and month, the row type (MessageListAdapter's
 * TYPE_*), and whether the list is in edit mode and the row is checked.
 */
public class MessageStatusBean {
    private MessageBean data;
    private int type;
    private boolean edit;
    private boolean checked;
    private String day;
    private String month;
    private CharSequence title;

    public MessageStatusBean() {
    }

    public MessageStatusBean(int type) {
        this.type = type;
    }

    public MessageBean getData() {
        return data;
    }

    public void setData(MessageBean data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
