/*
 * Integer identifiers for app menu entries, home screen components and service features. Every
 * constant except the two elder menus carries its own value as a name suffix, so MENU_VOTE_53 is
 * 53. Values are neither in declaration order nor contiguous, so code must compare against a named
 * constant rather than a position or range. The elder main and elder mine menus use the negative
 * values -2 and -3, which keeps them apart from the positive feature ids. Opening the door has two
 * distinct ids, 25 and 73, so a check for one does not match the other.
 */
package com.smart.sdk.iowner.consts;

/**
 * Interface fields are implicitly public static final, and these int fields are compile-time
 * constants, so their values are copied into the code that reads them. Changing an id therefore
 * means recompiling every user. Ids must stay unique: a new entry that reuses a number, such as 58
 * beside MENU_HOME_58, makes the two menus impossible to tell apart. Because of the suffix
 * convention, an entry that is given a new number should also be renamed so that its name and
 * value agree.
 */
public interface MenuId {
    /**
     * 业主注册
     */
    int MENU_REGISTRATION_1 = 1;

    /**
     * 物业服务
     */
    int MENU_PROPERTY_SERVICE_2 = 2;

    /**
     * 长者主菜单id
     */
    int MENU_ELDER_MAIN = -2;

    /**
     * 长者我的菜单Id
     */
    int MENU_ELDER_MINE = -3;
    /**
     * 开门
     */
    int MENU_OPEN_DOOR_25 = 25;

    /**
     * 访客邀请（二八版）
     */
    int MENU_VISITOR_INVITE_28 = 28;

    /**
     * 访客审核（二八版）
     */
    int MENU_VISITOR_AUDIT_29 = 29;
    /**
     * 车辆管理
     */
    int MENU_CAR_MANAGER_30 = 30;
    /**
     * 报修
     */
    int MENU_REPAIR_31 = 31;
    /**
     * 投诉
     */
    int MENU_COMPLAIN_32 = 32;
    /**
     * 实时监控
     */
    int MENU_REAL_TIME_MONITOR_33 = 33;
    /**
     * 联系物业
     */
    int MENU_CONTACT_PROPERTY_34 = 34;

    /**
     * 人脸授权（二八版）
     */
    int MENU_FACE_40 = 40;
    /**
     * 物业缴费
     */
    int MENU_PROPERTY_PAY_COST_41 = 41;
    /**
     * 东门岗监控
     */
    int MENU_DONG_MONITOR_42 = 42;

    /**
     * 电梯呼梯
     */
    int MENU_CALL_ELEVATOR_44 = 44;

    /**
     * 专属管家
     */
    int MENU_EXCLUSIVE_KEEPER_47 = 47;

    /**
     * 我的房屋
     */
    int MENU_MY_HOUSE_50 = 50;
    /**
     * 室内机
     */
    int MENU_INDOOR_UNIT_52 = 52;
    /**
     * 投票
     */
    int MENU_VOTE_53 = 53;

    /**
     * 功能管理（我的服务）
     */
    int MENU_LIFE_51 = 51;
    /**
     * 计划
     */
    int MENU_SCHEDULE_55 = 55;
    /**
     * 首页
     */
    int MENU_HOME_58 = 58;

    /**
     * 家庭
     */
    int MENU_HOME_FAMILY_59 = 59;

    /**
     * 房屋
     */
    int MENU_HOME_HOUSE_27 = 27;

    /**
     * 场景（二八版）
     */
    int MENU_HOME_SCENE_60 = 60;

    /**
     * 自动（二八版）
     */
    int MENU_HOME_AUTO_61 = 61;

    /**
     * 主页（自定义组件）
     */
    int MENU_MAIN_62 = 62;

    /**
     * 物业信息
     */
    int MENU_INFORMATION_63 = 63;
    /**
     * 公共
     */
    int MENU_COMMON_64 = 64;
    /**
     * 环境中心
     */
    int MENU_ENVIRONMENT_65 = 65;
    /**
     * 开门记录
     */
    int MENU_OPEN_DOOR_RECORD_66 = 66;
    /**
     * 我的订单
     */
    int MENU_MY_ORDER_67 = 67;
    /**
     * 应用分享
     */
    int MENU_APP_SHARE_68 = 68;

    /**
     * 天气
     */
    int MENU_WEATHER_69 = 69;
    /**
     * 健康指数
     */
    int MENU_HEALTH_INDEX_70 = 70;
    /**
     * 轮播图
     */
    int MENU_SLIDESHOW_71 = 71;
    /**
     * 物业公告
     */
    int MENU_PROPERTY_NOTICE_72 = 72;

    /**
     * 开门
     */
    int MENU_OPEN_DOOR_73 = 73;

    /**
     * 二维码开门
     */
    int MENU_QR_CODE_OPEN_DOOR_74 = 74;

    /**
     * 分享二维码
     */
    int MENU_SHARE_RQ_CODE_75 = 75;
    /**
     * 我的（自定义组件）
     */
    int MENU_MINE_76 = 76;

    /**
     * 个人信息
     */
    int MENU_PERSONAL_INFORMATION_77 = 77;

    /**
     * 家属管理
     */
    int MENU_ADD_MEMBER_43 = 43;

    /**
     * 业主缴费
     */
    int MENU_OWNER_PAY_COST_46 = 46;

    /**
     * 物品放行
     */
    int MENU_ARTICLE_RELEASE_45 = 45;

    /**
     * 我的消息
     */
    int MENU_MY_MESSAGE_79 = 79;


    /**
     * 帮助中心
     */
    int MENU_HELP_CENTER_80 = 80;
    /**
     * 设置
     */
    int MENU_SETTING_81 = 81;

    /**
     * 身份证功能
     */
    int MENU_ID_CARD_88 = 88;

    /**
     * 更多（桌面的所有菜单）
     */
    int MENU_MORE_100 = 100;

    /**
     * 对讲激活
     */
    int MENU_INTERCOM_ACTIVATE_102 = 102;

    /**
     * 住户资料审核
     */
    int MENU_HOUSEHOLD_AUDIT_104 = 104;

    /**
     * 装修申请
     */
    int MENU_DECORATION_APPLY_105 = 105;
    /**
     * 装修验收审核
     */
    int MENU_DECORATION_ACCEPTANCE_APPLY_106 = 106;


    /**
     * 信息登记
     */
    int MENU_WORK_REPAIR_REGISTER_92 = 92;

    /**
     * 报修记录
     */
    int MENU_WORK_REPAIR_RECORD_93 = 93;


}
