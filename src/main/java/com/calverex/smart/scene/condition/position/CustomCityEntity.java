/*
 * Adapts a LocationCity to the option-list interface so it can be grouped in a selectable list.
 * The city name is the display text, and the first pinyin character chooses the section header.
 * Key and sub-name are always null.
 */
package com.calverex.smart.scene.condition.position;

import android.text.TextUtils;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.index.select.api.IThingOptionEntity;
import com.calverex.smart.scene.condition.R;
import com.calverex.smart.scene.model.condition.LocationCity;

import java.util.regex.Pattern;

public class CustomCityEntity extends LocationCity implements IThingOptionEntity {

    @Override
    public String getSection() {
        // Null or empty pinyin goes to the "#" section. Checking this first also keeps
        // substring(0, 1) from failing on an empty string.
        if (TextUtils.isEmpty(getPinYin())) {
            return "#";
        }
        String substring = getPinYin().substring(0, 1);
        // A single ASCII letter gives its upper-case form, so pinyin "beijing" gives section "B".
        // A leading "-" maps to a localized string resource, and any other first character, such
        // as a digit, falls back to "#".
        if (Pattern.compile("[a-zA-Z]").matcher(substring).matches()) {
            return substring.toUpperCase();
        } else if (TextUtils.equals(substring, "-")) {
            return MicroContext.getApplication().getString(R.string.thing_smart_positioning_address);
        }
        return "#";
    }

    @Override
    public String getOptionName() {
        return getCity();
    }

    @Override
    public String getPinYin() {
        // Bridges the interface's getPinYin spelling to the getPinyin accessor inherited from
        // LocationCity.
        return super.getPinyin();
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String getOptionSubName() {
        return null;
    }
}
