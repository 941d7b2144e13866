/*
 * Maps status strings to the drawables shown in member and application record rows.
 */
package com.smart.cloud.live.intercom.rtc.util;

import com.smart.cloud.live.community.R;

public class IntercomHouseHelper {

    /**
     * A null argument throws a NullPointerException, because a string switch hashes its value. For
     * example, "2" gives the blue auditing icon, and an unknown "5" falls back to the same grey
     * icon as "0".
     */
    public static int gettTrtcStatusIcon(String trtc_reg_status) {
        switch (trtc_reg_status) {
            case "1":
                return R.drawable.icon_status_green_pass;
            case "2":
                return R.drawable.icon_status_blue_auditing;
            case "0":
                return R.drawable.icon_status_grey_un_pass;
            default:
                return R.drawable.icon_status_grey_un_pass;
        }
    }

    /**
     * Unknown codes such as "9" fall back to the auditing icon, the same icon as "0".
     */
    public static int gettTrtcAuditIcon(String auditStatus) {
        switch (auditStatus) {
            case "1":
                return R.drawable.icon_status_blue_pass;
            case "2":
                return R.drawable.icon_status_red_fail;
            case "3":
                return R.drawable.icon_status_grey_revoke;
            case "0":
                return R.drawable.icon_status_blue_auditing;
            default:
                return R.drawable.icon_status_blue_auditing;
        }
    }
}
