/*
 * Keeps the app's current home and forwards home operations to ThingHomeSdk, mirroring successful
 * results into the local family and scene tables and posting outcomes to ActionLiveData. The
 * current home id and bean live in this singleton and are pushed to TuyaServiceManager whenever
 * they change. setCurrentHomeId, setCurrentHomeBean and updateAllHomeDate all write that shared
 * state, and SDK callbacks such as home list, detail and create success call them. Reads go
 * through getCacheHomeBean and the other getCache methods, which query the SDK's in-memory data
 * without a network call.
 */
package com.smart.cloud.live.sdk.manager;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.db.AppPreferences;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.cloud.live.db.dao.SceneDaoWrapper;
import com.smart.cloud.live.entity.HomeEntity;
import com.calverex.smart.android.user.bean.User;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MessageHasNew;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * @Description 家庭管理类
 */
public class FamilyManager {

    /**
     * Built lazily by getInstance; resetFamilyManager nulls it so the next getInstance builds a
     * new manager that reads the saved home id from AppPreferences again.
     */
    private static FamilyManager mInstance;
    /**
     * -1 means no current home: createHome only adopts the new home when it sees -1, and
     * updateAllHomeDate writes -1 back when the list is empty.
     */
    private long mCurrentHomeId = -1L;
    /**
     * Can be null while mCurrentHomeId is set, so readers should use getCurrentHomeBean, which
     * falls back to the SDK cache.
     */
    private HomeBean mCurrentHomeBean;


    private FamilyDaoWrapper familyDaoWrapper;
    private SceneDaoWrapper sceneDaoWrapper;

    public static FamilyManager getInstance() {
        if (mInstance == null) {
            synchronized (FamilyManager.class) {
                if (mInstance == null) {
                    mInstance = new FamilyManager();
                }
            }
        }
        return mInstance;
    }

    private FamilyManager() {
        familyDaoWrapper = new FamilyDaoWrapper(AppHolder.getContext());
        sceneDaoWrapper = new SceneDaoWrapper(AppHolder.getContext());
        // Asks the SDK to load the saved home into its local cache before setCurrentHomeId looks
        // it up there; ids of 0 or below are skipped by the private overload.
        getHomeLocalCache(AppPreferences.getTuYaHomeId(AppHolder.getContext()));
        // mCurrentHomeId is still -1 here, so any saved id other than -1 passes the equality check
        // and triggers the cache lookup; a saved -1 only informs TuyaServiceManager.
        setCurrentHomeId(AppPreferences.getTuYaHomeId(AppHolder.getContext()),"");
    }

    public void resetFamilyManager() {
        mInstance = null;
    }

    public void registerThingHomeChangeListener(IThingHomeChangeListener listener) {
        ThingHomeSdk.getHomeManagerInstance().registerThingHomeChangeListener(listener);
    }

    public void unRegisterThingHomeChangeListener(IThingHomeChangeListener listener) {
        ThingHomeSdk.getHomeManagerInstance().unRegisterThingHomeChangeListener(listener);
    }

    public void registerHomeStatusListener(long homeId, IThingHomeStatusListener listener) {
        ThingHomeSdk.newHomeInstance(homeId).registerHomeStatusListener(listener);
    }

    public void unRegisterHomeStatusListener(long homeId, IThingHomeStatusListener listener) {
        ThingHomeSdk.newHomeInstance(homeId).unRegisterHomeStatusListener(listener);
    }

    public void setCurrentHomeId(long currentHomeId,String name) {
        // Runs before the equality check, so TuyaServiceManager receives the id and name even when
        // the id has not changed.
        TuyaServiceManager.setCurrentHomeId(currentHomeId,name);
        if (currentHomeId == mCurrentHomeId) {
            return;
        }
        mCurrentHomeId = currentHomeId;
        // Cleared first so that a cache miss does not leave the previous home's bean paired with
        // the new id.
        mCurrentHomeBean = null;
        // If the SDK cache has no bean for this id, mCurrentHomeBean stays null and
        // getCurrentHomeBean falls back to the cache later.
        setCurrentHomeBean(getCacheHomeBean(currentHomeId));
    }

    /**
     * Null is ignored; otherwise the bean's own id replaces mCurrentHomeId, so the id and bean
     * stay consistent, and TuyaServiceManager gets the bean's name.
     */
    public void setCurrentHomeBean(HomeBean homeBean) {
        if(homeBean == null) return;
        TuyaServiceManager.setCurrentHomeId(homeBean.getHomeId(),homeBean.getName());
        mCurrentHomeId = homeBean.getHomeId();
        mCurrentHomeBean = homeBean;
    }

