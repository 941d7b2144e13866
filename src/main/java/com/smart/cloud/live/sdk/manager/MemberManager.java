/*
 * Keeps an in-memory list of the current home's members and wraps the home SDK's member calls
 * around it. queryMemberList fills the list. The add, remove, rename, update and
 * ownership-transfer callbacks then patch it after the server accepts each change. Each result
 * goes to the caller's ActionLiveData through postChanged, postSuccess or postError. The two
 * getMemberBean lookups read only this list, so they find nothing until a query has succeeded.
 * Removing a member who leaves by choice also deletes that home's local family record and scenes
 * through the DAO wrappers.
 */
package com.smart.cloud.live.sdk.manager;

import android.content.Context;
import android.os.Bundle;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.cloud.live.db.dao.SceneDaoWrapper;
import com.smart.cloud.live.miya.R;
import com.calverex.smart.api.router.UrlRouter;
import com.calverex.smart.family.FamilyManagerCoreKit;
import com.calverex.smart.family.callback.IFamilyDataCallback;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;
import com.calverex.smart.home.sdk.callback.IThingGetMemberListCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class MemberManager {
    private static MemberManager mInstance = null;
    /**
     * A successful queryMemberList replaces this list wholesale and a failed one clears it. The
     * add, remove and update callbacks patch it in place. It starts empty, so lookups return null
     * before the first successful query.
     */
    private List<MemberBean> mMemberList = new ArrayList<>();
    private FamilyDaoWrapper familyDaoWrapper;
    private SceneDaoWrapper sceneDaoWrapper;

    /**
     * Built lazily; the second null check inside the class lock keeps two threads that both saw
     * null from each building a manager.
     */
    public static MemberManager getInstance() {
        if (mInstance == null) {
            synchronized (MemberManager.class) {
                if (mInstance == null) {
                    mInstance = new MemberManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Both DAO wrappers take their context from AppHolder. This runs on the first getInstance
     * call, and again on the first call after a reset.
     */
    private MemberManager() {
        familyDaoWrapper = new FamilyDaoWrapper(AppHolder.getContext());
        sceneDaoWrapper = new SceneDaoWrapper(AppHolder.getContext());
    }

    /**
     * 重置
     */
    public void resetMemberManager() {
        // Only drops the static reference. The next getInstance builds a new manager with an empty
        // member list and new DAO wrappers, while code still holding the old object keeps its own
        // list.
        mInstance = null;
    }

    /**
     * 根据memberId获取成员信息
     *
     * @param memberId 成员Id
     * @return 成员信息
     */
    public MemberBean getMemberBean(long memberId) {
        // Linear scan that returns the first cached member with this id, or null if none matches.
        for (int i = 0; i < mMemberList.size(); i++) {
            if (mMemberList.get(i).getMemberId() == memberId) {
                return mMemberList.get(i);
            }
        }
        return null;
    }

    /**
     * 根据account获取成员
     *
     * @param account 账户
     * @return 成员
     */
    public MemberBean getMemberBean(String account) {
        for (int i = 0; i < mMemberList.size(); i++) {
            // The cached member's account is the receiver of equals, so passing a null account
            // argument finds nothing and returns null.
            if (mMemberList.get(i).getAccount().equals(account)) {
                return mMemberList.get(i);
            }
        }
        return null;
    }

    /**
     * 根据角色获取名称
     *
     * @param role 角色
     */
    public static String getRoleType(int role) {
        // Role 1 gives the administrator text and 2 the home owner text. Any other value, such as
        // 0 or 3, falls to the ordinary member text. transferOwner writes role 2, so a member it
        // promotes reads as home owner here.
        switch (role) {
            case 1:
                return AppHolder.getString(R.string.administrator);
            case 2:
                return AppHolder.getString(R.string.home_owner);
            default:
                return AppHolder.getString(R.string.rank_and_file);
        }
    }

    /**
     * 添加成员
     *
     * @param memberWrapperBean 待添加成员bean
     * @param actionLiveData    添加成员动作liveData
     */
    public void addMember(MemberWrapperBean memberWrapperBean, ActionLiveData<MemberBean> actionLiveData) {
        ThingHomeSdk.getMemberInstance().addMember(memberWrapperBean, new IThingDataCallback<MemberBean>() {
            @Override
            public void onSuccess(MemberBean result) {
                // The MemberBean returned by the SDK is appended, not the wrapper passed in. No
                // check for an existing entry with the same id is made.
                mMemberList.add(result);
                actionLiveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                actionLiveData.postError(errorCode, errorMessage);
            }
        });
    }

    /**
     * 移除成员
     *
     * @param homeId         家庭id
     * @param memberId        待移除成员id
     * @param willingLeave      是否主动退出家庭
     * @param actionLiveData 移除成员动作liveData
     */
    public void removeMember(long homeId, long memberId, boolean willingLeave, ActionLiveData<Integer> actionLiveData) {
        ThingHomeSdk.getMemberInstance().removeMember(memberId, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                actionLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                // When the member leaves by choice, the local family record and every scene stored
                // for homeId are deleted before the list is touched.
                if (willingLeave) {
                    familyDaoWrapper.deleteByPhoneNumber(homeId);
                    sceneDaoWrapper.deleteAllScene(homeId);
                }
                // Removes only the first entry with this id. The break ends the loop right after
                // remove shifts the later entries down.
                for (int i = 0; i < mMemberList.size(); i++) {
                    if (mMemberList.get(i).getMemberId() == memberId) {
                        mMemberList.remove(i);
                        break;
                    }
                }
                actionLiveData.postSuccess();
            }
        });
    }

    /**
     * 更新成员名字
     *
     * @param memberId        成员id
     * @param memberName     成员名字
     * @param actionLiveData 更新成员名称liveData
     */
    public void updateMemberName(long memberId, String memberName, ActionLiveData<Integer> actionLiveData) {
        ThingHomeSdk.getMemberInstance().updateMemberName(memberId, memberName, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                actionLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                // Only the cached nickname changes. If the member is not cached, nothing is
                // updated and success is still posted.
                for (int i = 0; i < mMemberList.size(); i++) {
                    if (mMemberList.get(i).getMemberId() == memberId) {
                        mMemberList.get(i).setNickName(memberName);
                        break;
                    }
                }
                actionLiveData.postSuccess();
            }
        });
    }

    /**
     * 更新成员
     *
     * @param memberWrapperBean 成员信息bean
     * @param actionLiveData    更新成员信息liveData
     */
    public void updateMember(MemberWrapperBean memberWrapperBean, ActionLiveData<Integer> actionLiveData) {
        ThingHomeSdk.getMemberInstance().updateMember(memberWrapperBean, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                actionLiveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                // Copies nickname and role from the wrapper onto the first cached member with the
                // same id. Other cached fields stay as they were.
                for (int i = 0; i < mMemberList.size(); i++) {
                    if (mMemberList.get(i).getMemberId() == memberWrapperBean.getMemberId()) {
                        mMemberList.get(i).setNickName(memberWrapperBean.getNickName());
                        mMemberList.get(i).setRole(memberWrapperBean.getRole());
                        break;
                    }
                }
                actionLiveData.postSuccess();
            }
        });
    }

    /**
     * 查询成员列表
     *
     * @param homeId         家庭id
     * @param actionLiveData 更新成员列表liveData
     */
    public void queryMemberList(long homeId, ActionLiveData<List<MemberBean>> actionLiveData) {
        ThingHomeSdk.getMemberInstance().queryMemberList(homeId, new IThingGetMemberListCallback() {
            @Override
            public void onSuccess(List<MemberBean> memberBeans) {
                // The SDK's list object becomes the cache itself, so later add and remove calls
                // change that same list.
                mMemberList = memberBeans;
                actionLiveData.postChanged(memberBeans);
            }

            @Override
            public void onError(String errorCode, String error) {
                // A failed query empties the cache, so lookups return null instead of members from
                // an earlier query.
                mMemberList.clear();
                actionLiveData.postError(errorCode, error);
            }
        });
    }

    /**
     * 转移家庭所有权
     *
     * @param homeId          待转移家庭id
     * @param memberId         待转移成员id,即新所有者id
     * @param actionLiveData   移交所有权liveData
     */
    public void transferOwner(long homeId, long memberId, ActionLiveData<Boolean> actionLiveData) {
        FamilyManagerCoreKit.getFamilyUseCase().transferOwner(homeId, memberId, new IFamilyDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

                // The SDK can report success with false, which is turned into an error with code
                // UNKNOWN. On true, the new owner's cached role becomes 2 before the result is
                // posted.
                if (aBoolean) {
                    mMemberList.stream().filter(memberBean -> memberBean.getMemberId() == memberId).findFirst().ifPresent(memberBean -> memberBean.setRole(2));
                    actionLiveData.postChanged(aBoolean);
                } else {
                    actionLiveData.postError("UNKNOWN", "转移家庭失败");
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                actionLiveData.postError(errorCode, errorMessage);
            }
        });
    }


    /**
     * 面板页发送SDK事件
     *
     * @param context 上下文
     * @param bundle  传递参数
     */
    public void sendMemberPanelSdkEvent(Context context, Bundle bundle) {
        // Builds a route named panelAction that carries the bundle, using the given context, and
        // runs it through UrlRouter.
        UrlRouter.execute(UrlRouter.makeBuilder(new WeakReference<>(context).get(), "panelAction", bundle));
    }

}
