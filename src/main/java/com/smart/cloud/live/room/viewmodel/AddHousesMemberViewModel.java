/*
 * Backs the screens that add a member to a house. It can look up a user by phone, send a member
 * verification code, list houses, list a house's members, count them, and send the bind request or
 * a repeat of it. Each request method starts one SDK call off the main thread and feeds either the
 * error or the reply into its own ActionLiveData, which a screen reads through the matching
 * getter. Every subscription is handed to putDisposable on the base view model. The calls are
 * independent; this class does not chain them.
 */
package com.smart.cloud.live.room.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.BindHouseDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.HouseResidentDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UserDetailDTO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AddHousesMemberViewModel extends BaseViewModel {

    /**
     * There is one stream per request, so an observer of one result never sees replies of another.
     * Errors and values share a stream through postException and postChanged.
     */
    private final ActionLiveData<Result> addMemberResult = ActionLiveData.newIntance();
    private final ActionLiveData<Response<UserDetailDTO>> userInfoResult = ActionLiveData.newIntance();
    private final ActionLiveData<Response<List<HouseResidentDTO>>> housesMemberResult = ActionLiveData.newIntance();
    private final ActionLiveData<Result> sendVerifyCodeResult = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Page<HouseDTO>>> houseListLiveData = ActionLiveData.newIntance();
    private final ActionLiveData<Result> bindHouseAgainResult = ActionLiveData.newIntance();
    private final ActionLiveData<Response<Integer>> queryHouseMemberCountLiveData = ActionLiveData.newIntance();

    public AddHousesMemberViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Result> getAddMemberResult() {
        return addMemberResult;
    }

    public ActionLiveData<Response<UserDetailDTO>> getUserInfoResult() {
        return userInfoResult;
    }

    public ActionLiveData<Response<List<HouseResidentDTO>>> getHousesMemberResult() {
        return housesMemberResult;
    }

    public ActionLiveData<Result> getSendVerifyCodeResult() {
        return sendVerifyCodeResult;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseListLiveData() {
        return houseListLiveData;
    }

    public ActionLiveData<Result> getBindHouseAgainResult() {
        return bindHouseAgainResult;
    }

    public ActionLiveData<Response<Integer>> getQueryHouseMemberCountLiveData() {
        return queryHouseMemberCountLiveData;
    }

    public void addHousesMember(BindHouseDTO bindHouseDTO) {
        // observeOn comes before subscribeOn here, yet the request still runs on the io scheduler,
        // because subscribeOn acts on the source wherever it sits in the chain. observeOn moves
        // only the callback below it to the main thread.
        Disposable disposable = ICloudSdk.getHouseClient().requestBindHouse(bindHouseDTO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((result, throwable) -> {
                    // The throwable decides the branch: a non-null throwable means failure, and
                    // the reply object is not used.
                    if (throwable != null) {
                        addMemberResult.postException(throwable);
                    } else {
                        addMemberResult.postChanged(result);
                    }
                });
        // Keeps the subscription with the base view model instead of dropping it when this method
        // returns.
        putDisposable(disposable);
    }

    /**
     * 查询要添加的家庭成员是否存在
     *
     * @param phone 家庭成员手机号码
     */
    public void queryUserInfoByPhone(String phone) {
        Disposable disposable = ICloudSdk.getUserClient().queryUserInfoByPhone(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        userInfoResult.postException(throwable);
                    } else {
                        userInfoResult.postChanged(response);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 根据房屋id，查询该房屋的所有成员消息
     */
    public void queryHousesMemberMessage(String houseId) {
        // Same SDK call as the member-list screen's query, kept here so this screen has its own
        // stream.
        Disposable disposable = ICloudSdk.getHouseClient().queryMemberByHouseId(houseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        housesMemberResult.postException(throwable);
                    } else {
                        housesMemberResult.postChanged(response);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 发送成员验证码
     *
     * @param memberPhone 成员手机号码
     */
    public void sendMemberVerifyCode(String memberPhone) {
        // Unlike the other requests in this class, this one runs on the app's networkIO executor
        // rather than Schedulers.io.
        Disposable disposable = ICloudSdk.getUserClient().sendMemberVerifyCode(memberPhone)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        sendVerifyCodeResult.postException(throwable);
                    } else {
                        sendVerifyCodeResult.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 查询房屋列表（状态为 2，最多 100 条）
     */
    public void queryHouseList() {
        // Only page 1 with 100 entries is requested, so houses past the first 100 never reach the
        // list. The status filter is sent as the string "2".
        HouseQuery houseQuery = new HouseQuery().setCurrent(1L).setSize(100L)
                .setStatus(String.valueOf(2));
        Disposable disposable = ICloudSdk.getHouseClient().queryHouseList(houseQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, throwable) -> {
                    if (throwable != null) {
                        houseListLiveData.postException(throwable);
                    } else {
                        houseListLiveData.postChanged(response);
                    }
                });
        putDisposable(disposable);
    }

    /**
     * 增加房屋成员，发送多次
     */
    public void requestBindHouseAgain(BindHouseDTO bindHouseDTO) {
        // Same bind payload type as addHousesMember but sent through requestBindHouseAgain, with
        // its result on a separate stream so a screen can tell the first send from a repeat.
        Disposable disposable = ICloudSdk.getHouseClient().requestBindHouseAgain(bindHouseDTO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        bindHouseAgainResult.postException(throwable);
                    } else {
                        bindHouseAgainResult.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }

    public void getHouseMemberCount(String houseId) {
        // The reply is a Response wrapping an Integer count for the given house id.
        Disposable disposable = ICloudSdk.getHouseClient().queryHouseMemberCount(houseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result, throwable) -> {
                    if (throwable != null) {
                        queryHouseMemberCountLiveData.postException(throwable);
                    } else {
                        queryHouseMemberCountLiveData.postChanged(result);
                    }
                });
        putDisposable(disposable);
    }
}
