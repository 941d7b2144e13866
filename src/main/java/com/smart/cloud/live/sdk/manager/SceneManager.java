/*
 * Caches one home's scene list in memory and in a local database, and wraps the scene SDK calls
 * that read or change it. getSceneList(long, ActionLiveData) is the only method that replaces
 * currentSceneList and currentHomeId. getSceneBean and getCurrentAutoList read that cached list,
 * while enableScene and disableScene flip a flag in it and rewrite the home's stored rows. Results
 * reach callers through ActionLiveData posts, not return values. The add, edit and location
 * methods pass straight through to the scene business service fetched from TuyaServiceManager.
 */
package com.smart.cloud.live.sdk.manager;

import android.app.Activity;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.db.dao.SceneDaoWrapper;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.callback.IThingResultCallback;
import com.calverex.smart.scene.api.service.SceneChangeCallback;
import com.calverex.smart.sdk.api.IResultCallback;
import com.calverex.smart.sdk.api.ISmartUpdateListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SceneManager {

    /**
     * Process-wide instance; resetSceneManager clears it so the next getInstance builds a fresh
     * manager with an empty cache.
     */
    private static SceneManager mInstance;
    /**
     * Local store of scene rows keyed by home id; written after a list load and after enable or
     * disable succeeds.
     */
    private SceneDaoWrapper sceneDaoWrapper;

    /**
     * Scenes last loaded for currentHomeId; null before the first load, or after a failed load for
     * a different home.
     */
    private List<SceneBean> currentSceneList;
    private long currentHomeId;

    /**
     * Creates the manager lazily and rechecks inside the class lock, so a thread that waited on
     * the lock reuses the instance another thread just built.
     */
    public static SceneManager getInstance() {
        if (mInstance == null) {
            synchronized (SceneManager.class) {
                if (mInstance == null) {
                    mInstance = new SceneManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The DAO wrapper takes the application context from AppHolder, so that context must be set
     * before the first getInstance call.
     */
    private SceneManager() {
        sceneDaoWrapper = new SceneDaoWrapper(AppHolder.getContext());
    }

    /**
     * Only drops the static reference; callers still holding the old manager keep its cache and
     * DAO.
     */
    public void resetSceneManager() {
        mInstance = null;
    }

    public void registerSmartUpdateListener(ISmartUpdateListener iSmartUpdateListener) {
        ThingHomeSdk.getSceneManagerInstance().registerSmartUpdateListener(iSmartUpdateListener);
    }

    public void unRegisterSmartUpdateListener(ISmartUpdateListener iSmartUpdateListener) {
        ThingHomeSdk.getSceneManagerInstance().unRegisterSmartUpdateListener(iSmartUpdateListener);
    }

    /**
     * Hands one scene-change callback to the SDK scene service; the matching unregister takes no
     * argument.
     */
    public void registerSmartSceneListener(SceneChangeCallback sceneChangeListener) {
        ThingHomeSdk.getSceneServiceInstance().executeService().registerDeviceMqttListener(sceneChangeListener);
    }

    public void unRegisterSmartSceneListener() {
        ThingHomeSdk.getSceneServiceInstance().executeService().unRegisterDeviceMqttListener();
    }

    /**
     * Returns the first cached bean whose id equals sceneId, or null when the cache is null or
     * empty or no id matches (blockingFirst(null) supplies the null). sceneId must be non-null
     * because equals is called on it.
     */
    public SceneBean getSceneBean(String sceneId) {
        if (currentSceneList == null || currentSceneList.size() == 0) {
            return null;
        } else {
            return Observable.fromIterable(currentSceneList)
                    .filter(bean -> sceneId.equals(bean.getId()))
                    .blockingFirst(null);
        }
    }

    /**
     * Manual scenes are the beans whose conditions are null. For [A(null conditions), B(has
     * conditions)] this returns [A]. The result is always a new list, empty for null or empty
     * input.
     */
    public List<SceneBean> getSceneList(List<SceneBean> list) {
        List<SceneBean> data = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (SceneBean sceneBean : list) {
                if (sceneBean.getConditions() == null) {
                    data.add(sceneBean);
                }
            }
        }
        return data;
    }

    /**
     * Complement of getSceneList(List): keeps only beans with non-null conditions, so [A, B] above
     * gives [B].
     */
    public List<SceneBean> getAutoList(List<SceneBean> list) {
        List<SceneBean> data = new ArrayList<>();
        if (list != null && list.size() != 0) {
            for (SceneBean sceneBean : list) {
                if (sceneBean.getConditions() != null) {
                    data.add(sceneBean);
                }
            }
        }
        return data;
    }


    /**
     * Same filter as getAutoList, applied to the cached list instead of an argument.
     */
    public List<SceneBean> getCurrentAutoList() {
        List<SceneBean> data = new ArrayList<>();
        if (currentSceneList != null && currentSceneList.size() != 0) {
            for (SceneBean sceneBean : currentSceneList) {
                if (sceneBean.getConditions() != null) {
                    data.add(sceneBean);
                }
            }
        }
        return data;
    }

    public void getSceneList(long homeId, ActionLiveData<List<SceneBean>> liveData) {
        ThingHomeSdk.getSceneManagerInstance().getSimpleSceneList(homeId, new IThingResultCallback<List<SceneBean>>() {
            @Override
            public void onSuccess(List<SceneBean> result) {
                // Home changed, yet the first fetched id matches the first cached id. For example,
                // cache for home 1 is [s1, s2], and home 2 returns [s1, s3]. In that case the
                // stored rows for the new home replace the fetched result.
                if (currentHomeId != homeId && currentSceneList != null && currentSceneList.size() > 0
                        && result != null && result.size() > 0
                        && currentSceneList.get(0).getId().equals(result.get(0).getId())) {
                    currentHomeId = homeId;
                    // The database read runs on the io scheduler and is delivered on the main
                    // thread. A read error is posted as an exception, and the cache stays
                    // unchanged until rows arrive.
                    sceneDaoWrapper.querySceneList(homeId).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(lastSceneBeans -> {
                                currentSceneList = lastSceneBeans;
                                liveData.postChanged(currentSceneList);
                            }, liveData::postException);
                    // Returning here skips writing result to the database, so the stored rows for
                    // homeId are left as they were.
                    return;
                }
                // Normal path: result becomes the cache, even if it is null or empty. The home's
                // rows are deleted before the insert, so scenes missing from result do not stay in
                // storage.
                currentHomeId = homeId;
                currentSceneList = result;
                sceneDaoWrapper.deleteAllScene(homeId);
                sceneDaoWrapper.insertOrUpdate(homeId, result);
                liveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // The cache is cleared only when the failed load was for a different home. A
                // failed refresh of the same home keeps the previous list.
                if (currentHomeId != homeId) {
                    currentHomeId = homeId;
                    currentSceneList = null;
                }
                liveData.postError(errorCode, errorMessage);
            }
        });
    }

    /**
     * Fetches one scene from the SDK and posts it unchanged; the cache is not consulted or
     * updated.
     */
    public void getSceneDetail(long homeId, String sceneId, ActionLiveData<SceneBean> liveData) {
        ThingHomeSdk.getSceneManagerInstance().getSceneDetail(homeId, sceneId, new IThingResultCallback<SceneBean>() {
            @Override
            public void onSuccess(SceneBean result) {
                liveData.postChanged(result);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode, errorMessage);
            }
        });
    }

    /**
     * orderIds is passed to the SDK as given. Success posts no value, and the cached list order is
     * not changed.
     */
    public void sortSceneList(long homeId, List<String> orderIds, ActionLiveData<Integer> liveData) {
        ThingHomeSdk.getSceneManagerInstance().sortSceneList(homeId, orderIds, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                liveData.postError(code, error);
            }

            @Override
            public void onSuccess() {
                liveData.postSuccess();
            }
        });
    }

    /**
     * homeId is used only for local storage; the SDK call identifies the scene by sceneId alone.
     */
    public void enableScene(long homeId, String sceneId, ActionLiveData<Integer> liveData) {
        ThingHomeSdk.newSceneInstance(sceneId).enableScene(sceneId, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode, errorMessage);
            }

            @Override
            public void onSuccess() {
                // findFirst pulls elements through filter and peek until one matches, so only the
                // first cached bean with this id is marked enabled. The whole cache is then
                // rewritten for homeId. With no cache, only success is posted.
                if (currentSceneList != null) {
                    currentSceneList.stream()
                            .filter(sceneBean -> sceneBean.getId().equals(sceneId))
                            .peek(sceneBean -> sceneBean.setEnabled(true))
                            .findFirst();
                    sceneDaoWrapper.deleteAllScene(homeId);
                    sceneDaoWrapper.insertOrUpdate(homeId, currentSceneList);
                }
                liveData.postSuccess();
            }
        });
    }

    public void disableScene(long homeId, String sceneId, ActionLiveData<Integer> liveData) {
        ThingHomeSdk.newSceneInstance(sceneId).disableScene(sceneId, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                liveData.postError(errorCode, errorMessage);
            }

            @Override
            public void onSuccess() {
                // Mirrors enableScene: the first cached bean with this id is set disabled, then
                // all rows for homeId are replaced from the cache.
                if (currentSceneList != null) {
                    currentSceneList.stream()
                            .filter(sceneBean -> sceneBean.getId().equals(sceneId))
                            .peek(sceneBean -> sceneBean.setEnabled(false))
                            .findFirst();
                    sceneDaoWrapper.deleteAllScene(homeId);
                    sceneDaoWrapper.insertOrUpdate(homeId, currentSceneList);
                }
                liveData.postSuccess();
            }
        });
    }

    public void executeScene(String sceneId, ActionLiveData<Integer> liveData) {
        ThingHomeSdk.newSceneInstance(sceneId).executeScene(new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                // liveData may be null, for fire-and-forget execution; the outcome is then
                // dropped.
                if (liveData != null) {
                    liveData.postError(code, error);
                }
            }

            @Override
            public void onSuccess() {
                if (liveData != null) {
                    liveData.postSuccess();
                }
            }
        });
    }

    /**
     * Tears down the SDK scene manager; the next scene call reaches getSceneManagerInstance again.
     */
    public void destroyScene() {
        ThingHomeSdk.getSceneManagerInstance().onDestroy();
    }

    /**
     * Calls onDestroy on an instance from newSceneInstance(sceneId).
     */
    public void destroyScene(String sceneId) {
        ThingHomeSdk.newSceneInstance(sceneId).onDestroy();
    }

    public void gotoAddSceneBusiness(Activity activity, long homeId, int requestCode) {
        // get() is called at once while the caller still holds activity, so the service receives
        // that same activity.
        WeakReference weakReference = new WeakReference<>(activity);
        TuyaServiceManager.getSceneService().addScene((Activity) weakReference.get(), homeId, requestCode);
    }

    public void gotoEditSceneBusiness(Activity activity, long homeId, SceneBean sceneBean, int requestCode) {
        WeakReference weakReference = new WeakReference<>(activity);
        TuyaServiceManager.getSceneService().editScene((Activity) weakReference.get(), homeId, sceneBean, requestCode);
    }

    /**
     * Forwards the coordinates unchanged, longitude first.
     */
    public void setAppLocationBusiness(double longitude, double latitude) {
        TuyaServiceManager.getSceneService().setAppLocation(longitude, latitude);
    }
}
