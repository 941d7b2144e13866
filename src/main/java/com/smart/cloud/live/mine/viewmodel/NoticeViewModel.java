/*
 * Serves the notice list screen with three independent requests: a page of notices grouped in a
 * map from string keys to notice lists, a mark-all-as-checked call, and a small house list. Each
 * request has its own holder, so a failure in one does not appear on the others. The calls may run
 * in any order, since nothing here links them.
 */
package com.smart.cloud.live.mine.viewmodel;

import android.app.Application;

import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.MessageQuery;
import com.smart.sdk.iowner.entity.NoticeDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class NoticeViewModel extends BaseViewModel {

    /**
     * Each page's payload maps a string key to the notices filed under it, so the screen has to
     * split it into sections or flatten it itself.
     */
    private ActionLiveData<Response<Page<Map<String, List<NoticeDTO>>>>> noticeListLiveData = ActionLiveData.newIntance();
    private ActionLiveData<Result> checkedAllLiveData = ActionLiveData.newIntance();
    private ActionLiveData<Response<Page<HouseDTO>>> houseListLiveData = ActionLiveData.newIntance();

    public NoticeViewModel(Application application) {
        super(application);
    }

    public ActionLiveData<Response<Page<Map<String, List<NoticeDTO>>>>> getNoticeListLiveData() {
        return noticeListLiveData;
    }

    public ActionLiveData<Result> getCheckedAllLiveData() {
        return checkedAllLiveData;
    }

    public ActionLiveData<Response<Page<HouseDTO>>> getHouseListLiveData() {
        return houseListLiveData;
    }

    public void queryNoticeList(MessageQuery messageQuery){
        putDisposable(ICloudSdk.getInformationClient().queryNoticeList(messageQuery)
                .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response, e) -> {
                    if (e != null) {
                        noticeListLiveData.postException(e);
                    } else {
                        noticeListLiveData.postChanged(response);
                    }
                }));
    }

    public void checkedAllNotice(){
        // Takes no arguments and reports only a Result, so observers learn success or failure but
        // not the new notice states. Nothing here refreshes noticeListLiveData afterwards; showing
        // the change takes another queryNoticeList call.
        putDisposable(ICloudSdk.getInformationClient().checkedAllNotice()
                        .subscribeOn(Schedulers.from(AppExecutors.networkIO()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe((result, e) -> {
                            if (e != null) {
                                checkedAllLiveData.postException(e);
                            } else {
                                checkedAllLiveData.postChanged(result);
                            }
                        })
        );
    }

    public void queryHouseList() {
        // The query is fixed: current page 1, page size 2, and a status built from the number 2 as
        // the string "2". Callers cannot change any of these values.
        HouseQuery houseQuery = new HouseQuery()
                .setCurrent(1L)
                .setSize(2L)
                .setStatus(String.valueOf(2));
        putDisposable(ICloudSdk.getHouseClient().queryHouseList(houseQuery)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((response, e) -> {
                    if (e != null) {
                        houseListLiveData.postException(e);
                    } else {
                        houseListLiveData.postChanged(response);
                    }
                }));

    }
}
