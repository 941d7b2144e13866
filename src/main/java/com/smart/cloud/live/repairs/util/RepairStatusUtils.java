/*
 * Maps numeric repair category codes and progress codes to display text read from string resources
 * through AppHolder. Both lookups return an empty string for any code outside their switch, so an
 * unknown value shows as blank text and raises no exception.
 */
package com.smart.cloud.live.repairs.util;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.community.R;

public class RepairStatusUtils {

    /**
     * Codes 0 to 6 each select one category label. For example, 2 yields the elevator text, while
     * 7 or -1 fall to the default branch and yield "".
     */
    public static String getComplainType(int type) {
        String typeStr = "";
        switch (type) {
            case 0:
                typeStr = AppHolder.getString(R.string.water_and_electricity);
                break;
            case 1:
                typeStr = AppHolder.getString(R.string.furniture);
                break;
            case 2:
                typeStr = AppHolder.getString(R.string.elevator);
                break;
            case 3:
                typeStr = AppHolder.getString(R.string.entrance_guard);
                break;
            case 4:
                typeStr = AppHolder.getString(R.string.communal_facilities);
                break;
            case 5:
                typeStr = AppHolder.getString(R.string.property_device);
                break;
            case 6:
                typeStr = AppHolder.getString(R.string.other_repairs);
                break;
            default:
                break;
        }
        return typeStr;
    }

    /**
     * Only 0, 1 and 2 have labels, in the order accepted, processing and completed. Any other
     * status returns "".
     */
    public static String getComplainStatus(int status) {
        String statusStr = "";
        switch (status) {
            case 0:
                statusStr = AppHolder.getString(R.string.complain_status_accept);
                break;
            case 1:
                statusStr = AppHolder.getString(R.string.complain_status_process);
                break;
            case 2:
                statusStr = AppHolder.getString(R.string.complain_status_complete);
                break;
            default:
                break;
        }
        return statusStr;
    }
}
