/*
 * Maps a numeric payment-method code to its display name from string resources. Codes 1 to 6 each
 * have a name, and any other code, including 0 or a negative value, yields an empty string.
 */
package com.smart.cloud.live.order.utils;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.community.R;

/**
 * <pre>
 *     desc   : 订单相关的工具类
 * </pre>
 */
public class OrderUtil {

    /**
     * 根据缴费方式的code返回缴费方式的名称
     *
     * @param orderPayType 缴费方式的code
     * @return 缴费方式的名称
     */
    public static String getOrderMethod(int orderPayType) {
        switch (orderPayType) {
            case 1:
                // 现金
                return AppHolder.getString(R.string.payment_method_cash);

            case 2:
                // 线下微信
                return AppHolder.getString(R.string.payment_method_offline_wechat);
            case 3:
                // 线下支付宝
                return AppHolder.getString(R.string.payment_method_offline_alipay);
            case 4:
                // 微信
                return AppHolder.getString(R.string.payment_method_wechat);
            case 5:
                // 支付宝
                return AppHolder.getString(R.string.payment_method_alipay);
            case 6:
                // 其他
                return AppHolder.getString(R.string.payment_method_other);

            // Unknown codes return an empty string rather than null, so callers can pass the
            // result straight to setText.
            default:
                return "";
        }
    }
}
