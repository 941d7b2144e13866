package com.smart.sdk.iowner.consts;

/**
 * @Description 待处理业务类型
 */
public interface UndoneType {
    /** 服务投诉	1	*/
    String COMPLAINT= "1";
    /** 服务报修	2	*/
    String REPAIR = "2";
    /** 住户审核	3	*/
    String HOUSE_PERSON_REL = "3";
    /** 车辆审核	4	*/
    String CAR_PRE_REGISTER = "4";
    /** 访客审核	5	*/
    String VISITOR_HIS = "5";
    /** 巡更	6	*/
    String PATROL = "6";

    /** 设备告警	7	*/
    String ENTRANCE_ALARM = "7";

    /**
     * 周界告警
     */
    String PERIMETER_ALARM = "8";

    /** 服务物件	10	*/
    String ITEM_AUDIT = "10";
    /** 巡检任务	11	*/
    String INSPECT_TASK = "11";
    /** 催缴	12	*/
    String URGED_PAYMENT = "12";
    /** 车位缴费	13	*/
    String PARKPLACE = "13";
    /** 车辆缴费	14	*/
    String CAR = "14";
    /** 住户缴费	15	*/
    String HOUSE = "15";
    /** VIP访客	16	*/
    String VISITOR_OWNER = "16";
    /** 住户缴费	17	*/
    String HOUSE_PAY_BILL = "17";
    /** 签到培训	18	*/
    String TRAINING = "18";
    /** 警卫告警	19	*/
    String SAFE_ALARM = "19";
    /** 事件工单	20	*/
    String WORK_ASSIGN = "20";
    /** 审批事项	21	*/
    String APPLY_AUDIT = "21";
    /** 忽略	22	*/
    String IGNORE = "22";
    /** 车辆缴费	23	*/
    String CAR_PAY_BILL = "23";


}
