// Stand-in for the scene SDK's rule on a boolean datapoint: "equals true/false".
package com.calverex.scene.core.protocol.expr.usualimpl;

import com.calverex.scene.core.enumerate.ExprType;
import com.calverex.scene.core.protocol.expr.Rule;

public class BoolRule extends Rule {
    private BoolRule(String left, boolean value) {
        super(left, "==", value);
    }

    public static BoolRule newInstance(String key, boolean value, ExprType type) {
        return new BoolRule(type.left(key), value);
    }
}
