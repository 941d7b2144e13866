package com.smart.cloud.live.widget.scrollview.entity;

/**
 * One choice of a picker or select dialog: a key (a string type, or a numeric form) and the name
 * shown.
 */
public class SelectEntity {

    private String type;
    private int form;
    private String name;

    public SelectEntity() {
    }

    public SelectEntity(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public SelectEntity(int form, String name) {
        this.form = form;
        this.type = String.valueOf(form);
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public int getForm() {
        return form;
    }

    public void setForm(int form) {
        this.form = form;
    }

    public String getName() {
        return name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
