// Stand-in for the scene SDK's device condition builder (com.calverex.scene.core): builds the
// condition on one datapoint of a device from the datapoint's data (read by its field names:
// datapointType, valueTypeData.operators, otherTypeData) and the chosen value. The expression is
// the one the scene screens read back: [["$dp<id>", operator, value]] for a value,
// [["$dp<id>", "==", key]] for a chosen option, [["$dp<id>"]] for raw and string datapoints, and
// [[[["$dp<id>", "==", key]], "duration", seconds]] for a duration; a rule that is set gives the
// expression itself.
package com.calverex.scene.core.protocol.b.usualimpl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calverex.scene.core.bean.ConditionBase;
import com.calverex.scene.core.protocol.expr.Rule;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DeviceConditionBuilder {
    private final String devId;
    private final String dpId;
    private final int entityType;
    private final Object dpData;
    private final Object value;
    private final ConditionBase condition = new ConditionBase();
    private Rule rule;

    public DeviceConditionBuilder(String devId, String dpId, int entityType, Object dpData, Object value) {
        this.devId = devId;
        this.dpId = dpId;
        this.entityType = entityType;
        this.dpData = dpData;
        this.value = value;
    }

    public DeviceConditionBuilder setRule(Rule rule) {
        this.rule = rule;
        return this;
    }

    public DeviceConditionBuilder setConvertTemp(Map<?, ?> convertTemp) {
        condition.extraInfo.put("convertTemp", convertTemp);
        return this;
    }

    public DeviceConditionBuilder setTempUnit(Object unit) {
        condition.extraInfo.put("tempUnit", unit);
        return this;
    }

    public DeviceConditionBuilder setOriginTempUnit(Object unit) {
        condition.extraInfo.put("originTempUnit", unit);
        return this;
    }

    public DeviceConditionBuilder setDpScale(int scale) {
        condition.extraInfo.put("dpScale", scale);
        return this;
    }

    public DeviceConditionBuilder setCalType(String calType) {
        condition.extraInfo.put("calType", calType);
        return this;
    }

    public DeviceConditionBuilder setTimeWindow(long timeWindow) {
        condition.extraInfo.put("timeWindow", timeWindow);
        return this;
    }

    public DeviceConditionBuilder setDelayTime(String delayTime) {
        condition.extraInfo.put("delayTime", delayTime);
        return this;
    }

    public Object build() {
        condition.entityType = entityType;
        condition.entityId = devId;
        condition.entitySubIds = dpId;
        JSONObject data = dpData == null ? new JSONObject() : (JSONObject) JSON.toJSON(dpData);
        String left = "$dp" + dpId;
        String type = data.getString("datapointType");
        String checked = null;
        JSONArray options = data.getJSONArray("otherTypeData");
        for (int i = 0; options != null && i < options.size(); i++) {
            if (options.getJSONObject(i).getBooleanValue("checked")) {
                checked = options.getJSONObject(i).getString("datapointKey");
            }
        }
        List<Object> rule;
        if (this.rule != null) {
            rule = this.rule.getExpr();
        } else if ("raw".equals(type) || "string".equals(type)) {
            rule = Arrays.asList(left);
        } else if ("value".equals(type)) {
            String operator = "==";
            JSONObject valueData = data.getJSONObject("valueTypeData");
            JSONArray operators = valueData == null ? null : valueData.getJSONArray("operators");
            for (int i = 0; operators != null && i < operators.size(); i++) {
                if (operators.getJSONObject(i).getBooleanValue("second")) {
                    operator = operators.getJSONObject(i).getString("first");
                }
            }
            rule = Arrays.asList(left, operator, value);
        } else {
            rule = Arrays.asList(left, "==", checked);
        }
        if ("duration".equals(condition.extraInfo.get("calType"))) {
            rule = Arrays.asList(Arrays.asList(rule), "duration", condition.extraInfo.get("timeWindow"));
        }
        condition.expr.add(rule);
        return condition;
    }
}
