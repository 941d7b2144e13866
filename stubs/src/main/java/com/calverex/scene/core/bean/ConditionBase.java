// Stand-in for the scene SDK's condition bean (com.calverex.scene.core): what a condition builder
// makes, an entity with the expression it tests and its extra settings.
package com.calverex.scene.core.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConditionBase {
    public int entityType;
    public String entityId;
    public String entitySubIds;
    public List<Object> expr = new ArrayList<>();
    public Map<String, Object> extraInfo = new LinkedHashMap<>();
}
