package com.smart.sdk.iowner.consts;

/**
 * @Description 消息推送中的业务类型
 */
public interface NoticeBusinessType {
    /** 房屋人员与关系（住户和访客）	1	*/
    String HOUSE_PERSON_REL= "1";
    /** 访客邀请	2 */
    String VISITOR_INVITE = "2";
    /** 访客历史（待审核除外）	3	*/
    String VISITOR_HIS = "3";
    /** 人脸（授权/失效/过期/到期/拒绝）	4 */
    String FACE = "4";
    /** 报修（进度变更）	5	*/
    String REPAIR = "5";
    /** 投诉（进度变更）	6 */
    String COMPLAINT = "6";
    /** 车辆预登记（授权）		7 */
    String CAR_PRE_REGISTER = "7";
    /** 缴费		8 */
    String BILLING = "8";
    /** 物品放行(审核)	9 */
    String ITEM_AUDIT = "9";
    /** 车位过期 10 */
    String PARKING_EXPIRE = "10";
    /** 车位催缴 11 */
    String PARKING_PAYMENT = "11";
    /** 车位缴费 12 */
    String PARKING_BILLING = "12";
    /** 流程维修 13 */
    String WORKFLOW_REPAIR = "13";
    /** 访客公告 15 */
    String VISITOR_INVITE_15 = "15";
    /** 入住申请 16 */
    String OCCUPANCY_APPLICATION = "16";
    /** 装修申请 17 */
    String DECORATION_APPLY = "17";
    /** 延期申请 18 */
    String DECORATION_DELAY_APPLY = "18";
    /** 验收申请 19 */
    String DECORATION_CHECK_APPLY = "19";
}
