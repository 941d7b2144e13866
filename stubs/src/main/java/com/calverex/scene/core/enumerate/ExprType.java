// Stand-in for the scene SDK's kinds of condition expression (com.calverex.scene.core): a device
// datapoint's left side is written "$dp<id>".
package com.calverex.scene.core.enumerate;

public enum ExprType {
    DEVICE("$dp");

    private final String prefix;

    ExprType(String prefix) {
        this.prefix = prefix;
    }

    /** The left side of an expression on [key] (a datapoint id for DEVICE). */
    public String left(String key) {
        return prefix + key;
    }
}
