/*
 * Two independent static helpers with no shared state. One turns a numeric vehicle type string
 * into a localized parking type label. The other computes the last date of a period that lasts a
 * given number of months from a start date.
 */
package com.smart.cloud.live.car.util;

import android.text.TextUtils;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CarHelper {

    /**
     * A null or non-numeric input falls back to 0 and gives the public label. 1 gives property
     * right, and any other number, such as 2 or -5, gives lease.
     */
    public static String getParkingType(String vehicleType) {
        int type;
        try {
            type = Integer.parseInt(vehicleType);
        } catch (Exception e) {
            type = 0;
            e.getStackTrace();
        }
        switch (type) {
            case 0:
                return AppHolder.getString(R.string.parking_type_public);
            case 1:
                return AppHolder.getString(R.string.parking_type_property_right);
        }
        return AppHolder.getString(R.string.parking_type_lease);
    }
    /**
     * Expects year, month and day separated by "-", so fewer parts or non-numbers throw; null or
     * empty returns "".
     */
    public static String getTimeByStartTimeAndDuration(String startTime,int duration){
        if(TextUtils.isEmpty(startTime)) return "";
        String[] sp = startTime.split("-");
        int day = Integer.parseInt(sp[2]);
        // A start on the 1st ends on the last day of the month before the target month: January 1
        // plus 3 months reaches April 1, steps back to March and ends on March 31.
        boolean is_start_day = day == 1;
        int end_of_month_day = DateUtils.getTargetDayByYM(Integer.parseInt(sp[0]),Integer.parseInt(sp[1]));
        // Counted as month end when the day equals the value DateUtils.getTargetDayByYM gives. For
        // January 31 plus 1 month, Calendar first clamps to February and the end is then set to
        // February's last day.
        boolean is_end_of_month = day == end_of_month_day;
        LogUtils.d("car- 开始时间={}，是起始月的最后一天={}",startTime,is_end_of_month);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR,Integer.parseInt(sp[0]));
        calendar.set(Calendar.MONTH,Integer.parseInt(sp[1])-1);
        calendar.set(Calendar.DAY_OF_MONTH,Integer.parseInt(sp[2]));
        calendar.add(Calendar.MONTH,duration);
        if(is_start_day){
            calendar.add(Calendar.MONTH,-1);
            calendar.set(Calendar.DAY_OF_MONTH,calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        }else {
            if(is_end_of_month){
                //起始日为月末时，结束日取目标月的最后一天
                calendar.set(Calendar.DAY_OF_MONTH,calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            }else {
                // Otherwise the end is the day before the same day: the 15th plus 2 months ends on
                // the 14th. When the target month is too short, as with the 30th moved into
                // February, Calendar has already clamped to its last day and nothing is
                // subtracted.
                if(day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)){
                    //结束时间为对应日的前一天
                    calendar.add(Calendar.DAY_OF_MONTH,-1);
                }
            }

        }
        // The Calendar was started from the current time, so only its date part is formatted.
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

}
