// Stand-in for the scene SDK's rule on an enum datapoint: "equals this option".
package com.calverex.scene.core.protocol.expr.usualimpl;

import com.calverex.scene.core.enumerate.ExprType;
import com.calverex.scene.core.protocol.expr.Rule;

public class EnumRule extends Rule {
    private EnumRule(String left, String value) {
        super(left, "==", value);
    }

    public static EnumRule newInstance(String key, String value, ExprType type) {
        return new EnumRule(type.left(key), value);
    }
}
