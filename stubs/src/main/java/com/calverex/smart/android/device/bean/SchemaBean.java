// Stand-in for the platform SDK's data-point schema bean.
package com.calverex.smart.android.device.bean;

public class SchemaBean {
    public String id;
    public String code;
    public String type;
}
