// Stands in for the pairing SDK's gateway property: whether a gateway takes found devices by
// itself, and how many Bluetooth sub-devices it may still hold.
package com.calverex.smart.activator.core.kit.bean;

public class GatewayPropertyBean {
    public boolean isGwAutoRelation;
    public SubMaximum subMaximum;

    public static class SubMaximum {
        public int blu;
    }
}
