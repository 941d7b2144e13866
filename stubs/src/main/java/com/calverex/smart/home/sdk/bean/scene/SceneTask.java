// Stand-in for the home SDK's scene action: what executes it (actionExecutor, e.g. "dpIssue"),
// on which entity, with which properties.
package com.calverex.smart.home.sdk.bean.scene;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SceneTask implements java.io.Serializable {
    public String entityId;
    public String entityName;
    public String actionExecutor;
    public Map<String, Object> executorProperty = new LinkedHashMap<>();
    /** Set when the device it acts on was removed. */
    public boolean devDelMark;
    /** Per data point, the words that show the action (e.g. "1" -> ["Switch", "On"]); null when not given. */
    public Map<String, List<String>> actionDisplayNew;

    public String getEntityId() {
        return entityId;
    }

    public String getActionExecutor() {
        return actionExecutor;
    }

    public Map<String, Object> getExecutorProperty() {
        return executorProperty;
    }

    public boolean isDevDelMark() {
        return devDelMark;
    }
}
