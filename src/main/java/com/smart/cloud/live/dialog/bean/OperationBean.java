package com.smart.cloud.live.dialog.bean;

/**
 * One entry of the home screen's operation menu: its id, label and icon.
 */
public class OperationBean {

    private int id;
    private String name;
    private int iconId;

    public OperationBean(int id, String name, int iconId) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIconId() {
        return iconId;
    }
}
