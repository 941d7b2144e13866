// Stand-in for the scene SDK's device service: which of a home's devices and groups scene
// conditions and actions can use, and the home's devices by category.
package com.calverex.smart.scene.api;

import com.calverex.smart.scene.model.device.ActionDeviceGroupId;

import java.util.List;
import java.util.Map;

public interface ISceneDeviceService {
    /** Devices whose datapoints can trigger a scene. */
    void getConditionDeviceIdAll(long relationId, IResultCallback<List<String>> callback);

    /** Devices whose datapoints can be a status condition (reported states). */
    void getStatusConditionDeviceIdAll(long relationId, IResultCallback<List<String>> callback);

    /** Door locks (category "ms"). */
    void getLockDeviceIdAll(long relationId, IResultCallback<List<String>> callback);

    /** Face-recognition devices (category "face"). */
    void getFaceDeviceIdAll(long relationId, IResultCallback<List<String>> callback);

    /** Devices and groups an action can act on. */
    void getActionDeviceIdAll(long relationId, IResultCallback<ActionDeviceGroupId> callback);

    /** The home's devices by category code, as the last device list loaded them. */
    Map<String, List<String>> getCategoryDeviceGroups();
}
