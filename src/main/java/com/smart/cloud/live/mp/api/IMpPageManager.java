/*
 * Declares navigation entry points that open screens from a given Context; each method returns
 * void, so the caller gets no result back from the navigation. Methods are grouped by the section
 * markers, with goRepairRegisterActivity standing outside any group.
 */
package com.smart.cloud.live.mp.api;

import android.content.Context;

public interface IMpPageManager {

    /****** 个人中心 start ****/
    void goMyOrderActivity(Context context);

    void goPersonInfoActivity(Context context);

    void goVisitAuditActivity(Context context);

    void goVisitorInvitationListActivity(Context context);

    /**
     * visitId, like the other String ids below, is passed on as given; the interface sets no rule
     * on null or empty values.
     */
    void goVisitAuditDetailActivity(Context context, String visitId);

    void goMyHouseActivity(Context context);

    void goOpenDoorFace(Context context);

    /**
     * Unlike the other methods in this group, this one also takes a projectId.
     */
    void goCarManagerActivity(Context context, String projectId);
    /****** 个人中心 end ****/

    /****** 报修管理 start ****/
    void goRepairDetailActivity(Context context, String repairId);

    void goRepairListActivity(Context context);
    /****** 报修管理 end ****/

    /****** 投诉管理 start ****/
    void goComplainList(Context context);

    void goComplainDetail(Context context, String complainId);
    /****** 投诉管理 end ****/

    void goRepairRegisterActivity(Context context);

    /****** 发布管理 start ****/
    void goArticleReleaseListActivity(Context context);

    void goArticleReleaseDetailActivity(Context context, String articleId);
    /****** 发布管理 end ****/

    /****** 装修申报 start ****/
    void goDecorationApplyListActivity(Context context);

    void goDecorationApplyDetailActivity(Context context, String applyId);

    void goDecorationDelayDetailActivity(Context context, String applyId);

    void goDecorationCheckApplyListActivity(Context context);

    void goDecorationCheckDetailListActivity(Context context, String applyId);
    /****** 装修申报 end ****/

    /***** 房屋成员 start ****/
    void goAddHouseMemberActivity(Context context);

    /**
     * Four location ids are passed in this order: village, building, unit, floor.
     */
    void goHouseMemberList(Context context, String villageId, String buildingId, String unitId, String floorId);
    /***** 房屋成员 end ****/

}
