// Stand-in for the scene SDK's rule on a value datapoint: compared by the operator ("==", "<", ">").
package com.calverex.scene.core.protocol.expr.usualimpl;

import com.calverex.scene.core.enumerate.ExprType;
import com.calverex.scene.core.protocol.expr.Rule;

public class ValueRule extends Rule {
    private ValueRule(String left, String operator, int value) {
        super(left, operator, value);
    }

    public static ValueRule newInstance(String key, String operator, int value, ExprType type) {
        return new ValueRule(type.left(key), operator, value);
    }
}
