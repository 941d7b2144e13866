/*
 * Converts a received signal strength in dBm into an estimated distance in metres, or into a small
 * signal-level number.
 */
package com.smart.cloud.live.opendoor.util;

/**
 * 计算信号强劲的工具类
 */

public class RssiUtils {
    // 测量信号的有效值
    private static final double A_Value =50; // - 50的绝对值;
    // 环境影响因子
    private static final double n_Value = 2.5;


    public static double getLeDistance(int rssi) {
        // 计算蓝牙设备和手机的距离，单位为米
        double power =  ((Math.abs(rssi) - A_Value) / (10 * n_Value));
        // 手机距离设备的距离
        return Math.pow(10, power);
    }

    public static byte getBredrLevel(int rssi){
        // Three bands: above −50 gives 3, −69 to −50 gives 2, and −70 or below gives 1.
        if (rssi > -50){
            return 0x03;
        }else if (rssi > -70){
            return 0x02;
        }else
            return 0x01;
    }

    /**
     *  RSSI解析做信号强弱判断
     * @param rssi rssi
     * @return -50dBm到-60dBm：信号特别强；-60dBm到-70dBm：信号很强；
     *         -70dBm到-80dBm: 信号稳定；-80dBm到-90dBm: 信号起伏；-90dBm到-100dBm: 信号极弱
     */
    public static byte getLeLevel(int rssi) {
        byte level;
        // The boundaries fall to the lower level. For example, −60 gives 3 and −80 gives 1, so 1
        // covers everything at −80 and below.
        if (rssi > -60){
            // 信号特别强
            level = 4;
        }else if (rssi > -70){
            // 信号很强
            level = 3;
        }else if (rssi > -80){
            // 信号稳定
            level = 2;
        }else {
            level = 1;
        }
        return level;
    }

}
