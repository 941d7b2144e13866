/*
 * Tree node read from JSON whose children hold further nodes of the same type, with a level number
 * on each node. Only name has a setter, so labels can be rewritten after parsing.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import java.util.List;

public class ProjectFrameTreeDTO {
    @Expose
    private List<ProjectFrameTreeDTO> children;
    @Expose
    private int level;
    @Expose
    private String name;
    @Expose
    private String id;

    public List<ProjectFrameTreeDTO> getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
