// Stand-in for the platform SDK's data-point schema bean.
package com.calverex.smart.android.device.bean;

public class SchemaBean {
    public String id;
    public String code;
    public String type;
    /** bool, value, enum, string, raw, bitmap. */
    public String schemaType;
    /** The name the app gives the datapoint. */
    public String name;
    /** Access mode: "rw", "ro" (reported only) or "wr" (written only, ModeEnum.WR). */
    public String mode;

    /** The data point's value rules as JSON (unit, min, max, step...). */
    public String property;
    /** How a value datapoint's number reads: "countdown", "percent", "percent1" or none. */
    public String inputType;

    public String getProperty() {
        return property;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchemaType() {
        return schemaType;
    }


    public String getMode() {
        return mode;
    }
}
