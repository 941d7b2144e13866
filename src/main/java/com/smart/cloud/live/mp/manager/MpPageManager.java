/*
 * Gives the app named navigation calls, each opening one mini-program page through the injected
 * IMpSdkManager. Each method picks a fixed MpPageTarget key and optionally builds a HashMap of
 * query parameters. UniMpSdkManager.openMpPage then appends these to the launch path as
 * key=value&. Values must be Strings, because openMpPage casts each value, and any other type
 * makes it log an error instead of opening the page. Parameter order in the path follows HashMap
 * iteration.
 */
package com.smart.cloud.live.mp.manager;

import android.content.Context;

import com.smart.cloud.live.mp.api.IMpPageManager;
import com.smart.cloud.live.mp.api.IMpSdkManager;
import com.smart.cloud.live.mp.bean.MpPageTarget;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state beyond the delegate, so one instance can serve all callers.
 */
final class MpPageManager implements IMpPageManager {
    private final IMpSdkManager iMpSdkManager;

    public MpPageManager(IMpSdkManager manager) {
        iMpSdkManager = manager;
    }

    @Override
    public void goRepairRegisterActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_REPAIRS_REGISTER);
    }

    @Override
    public void goRepairListActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_REPAIRS_LIST);
    }

    @Override
    public void goRepairDetailActivity(Context context, String repairNo) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("repairNo", repairNo);
        // With repairNo "R1", the launch path becomes
        // "pages/index/index?target=h-repair-detail&repairNo=R1&".
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_REPAIRS_DETAIL, params);
    }

    @Override
    public void goDecorationApplyListActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_DECORATION_APPLY_LIST);
    }

    @Override
    public void goDecorationApplyDetailActivity(Context context, String decorationAuditId) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("decorationAuditId", decorationAuditId);
        // The page reads its record id from the decorationAuditId query key.
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_DECORATION_APPLY_DETAIL, params);
    }

    @Override
    public void goDecorationDelayDetailActivity(Context context, String delayAuditId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("delayAuditId", delayAuditId);
        // The key name delayAuditId must match what the delay detail page expects.
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_DECORATION_DELAY_DETAIL, params);
    }

    @Override
    public void goDecorationCheckApplyListActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_DECORATION_CHECK_APPLY_LIST);
    }

    @Override
    public void goDecorationCheckDetailListActivity(Context context, String auditId) {
        HashMap<String, Object> params = new HashMap<>(1);
        // 同一个id以两个参数名传递
        params.put("acceptanceAuditId", auditId);
        params.put("decorationAuditId", auditId);
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_DECORATION_CHECK_APPLY_DETAIL, params);
    }

    @Override
    public void goVisitAuditActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_VISIT_AUDIT);
    }

    @Override
    public void goVisitAuditDetailActivity(Context context, String visitId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("visitId", visitId);
        // Opens visitor-approval detail with the id as the visitId query value.
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_VISIT_AUDIT_DETAIL, params);
    }

    @Override
    public void goArticleReleaseListActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_ARTICLE_RELEASE_LIST);
    }

    @Override
    public void goArticleReleaseDetailActivity(Context context, String id) {
        HashMap<String, Object> params = new HashMap<>();
        // The generic key "id" identifies the article on the detail page.
        params.put("id", id);
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_ARTICLE_RELEASE_DETAIL, params);
    }

    @Override
    public void goCarManagerActivity(Context context, String initialLetter) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("initialLetter", initialLetter);
        // The initialLetter string is passed as is. A null value appears as the text "null" in the
        // path.
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_CAR_MANAGE, params);
    }

    @Override
    public void goPersonInfoActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_PERSONAL_INFORMATION);
    }

    @Override
    public void goMyOrderActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_ORDER);
    }

    @Override
    public void goAddHouseMemberActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_ADD_HOUSE_MEMBER);
    }

    @Override
    public void goVisitorInvitationListActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_VISITOR_INVITATION_LIST);
    }

    @Override
    public void goMyHouseActivity(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_MY_HOUSE);
    }

    @Override
    public void goHouseMemberList(Context context, String houseId, String buildingName,
                                  String unitName, String houseName) {
        // The four house fields are bundled as one JSON string under the single key "data", rather
        // than as separate query parameters. The mini-program must parse that string.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("houseId", houseId);
            jsonObject.put("buildingName", buildingName);
            jsonObject.put("unitName", unitName);
            jsonObject.put("houseName", houseName);
            HashMap<String, Object> map = new HashMap<>();
            map.put("data", jsonObject.toString());
            iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_HOUSE_MEMBER_LIST, map);
        } catch (JSONException e) {
            // JSONException is rethrown unchecked, so a failure here reaches the caller instead of
            // being logged.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void goComplainList(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_COMPLAIN_LIST);
    }

    @Override
    public void goComplainDetail(Context context, String complaintId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("complaintId", complaintId);
        // Complaint detail is looked up by the complaintId query value.
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_COMPLAIN_DETAIL, params);
    }

    @Override
    public void goOpenDoorFace(Context context) {
        iMpSdkManager.openMpPage(context, MpPageTarget.PAGE_OPEN_DOOR_FACE);
    }
}
