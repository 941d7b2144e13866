// Stand-in for the home SDK's scene: a tap-to-run scene has no conditions, an automation has some.
package com.calverex.smart.home.sdk.bean.scene;

import java.util.ArrayList;
import java.util.List;

public class SceneBean implements java.io.Serializable {
    public String id;
    public String name;
    public String displayColor;
    public String coverIcon;
    public boolean enabled = true;
    public boolean stickyOnTop;
    public List<SceneTask> actions = new ArrayList<>();
    /** Null for a tap-to-run scene. */
    public List<Object> conditions;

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

    public String getDisplayColor() {
        return displayColor;
    }

    public String getCoverIcon() {
        return coverIcon;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isStickyOnTop() {
        return stickyOnTop;
    }

    public List<SceneTask> getActions() {
        return actions;
    }

    public List<Object> getConditions() {
        return conditions;
    }

    public void setConditions(List<Object> conditions) {
        this.conditions = conditions;
    }
}
