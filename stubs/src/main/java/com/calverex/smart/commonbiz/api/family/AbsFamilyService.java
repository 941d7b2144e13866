// Stand-in for the platform's family service: the current home, which the app's registered
// implementation keeps (ThingWrapper.registerService); its homes, rooms and details are read from
// the home SDK (the in-memory store), and a change of home is told to the observers. The platform has
// one current home: a change of home also shifts the relation service (AbsRelationService).
package com.calverex.smart.commonbiz.api.family;

import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.commonbiz.relation.api.AbsRelationService;
import com.calverex.smart.home.sdk.ThingHomeManager;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.api.IThingHome;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbsFamilyService extends MicroService {
    private final List<OnFamilyChangeObserver> observers = new CopyOnWriteArrayList<>();

    private final FamilyRoleManager roleManager = new FamilyRoleManager(this);

    public abstract long getCurrentHomeId();

    public FamilyRoleManager getRoleManager() {
        return roleManager;
    }

    /** Shifts the relation and tells the observers; the implementation keeps the new current home. */
    public void shiftCurrentFamily(long homeId, String homeName) {
        AbsRelationService relation = MicroContext.findServiceByInterface(AbsRelationService.class.getName());
        if (relation != null) {
            relation.shiftRelation(homeId, homeName);
        }
        for (OnFamilyChangeObserver observer : observers) {
            observer.onFamilyShift(homeId, homeName);
        }
    }

    public void registerFamilyShiftObserver(OnFamilyChangeObserver observer) {
        observers.add(observer);
    }

    public void unRegisterFamilyShiftObserver(OnFamilyChangeObserver observer) {
        observers.remove(observer);
    }

    /** Answers the observer once the current home's details are read (at once, from the store). */
    public void registerFirstResultObserver(GetHomeDetailFirstResultObserver observer) {
        getHomeDetail(new IThingHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean homeBean) {
                observer.onResult(homeBean, false);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
            }
        });
    }

    public void unregisterFirstResultObserver(GetHomeDetailFirstResultObserver observer) {
    }

    private final java.util.List<OnFamilyUpdateToolBarObserver> toolBarObservers = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** Whether the title bars show the current home's name (else the user's avatar). */
    public boolean isToolbarShowFamilyName() {
        return true;
    }

    public void registerFamilyUpdateToolBarObserver(OnFamilyUpdateToolBarObserver observer) {
        toolBarObservers.add(observer);
    }

    public void unRegisterFamilyUpdateToolBarObserver(OnFamilyUpdateToolBarObserver observer) {
        toolBarObservers.remove(observer);
    }

    public String getCurrentHomeName() {
        HomeBean home = ThingHomeSdk.getDataInstance().getHomeBean(getCurrentHomeId());
        return home == null ? null : home.getName();
    }

    public IThingHome getThingHome() {
        return ThingHomeSdk.newHomeInstance(getCurrentHomeId());
    }

    public void getHomeDetail(IThingHomeResultCallback callback) {
        getThingHome().getHomeDetail(callback);
    }

    /** The store is the cloud, so a refresh and a cached read give the same home. */
    public void getHomeDetail(IThingHomeResultCallback callback, boolean refresh) {
        getHomeDetail(callback);
    }

    public List<HomeBean> getCurrentHomeBeanList() {
        return ThingHomeSdk.getDataInstance().getHomeList();
    }

    public List<RoomBean> getCurrentHomeRoomList() {
        return ThingHomeSdk.getDataInstance().getHomeRoomList(getCurrentHomeId());
    }

    /** The home SDK as the family service reaches it (its home manager lists the user's homes). */
    public HomeProxy getHomeProxy() {
        return HOME_PROXY;
    }

    private static final HomeProxy HOME_PROXY = new HomeProxy();

    public static final class HomeProxy {
        public ThingHomeManager getHomeManager() {
            return ThingHomeSdk.getHomeManagerInstance();
        }
    }
}
