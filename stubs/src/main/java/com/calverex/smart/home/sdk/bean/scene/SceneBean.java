// Stand-in for the home SDK's scene bean: a tap-to-run scene or an automation of a home, as the
// app caches it (fastjson reads and writes it through its getters and setters).
package com.calverex.smart.home.sdk.bean.scene;

public class SceneBean {
    private String id;
    private String name;
    private boolean enabled;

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
}
