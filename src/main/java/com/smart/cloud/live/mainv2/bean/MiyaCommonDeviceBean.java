/*
 * Holds one of two payloads, a scene or a list of device-use records, and derives deviceType from
 * whichever setter filled it last, using the MiyaCommonDeviceType codes. Both one-argument
 * constructors go through those setters, so the type is set together with the payload. The
 * no-argument constructor leaves deviceType at 0, and setDeviceType can override the derived value
 * afterwards.
 */
package com.smart.cloud.live.mainv2.bean;

import com.smart.cloud.live.db.entity.MiyaDeviceUseEntity;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

import java.util.List;

public class MiyaCommonDeviceBean {
    int  deviceType ;
    SceneBean sceneBean;
    private List<MiyaDeviceUseEntity> miyaCommonDeviceBeanList;

    public MiyaCommonDeviceBean() {
    }
    public MiyaCommonDeviceBean(SceneBean scenes) {
        setSceneBean(scenes);
    }

    public MiyaCommonDeviceBean(List<MiyaDeviceUseEntity> miyaDeviceUseEntities) {
        setMiyaCommonDeviceBeanList(miyaDeviceUseEntities);
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public SceneBean getSceneBean() {
        return sceneBean;
    }

    /**
     * A scene whose getConditions() is null becomes SCENT_DEVICE; any non-null conditions, even an
     * empty list, make it AUTO_DEVICE. A null sceneBean throws before anything is stored.
     */
    public void setSceneBean(SceneBean sceneBean) {
        if(sceneBean.getConditions() == null){
            this.deviceType=MiyaCommonDeviceType.SCENT_DEVICE;
        }else {
            this.deviceType=MiyaCommonDeviceType.AUTO_DEVICE;
        }
        this.sceneBean = sceneBean;
    }

    public List<MiyaDeviceUseEntity> getMiyaCommonDeviceBeanList() {
        return miyaCommonDeviceBeanList;
    }

    public void setMiyaCommonDeviceBeanList(List<MiyaDeviceUseEntity> miyaCommonDeviceBeanList) {
        // Any list, including null or empty, marks the bean as COUNT_NUMBER.
        this.deviceType=MiyaCommonDeviceType.COUNT_NUMBER;
        this.miyaCommonDeviceBeanList = miyaCommonDeviceBeanList;
    }
}
