/*
 * ViewModel behind the message list pages: paged loading, edit mode, delete, mark-read, routing on
 * item click, and opening the media viewer. Most operations hand the request to MessageRepository
 * together with one of the Result holders, which are pairs of live data that the repository fills
 * and the page observes. Type 4 is a single alarm source's page, so its lists are fetched by
 * msgSrcId with SDK type 1. Read operations accept only type 1. Routing for device and scene links
 * first asks which home owns the target, and when it is not the current home it asks the user
 * whether to switch before navigating.
 */
package com.calverex.smart.message.base.lifecycle.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.api.router.UrlRouter;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.commonbiz.api.family.AbsFamilyService;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.message.MessageRouterConstants;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.bean.MessageStatusBean;
import com.calverex.smart.message.base.bean.result.Result;
import com.calverex.smart.message.base.lifecycle.repository.MessageRepository;
import com.calverex.smart.message.base.lifecycle.repository.MessageRepositoryImpl;
import com.calverex.smart.message.utils.StatUtils;
import com.calverex.smart.network.error.api.NetworkErrorHandler;
import com.calverex.smart.panelcaller.api.AbsPanelCallerService;
import com.calverex.smart.personal.core.bean.FamilyGroupBean;
import com.calverex.smart.uispecs.component.ProgressUtils;
import com.calverex.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils;
import com.calverex.smart.video.activity.VideoActivity;
import com.calverex.smart.video.bean.MediaType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageModel extends ViewModel {

    /**
     * Page size used by both refresh and loadMore.
     */
    public static final int LIMIT = 15;
    /**
     * Upper bound on the unread items readChecked will accept; above it, a dialog is shown and no
     * request is sent.
     */
    private static final int MAXIMUM_SELECT_NUM = 200;
    /**
     * First-page results go here and later pages go to mLoadMoreResult, so an observer can tell a
     * reload from an appended page.
     */
    public Result<List<MessageStatusBean>> mBeanResult = new Result<List<MessageStatusBean>>(new MutableLiveData<>(), new MutableLiveData<>());

    public Result<List<MessageStatusBean>> mLoadMoreResult = new Result<List<MessageStatusBean>>(new MutableLiveData<>(), new MutableLiveData<>());

    public Result<Boolean> mIsDeleteMutableResult = new Result<Boolean>(new MutableLiveData<>(), new MutableLiveData<>());

    public Result<Boolean> mHasReadCheckedResult = new Result<Boolean>(new MutableLiveData<>(), new MutableLiveData<>());

    public Result<Boolean> mHasReadAllResult = new Result<Boolean>(new MutableLiveData<>(), new MutableLiveData<>());

    public MutableLiveData<Boolean> mIsEdit = new MutableLiveData<>();

    /**
     * True while routing waits for the family lookup on a device link; set back to false in both
     * callbacks.
     */
    public MutableLiveData<Boolean> mIsShowProgress = new MutableLiveData<>();

    protected final MessageRepository mRepository = new MessageRepositoryImpl();

    public MessageModel(){
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mRepository.onDestroy();
    }

    /**
     * Always starts from offset 0. For example, refresh(4, "abc") becomes requestMessageBySrcId(1,
     * "abc", 0, 15, mBeanResult), while refresh(2, x) ignores x.
     */
    public void refresh(int type, String msgSrcId) {
        if (type != 4) {
            mRepository.requestMessageListByType(type, 0, LIMIT, mBeanResult);
        } else {
            mRepository.requestMessageBySrcId(1, msgSrcId, 0, LIMIT, mBeanResult);
        }
    }

    /**
     * Same split as refresh, but it resumes after lastId and delivers to mLoadMoreResult.
     */
    public void loadMore(int type, String msgSrcId, int lastId) {
        if (type != 4) {
            mRepository.requestMessageListByType(type, lastId, LIMIT, mLoadMoreResult);
        } else {
            mRepository.requestMessageBySrcId(1, msgSrcId, lastId, LIMIT, mLoadMoreResult);
        }
    }

    /**
     * Applies the mode to every item; entering edit mode clears all checks, and leaving it keeps
     * them.
     */
    public void changeEdit(boolean isEdit, List<MessageStatusBean> dataList) {
        for (MessageStatusBean item : dataList) {
            item.setEdit(isEdit);
            if (isEdit) {
                item.setChecked(false);
            }
        }
        mIsEdit.postValue(isEdit);
    }


    public void onItemClick(Activity context, MessageStatusBean statusBean) {
        // Only type-5 items react. They open the detail page as type 4 with their msgSrcId, which
        // that page's refresh then uses to load by source.
        if (statusBean.getType() == 5) {
            //点击进入消息详情页
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            bundle.putString("msg_src_id", statusBean.getData().getMsgSrcId());
            UrlRouter.execute(context, MessageRouterConstants.getUri("message_details"), bundle);
        }
    }

    /**
     * 删除指定 id 的消息
     *
     * @param dataList
     * @param type     消息分类
     */
    public void delete(Context context, List<MessageStatusBean> dataList, int type, String msgSrcId) {
        // With no items there is no request and nothing is posted to mIsDeleteMutableResult.
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        StringBuilder value = new StringBuilder();

        String ids = "";
        String msgSrcIds = "";

        // Type 1 deletes by msgSrcIds and leaves ids empty; every other type deletes by message
        // ids and leaves msgSrcIds empty.
        if (type == 1) {
            msgSrcIds = getMsgSrcIds(dataList);
            if (TextUtils.isEmpty(msgSrcIds)) {
                return;
            }
        } else {
            for (MessageStatusBean item : dataList) {
                // Checked items that carry no data are skipped, so the getData() calls below only
                // run on items that have data.
                if (item.isChecked() && item.getData() == null) {
                    continue;
                }

                if (item.isChecked()) {
                    value.append(item.getData().getId()).append(",");
                }
            }

            // Drops the trailing comma; for example, checked ids 7 and 9 build "7,9," and become
            // "7,9".
            if (value.length() > 0) {
                value.delete(value.length() - 1, value.length());
            }

            ids = value.toString();
            // When nothing is checked, the method returns without a request.
            if (TextUtils.isEmpty(ids)) {
                return;
            }
        }
        // The SDK's message type: an alarm source's page (4) holds alarms (1).
        mRepository.deleteMessageByIds(type == 4 ? 1 : type, ids, msgSrcIds, mIsDeleteMutableResult);
    }

    /**
     * Joins the source ids of the checked items with commas and returns "" when none is checked.
     */
    protected String getMsgSrcIds(List<MessageStatusBean> dataList) {
        StringBuilder value = new StringBuilder();
        for (MessageStatusBean item : dataList) {
            if (item.isChecked() && item.getData() == null) {
                continue;
            }

            if (item.isChecked()) {
                value.append(item.getData().getMsgSrcId()).append(",");
            }
        }
        if (value.length() > 0) {
            value.delete(value.length() - 1, value.length());
        }
        return value.toString();
    }

    /**
     * Joins the message ids of the checked items with commas and returns "" when none is checked.
     */
    protected String getIds(List<MessageStatusBean> dataList) {
        StringBuilder value = new StringBuilder();
        for (MessageStatusBean item : dataList) {
            if (item.isChecked() && item.getData() == null) {
                continue;
            }
            if (item.isChecked()) {
                value.append(item.getData().getId()).append(",");
            }
        }

        if (value.length() > 0) {
            value.delete(value.length() - 1, value.length());
        }

        return value.toString();
    }

    /**
     * 将指定 ids 标记为已读
     *
     * @param dataList 待标记已读的 id 列表
     * @param type     消息分类
     */
    public void readChecked(Context context, List<MessageStatusBean> dataList, int type) {
        // Types other than 1 return here without posting any result.
        if (type != 1) {
            return;
        }
        if (dataList != null) {
            // The count below is taken after filtering to unread items, checked or not; getIds
            // then keeps only the checked ones. For example, 250 unread items trip the limit even
            // if just one of them is checked.
            dataList = filterHasNotRead(dataList);
        }
        if (dataList != null && dataList.size() > MAXIMUM_SELECT_NUM) {
            String message = context.getString(R.string.thing_message_info_selected_too_many);
            message = String.format(message, MAXIMUM_SELECT_NUM);
            // The confirm action is empty, so the dialog only informs and the return below sends
            // nothing.
            FamilyDialogUtils.showConfirmAndCancelDialog(context, message, "", new FamilyDialogUtils.ConfirmListener() {
                @Override
                public void onConfirmClick() {
                }
            });
            return;
        }
        String ids = getIds(dataList);
        if (TextUtils.isEmpty(ids)) {
            // With nothing left to mark, success is posted at once so the page finishes the same
            // way as after a request.
            mHasReadCheckedResult.t.postValue(true);
            return;
        }
        mRepository.readMessageByIds(type, ids, mHasReadCheckedResult);
    }

    /**
     * 从前端将未读信息过滤出来
     *
     * @param dataList
     * @return
     */
    private List<MessageStatusBean> filterHasNotRead(List<MessageStatusBean> dataList) {
        // Builds a new list in the original order, leaving the caller's list untouched.
        List<MessageStatusBean> unreadItems = new ArrayList<>();
        for (MessageStatusBean data : dataList) {
            if (data.getData().isHasNotRead()) {
                unreadItems.add(data);
            }
        }
        return unreadItems;
    }

    /**
     * 将所有消息标记为已读
     *
     * @param type 消息分类
     */
    public void readAll(int type) {
        // Only type 1 can mark all as read; other types return without posting anything.
        if (type != 1) {
            return;
        }
        mRepository.readAllMessages(type, mHasReadAllResult);
    }


    /*
     *************************************** 路由处理 ***************************************
     */
    public void router(Activity context, MessageStatusBean data) {
        // The stat event is logged before the URL is checked, so every click is counted even when
        // nothing is routed.
        Map<String, String> eventParams = new HashMap<>();
        eventParams.put("message_id", data.getData().getId());
        StatUtils.event("19u83Z9wofCEb6uY6U5t1", eventParams);
        String actionURL = data.getData().getActionURL();
        // Without an action URL the click only records the event.
        if (TextUtils.isEmpty(actionURL)) {
            return;
        }
        Uri uri = Uri.parse(actionURL);
        // Device links must first find the device's home; the progress flag stays up until either
        // callback runs.
        if (TextUtils.equals(uri.getHost(), "panel") || TextUtils.equals(uri.getHost(), "cameraPanel")) {
            String devId = uri.getQueryParameter("devId");
            mIsShowProgress.postValue(true);
            mRepository.getFamilyByDevice(devId, new Business.ResultListener<FamilyGroupBean>() {
                @Override
                public void onFailure(BusinessResponse bizResponse, FamilyGroupBean familyGroupBean, String apiName) {
                    mIsShowProgress.postValue(false);
                    NetworkErrorHandler.showErrorTip(context, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                }

                @Override
                public void onSuccess(BusinessResponse bizResponse, FamilyGroupBean groupBean, String apiName) {
                    mIsShowProgress.postValue(false);
                    AbsFamilyService absFamilyService = (AbsFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyService.class.getName());
                    if (absFamilyService == null) {
                        return;
                    }
                    // Asks before navigating only when the device lives in a different home that
                    // is not shared; a device in the current home or a shared group navigates at
                    // once.
                    if (absFamilyService.getCurrentHomeId() != groupBean.getId() && !groupBean.isSharing()) {
                        FamilyDialogUtils.showConfirmAndCancelDialog(context, String.format(context.getString(R.string.thing_messageCenter_deviceShowInHome_tips), groupBean.getName()), "", context.getString(R.string.thing_messageCenter_change_home), context.getString(R.string.thing_ez_status_failed_know), new BooleanConfirmAndCancelListener() {
                            @Override
                            public boolean onConfirm(Object data) {
                                // After switching homes, the home detail is fetched before
                                // navigating, so the panel opens with the new home loaded; the
                                // loading view is hidden in both callbacks.
                                ProgressUtils.showLoadingViewFullPage(context);
                                absFamilyService.shiftCurrentFamily(groupBean.getId(), groupBean.getName());
                                absFamilyService.getHomeDetail(new IThingHomeResultCallback() {
                                    @Override
                                    public void onSuccess(HomeBean bean) {
                                        ProgressUtils.hideLoadingViewFullPage();
                                        // Plain panel links go through the panel caller service,
                                        // which is given a device-removed tip; cameraPanel links
                                        // go straight to the URL router.
                                        if (TextUtils.equals(uri.getHost(), "panel")) {
                                            AbsPanelCallerService service = (AbsPanelCallerService) MicroServiceManager.getInstance()
                                                    .findServiceByInterface(AbsPanelCallerService.class.getName());
                                            if (service != null) {
                                                service.goPanelWithCheckAndTip(context, devId, R.string.thing_messageCenter_deviceRemove_tips);
                                            }
                                        } else {
                                            UrlRouter.execute(context, actionURL);
                                        }
                                    }

                                    @Override
                                    public void onError(String errorCode, String errorMsg) {
                                        ProgressUtils.hideLoadingViewFullPage();
                                        NetworkErrorHandler.showErrorTip(context, errorCode, errorMsg);
                                    }
                                }, true);
                                return true;
                            }

                            @Override
                            public boolean onCancel(Object data) {
                                return true;
                            }
                        });
                    } else {
                        // Same host split as after a switch, but without changing homes.
                        if (TextUtils.equals(uri.getHost(), "panel")) {
                            AbsPanelCallerService service = (AbsPanelCallerService) MicroServiceManager.getInstance()
                                    .findServiceByInterface(AbsPanelCallerService.class.getName());
                            if (service != null) {
                                service.goPanelWithCheckAndTip(context, devId, R.string.thing_messageCenter_deviceRemove_tips);
                            }
                        } else {
                            UrlRouter.execute(context, actionURL);
                        }
                    }
                }
            });
        } else {
            // Scene links also check the owning home, but they show no progress flag, make no
            // exception for shared groups, and navigate right after switching without fetching
            // home detail.
            if (TextUtils.equals(uri.getHost(), "editScene")) {
                String sceneId = uri.getQueryParameter("sceneId");
                mRepository.getFamilyByScene(sceneId, new Business.ResultListener<FamilyGroupBean>() {
                    @Override
                    public void onFailure(BusinessResponse bizResponse, FamilyGroupBean familyGroupBean, String apiName) {
                        NetworkErrorHandler.showErrorTip(context, bizResponse.getErrorCode(), bizResponse.getErrorMsg());
                    }

                    @Override
                    public void onSuccess(BusinessResponse bizResponse, FamilyGroupBean groupBean, String apiName) {
                        AbsFamilyService absFamilyService = (AbsFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyService.class.getName());
                        if (absFamilyService == null) {
                            return;
                        }
                        if (absFamilyService.getCurrentHomeId() == groupBean.getId()) {
                            UrlRouter.execute(context, actionURL);
                        } else {
                            FamilyDialogUtils.showConfirmAndCancelDialog(context, String.format(context.getString(R.string.thing_messageCenter_autoShowInHome_tips), groupBean.getName()), "", context.getString(R.string.thing_messageCenter_change_home), context.getString(R.string.thing_ez_status_failed_know), new BooleanConfirmAndCancelListener() {
                                @Override
                                public boolean onConfirm(Object data) {
                                    absFamilyService.shiftCurrentFamily(groupBean.getId(), groupBean.getName());
                                    UrlRouter.execute(context, actionURL);
                                    return true;
                                }

                                @Override
                                public boolean onCancel(Object data) {
                                    return true;
                                }
                            });
                        }
                    }
                });
            } else if (TextUtils.equals(uri.getHost(), "executeFail")) {
                // Failure links get the message time in the bundle as "time".
                Bundle bundle = new Bundle();
                bundle.putLong("time", data.getData().getTime());
                UrlRouter.execute(context, actionURL, bundle);
            } else {
                UrlRouter.execute(context, actionURL);
            }
        }
    }

    /**
     * Opens VideoActivity with the media URL, the type's enum name, the title, the time and the
     * rotation. The camera id is added only when the action URL is a panel or cameraPanel link.
     */
    public void media(Context context, String mediaUrl, MediaType type, MessageStatusBean data) {
        Bundle mediaBundle = new Bundle();
        mediaBundle.putString("message_media_url", mediaUrl);
        // Stores the enum constant's name, so the receiver has to map it back by name.
        mediaBundle.putString("message_media_type", type.name());
        mediaBundle.putString("message_media_title", data.getData().getMsgTypeContent());
        mediaBundle.putLong("message_media_date", data.getData().getTime());
        mediaBundle.putInt("message_media_rotate", data.getData().getImageRotate());

        String actionURL = data.getData().getActionURL();
        if (!TextUtils.isEmpty(actionURL)) {
            Uri uri = Uri.parse(actionURL);
            if (TextUtils.equals(uri.getHost(), "panel") || TextUtils.equals(uri.getHost(), "cameraPanel")) {
                String devId = uri.getQueryParameter("devId");
                // The device id from the link is passed as the camera id.
                mediaBundle.putString("extra_camera_uuid", devId);
            }
        }

        Intent mediaIntent = new Intent(context, VideoActivity.class);
        mediaIntent.putExtras(mediaBundle);
        context.startActivity(mediaIntent);
    }
}
