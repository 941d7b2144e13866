/*
 * Looks up SDK micro-service implementations on first use and caches each one in its own static
 * field, with every getter rechecking inside a lock on the class. registerFamilyService installs
 * this app's family implementation and clears the cached field, so the next getFamilyService looks
 * it up again. Lookups go through either MicroServiceManager or MicroContext. Only the family
 * lookup catches exceptions: it logs them and returns null, and setCurrentHomeId checks for that
 * null. A null lookup result is never stored as found, so a later call retries the lookup.
 */
package com.smart.cloud.live.sdk.manager;

import com.smart.cloud.live.sdk.impl.AbsBizBundleFamilyServiceImpl;
import com.smart.cloud.live.util.LogUtils;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.api.service.RedirectService;
import com.calverex.smart.clearcache.api.ClearCacheService;
import com.calverex.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.calverex.smart.ipc.panel.api.AbsCameraUiService;
import com.calverex.smart.panelcaller.api.AbsPanelCallerService;
import com.calverex.smart.scene.business.api.IThingSceneBusinessService;
import com.calverex.smart.wrapper.api.ThingWrapper;

public class TuyaServiceManager {

    private static AbsBizBundleFamilyService absBizBundleFamilyService;
    private static AbsPanelCallerService absPanelCallerService;
    private static ClearCacheService absClearCacheService;
    private static IThingSceneBusinessService absSceneService;
    private static RedirectService redirectService;
    private static AbsCameraUiService absCameraUiService;

    /**
     * Must run before getFamilyService is expected to return this implementation. Clearing the
     * field drops any service cached from an earlier lookup.
     */
    public static void registerFamilyService() {
        ThingWrapper.registerService(AbsBizBundleFamilyService.class, new AbsBizBundleFamilyServiceImpl());
        absBizBundleFamilyService = null;
    }

    /**
     * On a lookup exception, only the message is logged and null is returned. The next call tries
     * again because the field stays null.
     */
    public static AbsBizBundleFamilyService getFamilyService() {
        if (absBizBundleFamilyService == null) {
            synchronized (TuyaServiceManager.class) {
                if (absBizBundleFamilyService == null) {
                    try {
                        absBizBundleFamilyService = (AbsBizBundleFamilyService) MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
                    } catch (Exception e) {
                        LogUtils.d("涂鸦获取家庭服务异常--->{}", e.getMessage());
                    }
                }
            }
        }
        return absBizBundleFamilyService;
    }

    /**
     * Switching family is skipped silently when no family service can be found.
     */
    public static void setCurrentHomeId(long homeId, String homeName) {
        if (getFamilyService() != null) {
            getFamilyService().shiftCurrentFamily(homeId, homeName);
        }
    }

    public static AbsPanelCallerService getPanelService() {
        if (absPanelCallerService == null) {
            synchronized (TuyaServiceManager.class) {
                if (absPanelCallerService == null) {
                    absPanelCallerService = (AbsPanelCallerService) MicroContext.getServiceManager()
                            .findServiceByInterface(AbsPanelCallerService.class.getName());
                }
            }
        }
        return absPanelCallerService;
    }

    public static ClearCacheService getPanelCacheService() {
        if (absClearCacheService == null) {
            synchronized (TuyaServiceManager.class) {
                if (absClearCacheService == null) {
                    absClearCacheService = (ClearCacheService) MicroContext.getServiceManager()
                            .findServiceByInterface(ClearCacheService.class.getName());
                }
            }
        }
        return absClearCacheService;
    }

    /**
     * Unlike the other getters, this one calls findServiceByInterface directly on MicroContext
     * rather than through getServiceManager. SceneManager relies on it for add, edit and location
     * calls.
     */
    public static IThingSceneBusinessService getSceneService() {
        if (absSceneService == null) {
            synchronized (TuyaServiceManager.class) {
                if (absSceneService == null) {
                    absSceneService = (IThingSceneBusinessService) MicroContext.findServiceByInterface(IThingSceneBusinessService.class.getName());
                }
            }
        }
        return absSceneService;
    }

    /**
     * 获取涂鸦智能服务
     */
    public static RedirectService getRedirectService() {
        // Looked up through MicroContext's service manager and cached after the first non-null
        // result.
        if (redirectService == null) {
            synchronized (TuyaServiceManager.class) {
                if (redirectService == null) {
                    redirectService = (RedirectService) MicroContext.getServiceManager().findServiceByInterface(RedirectService.class.getName());
                }
            }
        }
        return redirectService;
    }

    /**
     * 涂鸦智能面板监控服务
     */
    public static AbsCameraUiService getAbsCameraUiService() {
        // Uses MicroServiceManager.getInstance, the same lookup as the family service, but without
        // catching exceptions.
        if (absCameraUiService == null) {
            synchronized (TuyaServiceManager.class) {
                if (absCameraUiService == null) {
                    absCameraUiService = (AbsCameraUiService) MicroServiceManager.getInstance()
                            .findServiceByInterface(AbsCameraUiService.class.getName());
                }
            }
        }
        return absCameraUiService;
    }
}
