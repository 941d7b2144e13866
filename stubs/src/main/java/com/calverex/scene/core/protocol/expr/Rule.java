// Stand-in for the scene SDK's condition rule (com.calverex.scene.core): the expression a condition
// tests, [left, operator, value].
package com.calverex.scene.core.protocol.expr;

import java.util.Arrays;
import java.util.List;

public abstract class Rule {
    private final List<Object> expr;

    protected Rule(String left, String operator, Object value) {
        this.expr = Arrays.asList(left, operator, value);
    }

    public List<Object> getExpr() {
        return expr;
    }
}
