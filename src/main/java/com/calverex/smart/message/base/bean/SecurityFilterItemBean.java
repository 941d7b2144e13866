package com.calverex.smart.message.base.bean;

import java.util.List;

/**
 * One row of the security alarm filter: an event type (type 0, with its message codes), a home
 * (type 1, checked while expanded) or one of its devices (type 2).
 */
public class SecurityFilterItemBean {

    private int type;
    private String id;
    private String name;
    private boolean checked;
    private List<String> msgCode;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<String> getMsgCode() {
        return msgCode;
    }

    public void setMsgCode(List<String> msgCode) {
        this.msgCode = msgCode;
    }
}
