// Stand-in for the platform UI kit's size expressions: a sum of theme size tokens ("P6+T9.h-2IC3";
// ThingTheme.getDimen gives each in dp, a text token Tn.h is a line of text of size 10+n sp, a
// leading number ("0.5P6" or "0.5*P4") multiplies a token, and a number alone is dp), in px.
package com.calverex.smart.uibizcomponents.utils;

import android.content.res.Resources;

import com.calverex.smart.theme.ThingTheme;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UIBizComponentUtils {
    private static final Pattern TERM = Pattern.compile("([+-]?)(\\d+(?:\\.\\d+)?)?\\*?([A-Z]+\\d+)?(\\.h)?");

    private UIBizComponentUtils() {
    }

    public static double calculateDimenExpressionPixelD(String expression) {
        return calculateDimenExpressionPixel(expression);
    }

    public static float calculateDimenExpressionPixel(String expression) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        float dp = 0;
        Matcher m = TERM.matcher(expression);
        while (m.find()) {
            String token = m.group(3);
            if (m.group(2) == null && token == null) {
                continue;
            }
            float count = m.group(2) == null ? 1 : Float.parseFloat(m.group(2));
            float value = token == null ? 1 : token.startsWith("T") ? 1.2f * (10 + Integer.parseInt(token.substring(1))) : ThingTheme.getDimen(token);
            dp += ("-".equals(m.group(1)) ? -count : count) * value;
        }
        return dp * density;
    }
}
