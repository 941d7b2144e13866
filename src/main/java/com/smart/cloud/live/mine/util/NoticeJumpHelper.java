/*
 * Turns a notice from a list, or a push payload, into an Intent. Both paths map the business type
 * through getIntentByData. A null type, or a type with no mapping, falls back to
 * NoticeDetailActivity for the notice or message id. The list path starts the activity itself and
 * adds the parent notice id only for unread notices. The push path always adds the message id,
 * project id and business type, and sets FLAG_ACTIVITY_SINGLE_TOP. The offline push path is the
 * push path with source "4", started at once.
 */
package com.smart.cloud.live.mine.util;

import android.content.Context;
import android.content.Intent;

import com.smart.cloud.live.activity.PushToMpActivity;
import com.smart.cloud.live.db.entity.NotificationPushEntity;
import com.smart.cloud.live.identity.view.HouseholdAuditActivity;
import com.smart.cloud.live.mine.view.NoticeDetailActivity;
import com.smart.cloud.live.pay.view.PaymentServiceActivity;
import com.smart.cloud.live.repairs.view.RepairDetailActivity;
import com.smart.cloud.live.util.LogUtils;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.NoticeDTO;

import java.util.List;

/**
 * 消息跳转
 *
 */
public class NoticeJumpHelper {

    /**
     * 根据 业务类型 跳转到具体的消息界面
     *
     * @param context     context
     * @param noticeDTO   {@link NoticeDTO}
     * @param houseDTOVos 用户的房屋信息（注意：不应该是单个房屋实体）
     */
    public static void starActivityByNotice(Context context, NoticeDTO noticeDTO, List<HouseDTO> houseDTOVos) {
        // A null type skips the mapping entirely, because the switch in getIntentByData would
        // throw on a null string.
        if (noticeDTO.getBusinessType() != null) {
            LogUtils.d("notice- 点击的消息业务类型={}", noticeDTO.getBusinessType());
            // This path always passes source "1"; only the PushToMpActivity cases use it.
            Intent intent = getIntentByData(context, noticeDTO.getBusinessId(),
                    noticeDTO.getBusinessType(), houseDTOVos, "1");
            if (intent != null) {
                // Read notices get no parent id extra, so the target receives it only for unread
                // notices.
                if (!noticeDTO.isRead()) {
                    intent.putExtra("extra_parent_notice_id", noticeDTO.getNoticeId());
                }
                context.startActivity(intent);
                // Returning here keeps the detail-page fallback below from also starting.
                return;
            }
        }
        LogUtils.d("notice- 跳转消息详情界面 noticeId={}", noticeDTO.getNoticeId());
        context.startActivity(NoticeDetailActivity.newIntent(context, noticeDTO.getNoticeId()));
    }

    /**
     * 根据 推送数据 跳转Intent
     *
     * @param context           context
     * @param notificationEntity 推送的消息实体
     * @return Intent
     */
    public static Intent getIntentByPushData(Context context, NotificationPushEntity notificationEntity, String from) {
        if (notificationEntity.getBusinessType() != null) {
            LogUtils.d("notice- 推送消息业务类型={}", notificationEntity.getBusinessType());
            Intent intent = getIntentByData(context, notificationEntity.getBusinessId(),
                    notificationEntity.getBusinessType(), null, from);
            if (intent != null) {
                // Added whatever the read state, unlike starActivityByNotice.
                intent.putExtra("extra_parent_notice_id", notificationEntity.getMessageId());
                intent.putExtra("extra_project_id",notificationEntity.getProjectId());
                intent.putExtra("extra_business_type",notificationEntity.getBusinessType());
                // setFlags replaces any earlier flags instead of adding to them, so the pushed
                // intent ends up with exactly SINGLE_TOP.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return intent;
            }
        }
        LogUtils.d("notice- 跳转消息详情界面 noticeId={}", notificationEntity.getMessageId());
        // The fallback still carries the project id but no business type.
        Intent intent = NoticeDetailActivity.newIntent(context, notificationEntity.getMessageId());
        intent.putExtra("extra_project_id",notificationEntity.getProjectId());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * 离线推送消息
     *
     * @param context           context
     * @param notificationEntity 推送的消息实体
     */
    public static void starActivityByOfflinePush(Context context, NotificationPushEntity notificationEntity) {
        context.startActivity(getIntentByPushData(context, notificationEntity, "4"));
    }

    /**
     * Maps a business type to its target Intent. Twelve types share PushToMpActivity, which
     * receives the type, id and source. Types 5, 8, 12 and 16 open their own screens. Any other
     * type returns null, so callers fall back to the detail page.
     */
    private static Intent getIntentByData(Context context, String businessId, String businessType, List<HouseDTO> houseDTOVos, String from) {
        Intent intent = null;
        switch (businessType) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "9":
            case "17":
            case "18":
            case "19":
            case "6":
            case "7":
            case "13":
            case "15":
                intent = PushToMpActivity.newIntent(context, businessType, businessId, from);
                break;
            case "5":
                intent = RepairDetailActivity.newIntent(context, businessId);
                break;
            case "8":
                //跳转 房屋费用缴纳
                intent = PaymentServiceActivity.newHouseIntent(context);
                // Only this type gets the flag here; on the push path it is set again anyway.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                break;
            case "12":
                //跳转 车位费用缴纳
                intent = PaymentServiceActivity.newCarIntent(context);
                break;
            case "16":
                //跳转 住户身份审核
                intent = HouseholdAuditActivity.newIntent(context);
                break;
            // For example, type "10" leaves intent null.
            default:
                break;
        }
        return intent;
    }
}
