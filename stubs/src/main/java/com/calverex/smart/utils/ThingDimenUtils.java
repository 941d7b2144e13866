// Stand-in for the platform theme's corner tokens: "@Corner(expression)" is a size expression.
package com.calverex.smart.utils;

import android.content.res.Resources;

import com.calverex.smart.uibizcomponents.utils.UIBizComponentUtils;

public final class ThingDimenUtils {
    private ThingDimenUtils() {
    }

    /** The corner radius the token names, in dp. */
    public static float getCorner(String token) {
        String expression = token.replaceAll("^@Corner\\((.*)\\)$", "$1");
        return UIBizComponentUtils.calculateDimenExpressionPixel(expression) / Resources.getSystem().getDisplayMetrics().density;
    }
}
