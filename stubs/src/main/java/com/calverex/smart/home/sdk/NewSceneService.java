// Stand-in for the scene SDK's scene service (IThingNewScenePlugin), over the in-memory cloud: the
// scenes are the store's, seen as the scene module's NormalScene. A scene without conditions, or
// whose only condition is the tap-to-run launch (entity type 99), is tap-to-run. An action on a device that the store no longer holds is marked as removed, and a
// scene whose every action is so marked is invalid. Running a scene reports each action's result
// to the scene's monitors at once (delays do not wait), and logs the run: newest first, each run
// with its actions' details under the run's event id. The recommendations are the store's.
package com.calverex.smart.home.sdk;

import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.scene.SceneTask;
import com.calverex.smart.scene.api.IResultCallback;
import com.calverex.smart.scene.api.ISceneBasicService;
import com.calverex.smart.scene.api.ISceneExecuteService;
import com.calverex.smart.scene.api.ISceneRecommendService;
import com.calverex.smart.scene.model.RecommendScene;
import com.calverex.smart.scene.api.ISceneConditionService;
import com.calverex.smart.scene.api.ISceneDeviceService;
import com.calverex.smart.scene.api.ISceneLogService;
import com.calverex.smart.scene.execute.model.ActionExecuteResult;
import com.calverex.smart.scene.execute.model.ActionExecuteStatus;
import com.calverex.smart.scene.execute.model.ExecuteScene;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.scene.api.ISceneService;
import com.calverex.smart.scene.api.IThingNewScenePlugin;
import com.calverex.smart.scene.model.FusionPageNormalScenes;
import com.calverex.smart.scene.model.NormalScene;
import com.calverex.smart.scene.model.action.SceneAction;
import com.calverex.smart.scene.model.condition.SceneCondition;
import com.calverex.smart.scene.model.condition.LocationCity;
import com.calverex.smart.scene.model.condition.LockDeviceMember;
import com.calverex.smart.scene.model.condition.WeatherData;
import com.calverex.smart.scene.model.device.ActionDeviceGroupId;
import com.calverex.smart.scene.model.edit.SceneStyle;
import com.calverex.smart.scene.model.constant.ExecuteResult;
import com.calverex.smart.scene.model.constant.SceneType;
import com.calverex.smart.scene.model.log.ExecuteLogDetail;
import com.calverex.smart.scene.model.log.ExecuteLogItem;
import com.calverex.smart.scene.model.log.ExecuteLogList;
import com.calverex.smart.scene.model.log.LogDetail;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NewSceneService implements IThingNewScenePlugin, ISceneService, ISceneBasicService, ISceneExecuteService,
        ISceneRecommendService,
        ISceneLogService, ISceneConditionService, ISceneDeviceService {
    /** The weather kinds the cloud offers (sub-id, name); sunrise and sunset is a moment, not a state. */
    private static final String[][] WEATHER_KINDS = {{"temp", "Temperature"}, {"humidity", "Humidity"},
            {"condition", "Weather"}, {"pm25", "PM2.5"}, {"aqi", "Air quality"}, {"sunsetrise", "Sunrise/Sunset"},
            {"windSpeed", "Wind speed"}};
    private static final String MOMENT_KIND = "sunsetrise";
    /** What a condition on each kind compares: named states (key, name ...), or a range and unit. */
    private static final Map<String, String[]> WEATHER_STATES = Map.of(
            "humidity", new String[]{"comfort", "Comfortable", "dry", "Dry", "wet", "Humid"},
            "condition", new String[]{"sunny", "Sunny", "cloudy", "Cloudy", "rainy", "Rainy", "snowy", "Snowy", "hazy", "Hazy"},
            "pm25", new String[]{"good", "Good", "fine", "Fine", "polluted", "Polluted"},
            "aqi", new String[]{"good", "Good", "fine", "Fine", "polluted", "Polluted"},
            "sunsetrise", new String[]{"sunrise", "Sunrise", "sunset", "Sunset"});
    private static final Map<String, Object[]> WEATHER_RANGES = Map.of(
            "temp", new Object[]{-40, 50, "\u2103"}, "windSpeed", new Object[]{0, 62, "m/s"});
    /** The condition types a home offers: device, weather, timer, lock member (a geofence is the app's). */
    private static final Integer[] CONDITION_TYPES = {1, 3, 6, 11};
    /** The cities the cloud knows: name, id, longitude, latitude. */
    private static final Object[][] CITIES = {{"Beijing", 1L, 116.41, 39.90}, {"Shanghai", 2L, 121.47, 31.23},
            {"Guangzhou", 3L, 113.26, 23.13}, {"Shenzhen", 4L, 114.06, 22.54}, {"Hangzhou", 5L, 120.16, 30.27},
            {"London", 6L, -0.13, 51.51}, {"New York", 7L, -74.01, 40.71}, {"Tokyo", 8L, 139.69, 35.69}};
    /** The cloud's scene icons (keys) and colours. */
    private static final List<String> COVER_ICONS = List.of("home", "leave", "sleep", "wake", "sun", "moon");
    private static final List<String> COVER_COLORS = List.of("FF8800", "3D7EFF", "00B294", "E94B4B", "8E5CF7", "F5B400");
    private final PlatformStore store = PlatformStore.get();
    private final Map<String, List<ActionExecuteResult>> lastResults = new ConcurrentHashMap<>();
    /** The rooms a scene is shown in; the store's scenes carry none. */
    private final Map<String, List<String>> sceneRooms = new ConcurrentHashMap<>();
    private final Map<String, List<ExecuteResultListener>> monitors = new ConcurrentHashMap<>();
    /** Each home's runs, newest first, and each run's action details by event id. */
    private final Map<String, List<String>> categoryDeviceGroups = new ConcurrentHashMap<>();
    private final Map<Long, List<ExecuteLogItem>> runs = new ConcurrentHashMap<>();
    private final Map<String, List<ExecuteLogDetail>> runDetails = new ConcurrentHashMap<>();

    @Override
    public ISceneService sceneServiceInstance() {
        return this;
    }

    @Override
    public kotlinx.coroutines.flow.Flow<com.calverex.smart.scene.api.bean.SceneChangeBean> loadSceneChangeFlow() {
        return com.calverex.smart.scene.api.bean.SceneUpdateFlows.sceneChangeFlow();
    }

    @Override
    public kotlinx.coroutines.flow.Flow<com.calverex.smart.scene.api.bean.SceneUpdateBean> loadSceneUpdateFlow() {
        return com.calverex.smart.scene.api.bean.SceneUpdateFlows.sceneUpdateFlow();
    }

    @Override
    public kotlinx.coroutines.flow.Flow<com.calverex.smart.scene.api.bean.RecommendSceneUpdateBean> loadRecommendSceneUpdateFlow() {
        return com.calverex.smart.scene.api.bean.SceneUpdateFlows.recommendSceneUpdateFlow();
    }

    @Override
    public ISceneBasicService basicService() {
        return this;
    }

    @Override
    public void getSimpleSceneAll(long relationId, IResultCallback<List<NormalScene>> callback) {
        if (store.getHomeBean(relationId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + relationId);
            return;
        }
        List<NormalScene> list = new ArrayList<>();
        for (SceneBean bean : store.getHomeScenes(relationId)) {
            list.add(toNormalScene(bean));
        }
        callback.onSuccess(list);
    }

    @Override
    public void getSimpleScenesByType(long relationId, int ruleGenre, int pageSize, int page,
                                      IResultCallback<FusionPageNormalScenes> callback) {
        getSimpleSceneAll(relationId, new IResultCallback<List<NormalScene>>() {
            @Override
            public void onSuccess(List<NormalScene> result) {
                List<NormalScene> ofType = new ArrayList<>();
                for (NormalScene scene : result) {
                    if (scene.getRuleGenre() == ruleGenre) {
                        ofType.add(scene);
                    }
                }
                int from = Math.min(page * pageSize, ofType.size());
                int to = Math.min(from + pageSize, ofType.size());
                callback.onSuccess(new FusionPageNormalScenes(ofType.size(), new ArrayList<>(ofType.subList(from, to))));
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void getSceneDetail(long relationId, String sceneId, IResultCallback<NormalScene> callback) {
        SceneBean bean = store.getScene(sceneId);
        if (bean == null || !store.getHomeScenes(relationId).contains(bean)) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no scene " + sceneId + " in home " + relationId);
            return;
        }
        callback.onSuccess(toNormalScene(bean));
    }

    @Override
    public void getInvalidSceneList(long relationId, int ruleGenre, IResultCallback<List<NormalScene>> callback) {
        getSimpleSceneAll(relationId, new IResultCallback<List<NormalScene>>() {
            @Override
            public void onSuccess(List<NormalScene> result) {
                List<NormalScene> invalid = new ArrayList<>();
                for (NormalScene scene : result) {
                    if (scene.getRuleGenre() == ruleGenre && isInvalid(scene)) {
                        invalid.add(scene);
                    }
                }
                callback.onSuccess(invalid);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                callback.onError(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void sortSceneList(long relationId, List<String> sceneIds, IResultCallback<Boolean> callback) {
        ThingHomeSdk.getSceneManagerInstance().sortSceneList(relationId, sceneIds, booleanCallback(callback));
    }

    @Override
    public void modifyRoomsBatch(long relationId, List<String> sceneIds, List<Long> roomIds, IResultCallback<Boolean> callback) {
        List<SceneBean> homeScenes = store.getHomeScenes(relationId);
        for (String id : sceneIds) {
            if (!homeScenes.contains(store.getScene(id))) {
                callback.onError(PlatformStore.ERROR_NOT_FOUND, "no scene " + id + " in home " + relationId);
                return;
            }
        }
        List<String> rooms = new ArrayList<>();
        for (Long roomId : roomIds) {
            rooms.add(String.valueOf(roomId));
        }
        for (String id : sceneIds) {
            sceneRooms.put(id, rooms);
        }
        callback.onSuccess(true);
        ThingHomeSdk.getSceneManagerInstance().tellUpdate();
    }

    @Override
    public void saveScene(long relationId, NormalScene scene, IResultCallback<NormalScene> callback) {
        if (store.getHomeBean(relationId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + relationId);
            return;
        }
        put(relationId, "scene-" + java.util.UUID.randomUUID(), scene, callback);
    }

    @Override
    public void modifyScene(long relationId, NormalScene scene, IResultCallback<NormalScene> callback) {
        if (!store.getHomeScenes(relationId).contains(store.getScene(scene.getId()))) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no scene " + scene.getId() + " in home " + relationId);
            return;
        }
        put(relationId, scene.getId(), scene, callback);
    }

    /** Stores the scene under the id; a scene without conditions, or with only the launch one, is kept as tap-to-run. */
    private void put(long relationId, String id, NormalScene scene, IResultCallback<NormalScene> callback) {
        boolean added = store.getScene(id) == null;
        SceneBean bean = new SceneBean();
        bean.id = id;
        bean.name = scene.getName();
        // A scene saved without a colour gets the cloud's first one.
        bean.displayColor = scene.getDisplayColor() == null || scene.getDisplayColor().isEmpty()
                ? COVER_COLORS.get(0) : scene.getDisplayColor();
        bean.coverIcon = scene.getCoverIcon();
        bean.enabled = scene.isEnabled();
        bean.stickyOnTop = scene.isStickyOnTop();
        List<SceneCondition> conditions = scene.getConditions();
        bean.conditions = conditions == null || conditions.isEmpty() ? null : new ArrayList<>(conditions);
        for (SceneAction action : scene.getActions() == null ? new ArrayList<SceneAction>() : scene.getActions()) {
            SceneTask task = new SceneTask();
            task.entityId = action.getEntityId();
            task.entityName = action.getEntityName();
            task.actionExecutor = action.getActionExecutor();
            if (action.getExecutorProperty() != null) {
                task.executorProperty.putAll(action.getExecutorProperty());
            }
            bean.actions.add(task);
        }
        store.putScene(relationId, bean);
        if (scene.getRoomIds() != null) {
            sceneRooms.put(id, new ArrayList<>(scene.getRoomIds()));
        }
        callback.onSuccess(toNormalScene(bean));
        ThingHomeSdk.getSceneManagerInstance().tellUpdate();
        ThingHomeSdk.getSceneManagerInstance().tellChanged(id, added ? 0 : 1);
    }

    @Override
    public void deleteSceneBatch(long relationId, List<String> sceneIds, IResultCallback<Boolean> callback) {
        List<SceneBean> homeScenes = store.getHomeScenes(relationId);
        for (String id : sceneIds) {
            if (!homeScenes.contains(store.getScene(id))) {
                callback.onError(PlatformStore.ERROR_NOT_FOUND, "no scene " + id + " in home " + relationId);
                return;
            }
        }
        for (String id : sceneIds) {
            store.removeScene(id);
        }
        callback.onSuccess(true);
        ThingHomeSdk.getSceneManagerInstance().tellUpdate();
        for (String id : sceneIds) {
            ThingHomeSdk.getSceneManagerInstance().tellChanged(id, 2);
        }
    }

    @Override
    public void enableAutomation(String sceneId, IResultCallback<Boolean> callback) {
        setEnabled(sceneId, true, callback);
    }

    @Override
    public void disableAutomation(String sceneId, IResultCallback<Boolean> callback) {
        setEnabled(sceneId, false, callback);
    }

    private void setEnabled(String sceneId, boolean enabled, IResultCallback<Boolean> callback) {
        SceneBean bean = store.getScene(sceneId);
        if (bean == null || isTapToRun(bean)) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no automation " + sceneId);
            return;
        }
        ThingScene scene = ThingHomeSdk.newSceneInstance(sceneId);
        if (enabled) {
            scene.enableScene(sceneId, booleanCallback(callback));
        } else {
            scene.disableScene(sceneId, booleanCallback(callback));
        }
    }

    private static com.calverex.smart.sdk.api.IResultCallback booleanCallback(IResultCallback<Boolean> callback) {
        return new com.calverex.smart.sdk.api.IResultCallback() {
            @Override
            public void onError(String code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess(true);
            }
        };
    }

    @Override
    public ISceneExecuteService executeService() {
        return this;
    }

    @Override
    public void registerDeviceMqttListener(com.calverex.smart.scene.api.service.SceneChangeCallback callback) {
        ThingHomeSdk.getSceneServiceInstance().executeService().registerDeviceMqttListener(callback);
    }

    @Override
    public void unRegisterDeviceMqttListener() {
        ThingHomeSdk.getSceneServiceInstance().executeService().unRegisterDeviceMqttListener();
    }

    @Override
    public void executeScene(ExecuteScene scene, IResultCallback<Boolean> callback) {
        ThingHomeSdk.newSceneInstance(scene.getSceneId()).executeScene(new com.calverex.smart.sdk.api.IResultCallback() {
            @Override
            public void onError(String code, String error) {
                callback.onError(code, error);
            }

            @Override
            public void onSuccess() {
                List<ActionExecuteResult> results = new ArrayList<>();
                for (SceneAction action : scene.getActions()) {
                    results.add(new ActionExecuteResult(false, action, statusOf(action)));
                }
                lastResults.put(scene.getSceneId(), results);
                logRun(scene, results);
                for (ExecuteResultListener listener : monitors.getOrDefault(scene.getSceneId(), new ArrayList<>())) {
                    listener.onResult(results);
                }
                callback.onSuccess(true);
            }
        });
    }

    /** An action on a device the store lacks was removed; one on an offline device cannot run. */
    private ActionExecuteStatus statusOf(SceneAction action) {
        if ("delay".equals(action.getActionExecutor())) {
            return ActionExecuteStatus.EXECUTE_ACTION_RESULT_DELAY;
        }
        if (!"dpIssue".equals(action.getActionExecutor()) && !"toggle".equals(action.getActionExecutor())) {
            return ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS;
        }
        DeviceBean device = store.getDeviceBean(action.getEntityId());
        if (device == null) {
            return ActionExecuteStatus.EXECUTE_ACTION_RESULT_REMOVE;
        }
        return Boolean.TRUE.equals(device.getIsOnline()) ? ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS
                : ActionExecuteStatus.EXECUTE_ACTION_RESULT_OFFLINE;
    }

    @Override
    public void monitorExecuteResult(ExecuteScene scene, ExecuteResultListener listener) {
        monitors.computeIfAbsent(scene.getSceneId(), k -> new CopyOnWriteArrayList<>()).add(listener);
        List<ActionExecuteResult> last = lastResults.get(scene.getSceneId());
        if (last != null) {
            listener.onResult(last);
        }
    }

    @Override
    public void releaseDeviceMonitor(ExecuteScene scene) {
        monitors.remove(scene.getSceneId());
    }

    private static boolean isInvalid(NormalScene scene) {
        List<SceneAction> actions = scene.getActions();
        if (actions == null || actions.isEmpty()) {
            return false;
        }
        for (SceneAction action : actions) {
            if (!action.isDevDelMark()) {
                return false;
            }
        }
        return true;
    }

    private static boolean isTapToRun(SceneBean bean) {
        if (bean.conditions == null) {
            return true;
        }
        for (Object condition : bean.conditions) {
            if (!(condition instanceof SceneCondition) || ((SceneCondition) condition).getEntityType() != 99) {
                return false;
            }
        }
        return true;
    }

    private NormalScene toNormalScene(SceneBean bean) {
        NormalScene scene = new NormalScene();
        scene.setId(bean.id);
        scene.setName(bean.name);
        scene.setDisplayColor(bean.displayColor);
        scene.setCoverIcon(bean.coverIcon);
        scene.setEnabled(bean.enabled);
        scene.setRoomIds(sceneRooms.get(bean.id));
        scene.setRuleGenre(isTapToRun(bean)
                ? SceneType.SCENE_TYPE_MANUAL.getType() : SceneType.SCENE_TYPE_AUTOMATION.getType());
        List<SceneAction> actions = new ArrayList<>();
        for (SceneTask task : bean.actions) {
            SceneAction action = new SceneAction();
            action.setEntityId(task.entityId);
            action.setEntityName(task.entityName);
            action.setActionExecutor(task.actionExecutor);
            action.setExecutorProperty(new LinkedHashMap<>(task.executorProperty));
            action.setDevDelMark(task.devDelMark
                    || ("dpIssue".equals(task.actionExecutor) && store.getDeviceBean(task.entityId) == null));
            actions.add(action);
        }
        scene.setActions(actions);
        List<String> categorys = new ArrayList<>();
        for (SceneAction action : actions) {
            DeviceBean device = action.getEntityId() == null ? null : store.getDeviceBean(action.getEntityId());
            if (device != null && device.getCategory() != null && !categorys.contains(device.getCategory())) {
                categorys.add(device.getCategory());
            }
        }
        scene.setCategorys(categorys);
        if (bean.conditions != null) {
            List<SceneCondition> conditions = new ArrayList<>();
            for (Object condition : bean.conditions) {
                if (condition instanceof SceneCondition) {
                    conditions.add((SceneCondition) condition);
                }
            }
            scene.setConditions(conditions);
        }
        return scene;
    }

    private void logRun(ExecuteScene scene, List<ActionExecuteResult> results) {
        ExecuteLogItem item = new ExecuteLogItem();
        item.setEventId(UUID.randomUUID().toString());
        item.setRuleId(scene.getSceneId());
        SceneBean bean = store.getScene(scene.getSceneId());
        item.setRuleName(bean == null ? null : bean.name);
        item.setExecTime(System.currentTimeMillis());
        item.setRunMode("manual");
        List<ExecuteLogDetail> details = new ArrayList<>();
        int done = 0;
        for (ActionExecuteResult result : results) {
            SceneAction action = result.getAction();
            ExecuteLogDetail detail = new ExecuteLogDetail();
            detail.setActionId(item.getEventId() + "-" + details.size());
            detail.setActionEntityId(action.getEntityId());
            detail.setActionEntityName(action.getEntityName());
            detail.setActionExecutor(action.getActionExecutor());
            detail.setExecuteStatus(result.getExecuteStatus().ordinal());
            LogDetail member = new LogDetail();
            member.setDetailId(action.getEntityId());
            member.setDetailName(action.getEntityName());
            member.setStatus(result.getExecuteStatus().ordinal());
            member.setMsg(result.getExecuteStatus().name());
            detail.setDetail(List.of(member));
            details.add(detail);
            if (result.getExecuteStatus() == ActionExecuteStatus.EXECUTE_ACTION_RESULT_SUCCESS
                    || result.getExecuteStatus() == ActionExecuteStatus.EXECUTE_ACTION_RESULT_DELAY) {
                done++;
            }
        }
        item.setExecResult((done == results.size() ? ExecuteResult.EXECUTE_RESULT_SUCCESS
                : done == 0 ? ExecuteResult.EXECUTE_RESULT_FAILURE : ExecuteResult.EXECUTE_RESULT_PART_SUCCESS).getValue());
        runDetails.put(item.getEventId(), details);
        runs.computeIfAbsent(scene.getRelationId(), k -> new CopyOnWriteArrayList<>()).add(0, item);
    }

    @Override
    public ISceneLogService logService() {
        return this;
    }

    /** The home's runs in [startTime, endTime], after the run lastId when given, size at most. */
    private ExecuteLogList page(long relationId, String deviceId, long startTime, long endTime, int size, String lastId) {
        List<ExecuteLogItem> inPeriod = new ArrayList<>();
        for (ExecuteLogItem item : runs.getOrDefault(relationId, new ArrayList<>())) {
            boolean ofDevice = deviceId == null;
            for (ExecuteLogDetail detail : runDetails.getOrDefault(item.getEventId(), new ArrayList<>())) {
                ofDevice |= deviceId != null && deviceId.equals(detail.getActionEntityId());
            }
            if (ofDevice && item.getExecTime() >= startTime && item.getExecTime() <= endTime) {
                inPeriod.add(item);
            }
        }
        int from = 0;
        for (int i = 0; lastId != null && i < inPeriod.size(); i++) {
            if (lastId.equals(inPeriod.get(i).getEventId())) {
                from = i + 1;
            }
        }
        ExecuteLogList list = new ExecuteLogList();
        list.setTotalCount(inPeriod.size());
        list.setDatas(new ArrayList<>(inPeriod.subList(from, Math.min(inPeriod.size(), from + size))));
        return list;
    }

    @Override
    public void getExecuteLogAll(long relationId, long startTime, long endTime, int size, String lastId,
                                 Long lastRecordTime, IResultCallback<ExecuteLogList> callback) {
        callback.onSuccess(page(relationId, null, startTime, endTime, size, lastId));
    }

    @Override
    public void getSceneLogInfoAll(long relationId, long startTime, long endTime, int size, String lastId,
                                   Long lastRecordTime, IResultCallback<ExecuteLogList> callback) {
        callback.onSuccess(page(relationId, null, startTime, endTime, size, lastId));
    }

    @Override
    public void getDeviceLogAll(long relationId, String deviceId, long startTime, long endTime, int size,
                                String lastId, Long lastRecordTime, IResultCallback<ExecuteLogList> callback) {
        callback.onSuccess(page(relationId, deviceId, startTime, endTime, size, lastId));
    }

    @Override
    public void getExecuteLogDetail(long relationId, String eventId, long startTime, long endTime,
                                    long returnType, IResultCallback<List<ExecuteLogDetail>> callback) {
        List<ExecuteLogDetail> details = runDetails.get(eventId);
        if (details == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "no run: " + eventId);
            return;
        }
        callback.onSuccess(new ArrayList<>(details));
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public ISceneConditionService conditionService() {
        return this;
    }

    @Override
    public ISceneRecommendService recommendService() {
        return this;
    }

    @Override
    public void getRecommendSceneAll(long relationId, IResultCallback<List<RecommendScene>> callback) {
        callback.onSuccess(store.getRecommendScenes(relationId));
    }

    @Override
    public void dislikeRecommend(long relationId, String recommendId, IResultCallback<Boolean> callback) {
        callback.onSuccess(store.removeRecommendScene(relationId, recommendId));
    }

    @Override
    public void getWeatherList(long relationId, int conditionGenre, IResultCallback<List<WeatherData>> callback) {
        if (store.getHomeBean(relationId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + relationId);
            return;
        }
        List<WeatherData> list = new ArrayList<>();
        for (String[] kind : WEATHER_KINDS) {
            if (conditionGenre != 0 && MOMENT_KIND.equals(kind[0])) {
                continue;
            }
            WeatherData data = new WeatherData();
            data.setEntitySubId(kind[0]);
            data.setEntityName(kind[1]);
            String[] states = WEATHER_STATES.get(kind[0]);
            if (states != null) {
                Map<String, String> items = new LinkedHashMap<>();
                for (int i = 0; i < states.length; i += 2) {
                    items.put(states[i], states[i + 1]);
                }
                data.setEnumItems(items);
            } else {
                Object[] range = WEATHER_RANGES.get(kind[0]);
                data.setMin((Integer) range[0]);
                data.setMax((Integer) range[1]);
                data.setUnit((String) range[2]);
            }
            list.add(data);
        }
        callback.onSuccess(list);
    }

    @Override
    public void getConditionTypeList(long relationId, IResultCallback<List<Integer>> callback) {
        if (store.getHomeBean(relationId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "home not found: " + relationId);
            return;
        }
        callback.onSuccess(List.of(CONDITION_TYPES));
    }

    @Override
    public void getCityList(IResultCallback<List<LocationCity>> callback) {
        List<LocationCity> list = new ArrayList<>();
        for (Object[] city : CITIES) {
            list.add(toCity(city));
        }
        callback.onSuccess(list);
    }

    @Override
    public void getCityByCoordinate(double lon, double lat, IResultCallback<LocationCity> callback) {
        Object[] nearest = CITIES[0];
        for (Object[] city : CITIES) {
            if (distance(city, lon, lat) < distance(nearest, lon, lat)) {
                nearest = city;
            }
        }
        callback.onSuccess(toCity(nearest));
    }

    private static double distance(Object[] city, double lon, double lat) {
        return Math.hypot((Double) city[2] - lon, (Double) city[3] - lat);
    }

    private static LocationCity toCity(Object[] row) {
        LocationCity city = new LocationCity();
        city.setCity((String) row[0]);
        city.setPinyin(((String) row[0]).toLowerCase());
        city.setCityId((Long) row[1]);
        city.setLon((Double) row[2]);
        city.setLat((Double) row[3]);
        return city;
    }

    @Override
    public void getIconStyle(IResultCallback<SceneStyle> callback) {
        SceneStyle style = new SceneStyle();
        style.setCoverIcons(COVER_ICONS);
        style.setCoverColors(COVER_COLORS);
        callback.onSuccess(style);
    }

    @Override
    public void getLockMemberList(long relationId, String devId, IResultCallback<List<LockDeviceMember>> callback) {
        if (store.getDeviceBean(devId) == null) {
            callback.onError(PlatformStore.ERROR_NOT_FOUND, "device not found: " + devId);
            return;
        }
        List<LockDeviceMember> list = new ArrayList<>();
        for (MemberBean member : store.getHomeMembers(relationId)) {
            list.add(new LockDeviceMember(member.getMemberId(), member.getNickName(), member.getHeadPic(), false));
        }
        callback.onSuccess(list);
    }

    @Override
    public ISceneDeviceService deviceService() {
        return this;
    }

    /** The home's devices, those with datapoints only when asked, or of one category. */
    private List<String> deviceIds(long relationId, boolean withDps, String category) {
        List<String> ids = new ArrayList<>();
        categoryDeviceGroups.clear();
        for (DeviceBean device : store.getHomeDeviceList(relationId)) {
            String code = device.getCategory() == null ? "" : device.getCategory();
            categoryDeviceGroups.computeIfAbsent(code, k -> new ArrayList<>()).add(device.getDevId());
            if ((!withDps || !device.getDps().isEmpty()) && (category == null || category.equals(code))) {
                ids.add(device.getDevId());
            }
        }
        return ids;
    }

    @Override
    public void getConditionDeviceIdAll(long relationId, IResultCallback<List<String>> callback) {
        callback.onSuccess(deviceIds(relationId, true, null));
    }

    @Override
    public void getStatusConditionDeviceIdAll(long relationId, IResultCallback<List<String>> callback) {
        callback.onSuccess(deviceIds(relationId, true, null));
    }

    @Override
    public void getLockDeviceIdAll(long relationId, IResultCallback<List<String>> callback) {
        callback.onSuccess(deviceIds(relationId, false, "ms"));
    }

    @Override
    public void getFaceDeviceIdAll(long relationId, IResultCallback<List<String>> callback) {
        callback.onSuccess(deviceIds(relationId, false, "face"));
    }

    @Override
    public void getActionDeviceIdAll(long relationId, IResultCallback<ActionDeviceGroupId> callback) {
        ActionDeviceGroupId ids = new ActionDeviceGroupId();
        ids.setDeviceIds(deviceIds(relationId, false, null));
        List<Long> groupIds = new ArrayList<>();
        for (GroupBean group : store.getHomeGroupList(relationId)) {
            groupIds.add(group.getId());
        }
        ids.setGroupIds(groupIds);
        callback.onSuccess(ids);
    }

    @Override
    public Map<String, List<String>> getCategoryDeviceGroups() {
        return categoryDeviceGroups;
    }
}
