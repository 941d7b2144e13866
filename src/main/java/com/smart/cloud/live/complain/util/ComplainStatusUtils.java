/*
 * Maps numeric complaint codes to localized display text through AppHolder's string lookup:
 * category codes 0 to 10 and status codes 0 to 2. An unknown code gives an empty string rather
 * than null, so the result can be set on a view directly.
 */
package com.smart.cloud.live.complain.util;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.community.R;

public class ComplainStatusUtils {

    /**
     * For example, type 6 returns the fire_control text, while 11 or -1 fall through to "".
     */
    public static String getComplainType(int type) {
        switch (type) {
            case 0 : {
                return AppHolder.getString(R.string.environment);
            }
            case 1 : {
                return AppHolder.getString(R.string.safety);
            }
            case 2 : {
                return AppHolder.getString(R.string.order);
            }
            case 3 : {
                return AppHolder.getString(R.string.worker);
            }
            case 4 : {
                return AppHolder.getString(R.string.equipment);
            }
            case 5 : {
                return AppHolder.getString(R.string.water);
            }
            case 6 : {
                return AppHolder.getString(R.string.fire_control);
            }
            case 7 : {
                return AppHolder.getString(R.string.air_feed);
            }
            case 8 : {
                return AppHolder.getString(R.string.power_supply);
            }
            case 9 : {
                return AppHolder.getString(R.string.convenient);
            }
            case 10 : {
                return AppHolder.getString(R.string.other_complain);
            }
            default: break;
        }
        return "";
    }

    /**
     * The status codes match the labels ComplainAdapter uses: 0 accepted, 1 in process, 2
     * completed.
     */
    public static String getComplainStatus(int status) {
        switch (status) {
            case 0: {
                return AppHolder.getString(R.string.complain_status_accept);
            }
            case 1: {
                return AppHolder.getString(R.string.complain_status_process);
            }
            case 2: {
                return AppHolder.getString(R.string.complain_status_complete);
            }
            default: break;
        }
        return "";
    }

}
