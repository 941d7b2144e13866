/*
 * Maps numeric visitor type and status codes to display strings from string resources, returning
 * an empty string for any code without a label.
 */
package com.smart.cloud.live.visitor.util;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.community.R;

public class VisitorStatusUtils {

    /**
     * Codes 1 to 6 each have a string resource; any other value falls out of the switch and
     * returns an empty string.
     */
    public static String getVisitorType(int visitorType) {
        switch (visitorType) {
            case 1:
                return AppHolder.getString(R.string.household_and_friends);
            case 2:
                return AppHolder.getString(R.string.courier);
            case 3:
                return AppHolder.getString(R.string.delivery_personnel);
            case 4:
                return AppHolder.getString(R.string.domestic_workers);
            case 5:
                return AppHolder.getString(R.string.decorate_personnel);
            case 6:
                return AppHolder.getString(R.string.other_staffs);
        }
        return "";
    }

    /**
     * Only codes 1, 2 and 9 have labels. The codes are not contiguous, so 3 to 8 return an empty
     * string.
     */
    public static String getVisitorStatus(int status) {
        switch (status) {
            case 1:
                return AppHolder.getString(R.string.property_review);
            case 9:
                return AppHolder.getString(R.string.not_pass);
            case 2:
                return AppHolder.getString(R.string.pass);
            default:
                return "";
        }
    }
}