    public long getCurrentHomeId() {
        return mCurrentHomeId;
    }

    public HomeBean getCurrentHomeBean() {
        return mCurrentHomeBean == null ? getCacheHomeBean(mCurrentHomeId) : mCurrentHomeBean;
    }

    /**
     * Reads only the field, not the cache fallback, so it returns false while mCurrentHomeBean is
     * null even if the SDK cache holds the home; otherwise it checks for role 0.
     */
    public boolean isGeneralMember(){
        return mCurrentHomeBean != null && mCurrentHomeBean.getRole() == 0;
    }

    /**
     * Saves the whole list before choosing the current home, so the table is written even when the
     * list is empty.
     */
    public void updateAllHomeDate(List<HomeBean> homeBeans) {
        familyDaoWrapper.insertOrUpdate(homeBeans);
        if(homeBeans != null && homeBeans.size()>0){
            // Takes the home matching the current id, or else the first home. The default value
            // means blockingFirst does not throw when nothing matches. For ids [5, 7] with current
            // id 9, home 5 becomes the current home below.
            HomeBean homeBean = Observable.fromIterable(homeBeans).filter(item -> item.getHomeId() == mCurrentHomeId).blockingFirst(homeBeans.get(0));
            // The bean is replaced only on a switch; when the current id is in the list, the
            // existing mCurrentHomeBean is kept.
            if(homeBean.getHomeId() != mCurrentHomeId){
                setCurrentHomeBean(homeBean);
            }
        }else {
            // A null or empty list clears the selection in memory and in TuyaServiceManager.
            mCurrentHomeId = -1L;
            mCurrentHomeBean = null;
            TuyaServiceManager.setCurrentHomeId(-1,"");
        }
    }

    public String getAccount(){
        User user = ThingHomeSdk.getUserInstance().getUser();
        return user == null ? "" : user.getUsername();
    }

    public void createHome(HomeEntity homeEntity, ActionLiveData<HomeBean> liveData){
        ThingHomeSdk.getHomeManagerInstance().createHome(homeEntity.getName(), homeEntity.getLon(), homeEntity.getLat(), homeEntity.getGeoName(), homeEntity.getRooms(), new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                // Only the first home created while no home is selected becomes current; later
                // creations leave the selection alone.
                if (mCurrentHomeId == -1) {
                    getHomeLocalCache(homeBean.getHomeId());
                    setCurrentHomeBean(homeBean);
                    TuyaServiceManager.setCurrentHomeId(homeBean.getHomeId(),homeBean.getName());
                }
                // Stored locally on every success, then posted, so observers can read it back from
                // the table.
                FamilyManager.this.familyDaoWrapper.insertOrUpdate(homeBean);
                liveData.postChanged(homeBean);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }

    public void dismissHome(long homeId,ActionLiveData<Integer> liveData){
        ThingHomeSdk.newHomeInstance(homeId).dismissHome(new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
            @Override
            public void onSuccess() {
                // Removes the home's rows and its scenes from the local tables; mCurrentHomeId and
                // mCurrentHomeBean are not touched even if this was the current home.
                FamilyManager.this.familyDaoWrapper.deleteByPhoneNumber(homeId);
                FamilyManager.this.sceneDaoWrapper.deleteAllScene(homeId);
                liveData.postSuccess();
            }
        });
    }

