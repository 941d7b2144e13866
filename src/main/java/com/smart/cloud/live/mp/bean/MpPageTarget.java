/*
 * Page keys the app uses to open a specific mini-program page. UniMpSdkManager.openMpPage puts the
 * chosen key into the launch path as target=<key> and also into extraData under "target".
 * MpPageManager maps each of its navigation methods to exactly one of these keys and may add query
 * parameters.
 */
package com.smart.cloud.live.mp.bean;

/**
 * Constants must match the page keys that the mini-program recognises. Changing a value changes
 * which page opens, not just a label.
 */
public @interface MpPageTarget {
    /**
     * 我的房屋界面
     */
    String PAGE_MY_HOUSE = "h-my-house";
    /**
     * 个人中心的订单页面
     */
    String PAGE_ORDER = "h-order";
    /**
     * 车辆管理
     */
    String PAGE_CAR_MANAGE = "h-car-manage";
    /**
     * 新增房屋成员界面
     */
    String PAGE_ADD_HOUSE_MEMBER = "h-add-house-member";
    /**
     * 访客邀约
     */
    String PAGE_VISITOR_INVITATION_LIST = "h-visitor-invitation-list";
    /**
     * 房屋成员列表页面
     */
    String PAGE_HOUSE_MEMBER_LIST = "h-house-rember";
    /**
     * 访客审批
     */
    String PAGE_VISIT_AUDIT = "h-visit-audit";
    /**
     * 访客审批详情
     */
    String PAGE_VISIT_AUDIT_DETAIL = "h-visit-audit-detail";
    /**
     * 文章发布列表
     */
    String PAGE_ARTICLE_RELEASE_LIST = "h-article-release-list";
    /**
     * 文章发布详情
     */
    String PAGE_ARTICLE_RELEASE_DETAIL = "h-article-release-detail";
    /**
     * 投诉建议列表
     */
    String PAGE_COMPLAIN_LIST = "h-complain-list";
    /**
     * 投诉建议详情
     */
    String PAGE_COMPLAIN_DETAIL = "h-complain-detail";
    /**
     * 人员信息维护修改界面
     */
    String PAGE_PERSONAL_INFORMATION = "h-personal-information";
    /**
     * 新增报修
     */
    String PAGE_REPAIRS_REGISTER = "h-repair-register";
    /**
     * 报修列表
     */
    String PAGE_REPAIRS_LIST = "h-repair-list";
    /**
     * 报修详情
     */
    String PAGE_REPAIRS_DETAIL = "h-repair-detail";
    /**
     * 家装申请
     */
    String PAGE_DECORATION_APPLY_LIST = "h-decoration-list";
    /**
     * 家装申请详情
     */
    String PAGE_DECORATION_APPLY_DETAIL = "h-decoration-detail";
    /**
     *  家装延期申请详情
     */
    String PAGE_DECORATION_DELAY_DETAIL = "h-decoration-delay-detail";
    /**
     * 家装验收申请
     */
    String PAGE_DECORATION_CHECK_APPLY_LIST = "h-check-accept-list";
    /**
     * 家装验收申请详情
     */
    String PAGE_DECORATION_CHECK_APPLY_DETAIL = "h-check-accept-detail";

    /**
     * 人脸开门页面
     */
    String PAGE_OPEN_DOOR_FACE = "h-entrance-face";
}
