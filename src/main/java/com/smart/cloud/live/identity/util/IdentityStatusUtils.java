/*
 * Turns numeric resident type codes into labels read from the app's string resources through
 * AppHolder. It has one lookup for the household role and one for a member's relation.
 */
package com.smart.cloud.live.identity.util;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.community.R;

/**
 * 居民身份类型
 */
public class IdentityStatusUtils {

    /**
     * Codes 1, 2 and 3 map to the owner, family and tenant strings. The default also returns the
     * tenant string, so 0 or 7 read the same as 3.
     */
    public static String getHouseholdType(int type) {
        switch (type) {
            case 1:
                return AppHolder.getString(R.string.owner);
            case 2:
                return AppHolder.getString(R.string.family);
            case 3:
                return AppHolder.getString(R.string.tenant);
            default:
                return AppHolder.getString(R.string.tenant);
        }
    }

    /**
     * Codes 1 to 7 each map to a relation string; any other code, such as 0 or 8, falls through to
     * the "other" string.
     */
    public static String getMemberType(int type) {
        switch (type) {
            case 1:
                return AppHolder.getString(R.string.spouse);
            case 2:
                return AppHolder.getString(R.string.son);
            case 3:
                return AppHolder.getString(R.string.girl);
            case 4:
                return AppHolder.getString(R.string.grandson_or_granddaughter);
            case 5:
                return AppHolder.getString(R.string.parents);
            case 6:
                return AppHolder.getString(R.string.grandparents);
            case 7:
                return AppHolder.getString(R.string.brother_and_sister);
            default:
                return AppHolder.getString(R.string.other);
        }
    }
}
