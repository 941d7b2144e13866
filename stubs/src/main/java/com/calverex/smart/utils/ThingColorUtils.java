// Stand-in for the platform UI kit's colour tokens: "@Color(B1)" is the theme's colour B1,
// "@Color(B1.N3)" its shade N3 (ThingTheme); anything else is parsed as a colour ("#RRGGBB").
package com.calverex.smart.utils;

import android.graphics.Color;

import com.calverex.smart.theme.ThingTheme;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ThingColorUtils {
    private static final Pattern TOKEN = Pattern.compile("@Color\\(([MB])(\\d)(?:\\.N(\\d))?\\)");

    private ThingColorUtils() {
    }

    public static int getColor(String color) {
        Matcher m = TOKEN.matcher(color);
        if (!m.matches()) {
            return Color.parseColor(color);
        }
        String key = (m.group(1) + m.group(2)).toLowerCase();
        int resId = com.calverex.smart.api.MicroContext.getApplication().getResources().getIdentifier(
                "thing_theme_color_" + key + (m.group(3) == null ? "" : "_n" + m.group(3)), "color",
                com.calverex.smart.api.MicroContext.getApplication().getPackageName());
        return ThingTheme.getColor(com.calverex.smart.api.MicroContext.getApplication(), resId);
    }
}