    public void updateHome(HomeEntity homeEntity, ActionLiveData<Integer> liveData){
        ThingHomeSdk.newHomeInstance(homeEntity.getHomeId()).updateHome(homeEntity.getName(), homeEntity.getLon(), homeEntity.getLat(), homeEntity.getGeoName(), new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }

            @Override
            public void onSuccess() {
                // The SDK call returns no bean, so the updated home is re-read from the SDK cache
                // and saved with insertOrUpdateBySort.
                HomeBean homeBean = getCacheHomeBean(homeEntity.getHomeId());
                FamilyManager.this.familyDaoWrapper.insertOrUpdateBySort(homeBean);
                liveData.postSuccess();
            }
        });
    }

    /**
     * Unlike the other overload, this one also sends room names and the overwrite flag, and writes
     * nothing to the local table on success.
     */
    public void updateHome(HomeEntity homeEntity, List<String> rooms,boolean isOverWrite, ActionLiveData<Integer> liveData){
        ThingHomeSdk.newHomeInstance(homeEntity.getHomeId()).updateHome(homeEntity.getName(), homeEntity.getLon(), homeEntity.getLat(), homeEntity.getGeoName(),rooms,isOverWrite, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }

            @Override
            public void onSuccess() {
                liveData.postSuccess();
            }
        });
    }

    public void sortDevInHome(long homeId, List<DeviceAndGroupInHomeBean> sorts, ActionLiveData<Integer> liveData){
        // The same home id selects the SDK home instance and is passed again as a string.
        ThingHomeSdk.newHomeInstance(homeId).sortDevInHome(String.valueOf(homeId),sorts, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }

            @Override
            public void onSuccess() {
                liveData.postSuccess();
            }
        });
    }



    public void getHomeList(ActionLiveData<List<HomeBean>> liveData){
        ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // Runs before observers are notified, so the current home is already chosen and
                // saved when they receive the list.
                updateAllHomeDate(homeBeans);
                liveData.postChanged(homeBeans);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }

    public void getHomeList(IThingGetHomeListCallback listCallback){
        ThingHomeSdk.getHomeManagerInstance().queryHomeList(new IThingGetHomeListCallback() {
            @Override
            public void onSuccess(List<HomeBean> homeBeans) {
                // Same flow as the LiveData overload, with the outcome passed to the caller's
                // callback instead.
                updateAllHomeDate(homeBeans);
                listCallback.onSuccess(homeBeans);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                listCallback.onError(errorCode,errorMessage);
            }
        });
    }

    public void getHomeDetail(long homeId, ActionLiveData<HomeBean> liveData){
        ThingHomeSdk.newHomeInstance(homeId).getHomeDetail(new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                // Refreshes the SDK local cache on both success and error, so cached reads can
                // still work after a failed fetch.
                getHomeLocalCache(homeId);
                familyDaoWrapper.insertOrUpdate(homeBean);
                // Only the current home's bean is replaced; details for other homes are only saved
                // to the table.
                if (homeBean.getHomeId() == mCurrentHomeId) {
                    setCurrentHomeBean(homeBean);
                }
                // liveData may be null for callers that only want the cache and table refreshed.
                if(liveData != null){
                    liveData.postChanged(homeBean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                getHomeLocalCache(homeId);
                if(liveData != null){
                    liveData.postError(errorCode,errorMessage);
                }
            }
        });
    }

    public void requestMessageNew(ActionLiveData<MessageHasNew> liveData){
        ThingHomeSdk.getMessageInstance().requestMessageNew(new IThingDataCallback<MessageHasNew>() {
            @Override
            public void onSuccess(MessageHasNew messageHasNew) {
                liveData.postChanged(messageHasNew);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }

    // Loads the home into the SDK's local cache; the result itself is not used
    private void getHomeLocalCache(long homeId){
        // Covers the -1 "no home" value and any other non-positive id, which are never sent to the
        // SDK.
        if(homeId<=0) return;

        ThingHomeSdk.newHomeInstance(homeId).getHomeLocalCache(new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {

            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }
        });
    }

    /**
     * Unlike the private overload it has no id check and passes the SDK result to liveData.
     */
    public void getHomeLocalCache(long homeId,ActionLiveData<HomeBean> liveData){
        ThingHomeSdk.newHomeInstance(homeId).getHomeLocalCache(new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                liveData.postChanged(homeBean);
            }
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode,errorMessage);
            }
        });
    }



    /**
     * Synchronous lookup in the SDK data instance; it reflects whatever detail, list or cache
     * loads have already filled in.
     */
    public HomeBean getCacheHomeBean(long homeId) {
        return ThingHomeSdk.getDataInstance().getHomeBean(homeId);
    }

    public List<RoomBean> getCacheHomeRoomList(long homeId){
        return ThingHomeSdk.getDataInstance().getHomeRoomList(homeId);
    }

    public List<DeviceBean> getCacheHomeDeviceList(long homeId){
        return ThingHomeSdk.getDataInstance().getHomeDeviceList(homeId);
    }

    public List<GroupBean> getCacheHomeGroupList(long homeId) {
        return ThingHomeSdk.getDataInstance().getHomeGroupList(homeId);
    }

    public GroupBean getCacheGroupBean(long groupId) {
        return ThingHomeSdk.getDataInstance().getGroupBean(groupId);
    }

    public DeviceBean getCacheDeviceBean(String devId){
        return ThingHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    public List<DeviceBean> getCacheSubDeviceBean(String devId){
        return ThingHomeSdk.getDataInstance().getSubDeviceBean(devId);
    }

    public RoomBean getCacheDeviceRoomBean(String devId){
        return ThingHomeSdk.getDataInstance().getDeviceRoomBean(devId);
    }
    public RoomBean getCacheGroupRoomBean(long groupId){
        return ThingHomeSdk.getDataInstance().getGroupRoomBean(groupId);
    }
    public RoomBean getCacheRoomBean(long roomId){
        return ThingHomeSdk.getDataInstance().getRoomBean(roomId);
    }

}
