// Stand-in for the platform SDK's product bean: a product and its data-point schema.
package com.calverex.smart.sdk.bean;

import com.calverex.smart.android.device.bean.SchemaBean;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProductBean {

    public static class SchemaInfo {
        public Map<String, SchemaBean> schemaMap = new LinkedHashMap<>();

        public Map<String, SchemaBean> getSchemaMap() {
            return schemaMap;
        }
    }

    public String id;
    public SchemaInfo schemaInfo;
    /** The product's devices can be put in a group. */
    public boolean supportGroup;
    /** The product's devices link over Zigbee. */
    public boolean zigBee;

    public String getId() {
        return id;
    }

    public SchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    public boolean isSupportGroup() {
        return supportGroup;
    }

    public boolean hasZigBee() {
        return zigBee;
    }
}
