package com.smart.sdk.iowner.consts;

/**
 * @Description 车辆收费规则类型
 */
public interface CarChargeRuleType {

    /** 1|免费车 ：无需交费，也不需要登记 */
    String FREE = "1";

    /** 2|月租车 */
    String MONTHLY_RENT = "2";

    /** 3|临时车 */
    String TEMPORARY = "3";
}
