// Stand-in for the home SDK's scene bean: a tap-to-run scene or an automation of a home, as the
// app caches it (fastjson reads and writes it through its getters and setters). An automation has
// conditions; a tap-to-run scene has none.
package com.calverex.smart.home.sdk.bean.scene;

public class SceneBean {
    private String id;
    private String name;
    private boolean enabled;
    /** An automation's conditions; a tap-to-run scene has none (null). */
    private java.util.List<Object> conditions;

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

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public java.util.List<Object> getConditions() {
        return conditions;
    }

    public void setConditions(java.util.List<Object> conditions) {
        this.conditions = conditions;
    }
}
