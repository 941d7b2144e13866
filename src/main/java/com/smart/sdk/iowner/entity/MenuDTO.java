/*
 * Menu node read from JSON that nests further MenuDTO nodes in children to form a tree; children
 * is null when the key is absent. id and parentId can be set locally, while name and expire are
 * read-only.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import java.util.List;

public class MenuDTO {
    @Expose
    private String id;
    @Expose
    private List<MenuDTO> children;
    @Expose
    private String name;
    @Expose
    private boolean expire;
    @Expose
    private String parentId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<MenuDTO> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public boolean isExpire() {
        return expire;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }
}
