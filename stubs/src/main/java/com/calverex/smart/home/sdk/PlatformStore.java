// Stand-in for the IoT cloud behind the platform SDK: one in-memory store of homes, rooms, devices,
// groups, members, scenes, the scenes recommended to each home and messages. ThingHomeSdk's instances read and write it; ThingHomeSdk.getDataInstance() is this
// store. An unknown id reads as null here, and as an error callback through the instances.
package com.calverex.smart.home.sdk;

import com.calverex.smart.device.accessories.bean.AccessoryBean;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.DeviceAndGroupInHomeBean;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.scene.model.RecommendScene;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;
import com.calverex.smart.sdk.bean.message.MessageBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlatformStore {
    public static final String ERROR_NOT_FOUND = "NOT_FOUND";
    /** Where the cloud's product icons are (no image is served there). */
    private static final String PRODUCT_ICONS = "https://images.iot.example/product/";

    private static final PlatformStore INSTANCE = new PlatformStore();

    private final Map<Long, HomeBean> homes = new LinkedHashMap<>();
    private final Map<Long, RoomBean> rooms = new LinkedHashMap<>();
    private final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    private final Map<String, List<AccessoryBean>> accessories = new LinkedHashMap<>();
    private final Map<String, List<com.calverex.smart.android.device.bean.UpgradeInfoBean>> upgradeInfo = new LinkedHashMap<>();
    private final Map<Long, GroupBean> groups = new LinkedHashMap<>();
    /** Rooms added through a home instance, which the app itself places in the cached home. */
    private final Map<Long, Long> roomHomes = new LinkedHashMap<>();
    private final Map<Long, MemberBean> members = new LinkedHashMap<>();
    /** Sub-devices in pairing mode near a gateway, by the gateway's id. */
    private final Map<String, List<DeviceBean>> pairingSubDevices = new LinkedHashMap<>();
    private final List<IThingHomeChangeListener> homeChangeListeners = new CopyOnWriteArrayList<>();
    private final Map<Long, List<IThingHomeStatusListener>> homeStatusListeners = new LinkedHashMap<>();
    private final Map<String, SceneBean> scenes = new LinkedHashMap<>();
    private final Map<String, Long> sceneHome = new LinkedHashMap<>();
    private final Map<Long, List<RecommendScene>> recommendScenes = new LinkedHashMap<>();
    private final Map<String, MessageBean> messages = new LinkedHashMap<>();
    private final Set<String> unreadMessages = new LinkedHashSet<>();
    private final Map<String, String> imageKeys = new LinkedHashMap<>();
    private long nextId = 1;

    private PlatformStore() {
    }

    public static PlatformStore get() {
        return INSTANCE;
    }

    // Reads: the SDK's data instance.

    public synchronized HomeBean getHomeBean(long homeId) {
        return homes.get(homeId);
    }

    public synchronized List<HomeBean> getHomeList() {
        return new ArrayList<>(homes.values());
    }

    public synchronized RoomBean getRoomBean(long roomId) {
        return rooms.get(roomId);
    }

    public synchronized DeviceBean getDeviceBean(String devId) {
        return devId == null ? null : devices.get(devId);
    }

    public synchronized DeviceBean getDeviceByUuid(String uuid) {
        for (DeviceBean device : devices.values()) {
            if (uuid != null && uuid.equals(device.uuid)) {
                return device;
            }
        }
        return null;
    }

    /** Binds an accessory to a device. */
    public synchronized void putAccessory(String devId, AccessoryBean accessory) {
        accessories.computeIfAbsent(devId, k -> new ArrayList<>()).add(accessory);
    }

    public synchronized List<AccessoryBean> getAccessories(String devId) {
        List<AccessoryBean> list = devId == null ? null : accessories.get(devId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    /** Unbinds an accessory; returns whether the device had it. */
    public synchronized boolean removeAccessory(String devId, String accessoryId) {
        List<AccessoryBean> list = devId == null ? null : accessories.get(devId);
        return list != null && list.removeIf(a -> a.getAccessoryId().equals(accessoryId));
    }

    /** Sets the firmware modules of a device, as its reports do. */
    public synchronized void putUpgradeInfo(String devId, List<com.calverex.smart.android.device.bean.UpgradeInfoBean> infos) {
        upgradeInfo.put(devId, new ArrayList<>(infos));
    }

    public synchronized List<com.calverex.smart.android.device.bean.UpgradeInfoBean> getUpgradeInfo(String devId) {
        List<com.calverex.smart.android.device.bean.UpgradeInfoBean> list = upgradeInfo.get(devId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized GroupBean getGroupBean(long groupId) {
        return groups.get(groupId);
    }

    public synchronized List<RoomBean> getHomeRoomList(long homeId) {
        HomeBean home = homes.get(homeId);
        return home == null ? new ArrayList<>() : new ArrayList<>(home.rooms);
    }

    public synchronized List<DeviceBean> getHomeDeviceList(long homeId) {
        HomeBean home = homes.get(homeId);
        return home == null ? new ArrayList<>() : new ArrayList<>(home.deviceList);
    }

    public synchronized List<GroupBean> getHomeGroupList(long homeId) {
        HomeBean home = homes.get(homeId);
        return home == null ? new ArrayList<>() : new ArrayList<>(home.groupList);
    }

    public synchronized List<DeviceBean> getGroupDeviceList(long groupId) {
        GroupBean group = groups.get(groupId);
        return group == null ? new ArrayList<>() : new ArrayList<>(group.deviceBeans);
    }

    /** The devices that the given gateway connects. */
    public synchronized List<DeviceBean> getSubDeviceBean(String devId) {
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceBean device : devices.values()) {
            if (devId != null && devId.equals(device.nodeId)) {
                list.add(device);
            }
        }
        return list;
    }

    public synchronized RoomBean getDeviceRoomBean(String devId) {
        for (RoomBean room : rooms.values()) {
            for (DeviceBean device : room.deviceList) {
                if (device.devId.equals(devId)) {
                    return room;
                }
            }
        }
        return null;
    }

    public synchronized RoomBean getGroupRoomBean(long groupId) {
        for (RoomBean room : rooms.values()) {
            for (GroupBean group : room.groupList) {
                if (group.id == groupId) {
                    return room;
                }
            }
        }
        return null;
    }

    // Writes: what the home manager, home, room and device instances do.

    synchronized HomeBean createHome(String name, double lon, double lat, String geoName, List<String> roomNames) {
        HomeBean home = new HomeBean();
        home.homeId = nextId++;
        home.name = name;
        home.lon = lon;
        home.lat = lat;
        home.geoName = geoName;
        home.role = HomeBean.ROLE_OWNER;
        homes.put(home.homeId, home);
        addRooms(home, roomNames);
        return home;
    }

    synchronized RoomBean addRoom(HomeBean home, String name) {
        RoomBean room = new RoomBean();
        room.roomId = nextId++;
        room.name = name;
        rooms.put(room.roomId, room);
        home.rooms.add(room);
        return room;
    }

    /**
     * A room added through a home instance: the app puts it into the home bean it caches (this
     * store's own bean) once the call succeeds, so the store only registers it.
     */
    synchronized RoomBean registerRoom(HomeBean home, String name) {
        RoomBean room = new RoomBean();
        room.roomId = nextId++;
        room.name = name;
        rooms.put(room.roomId, room);
        roomHomes.put(room.roomId, home.homeId);
        return room;
    }

    private void addRooms(HomeBean home, List<String> roomNames) {
        if (roomNames != null) {
            for (String roomName : roomNames) {
                addRoom(home, roomName);
            }
        }
    }

    synchronized void updateHome(HomeBean home, String name, double lon, double lat, String geoName,
                                 List<String> roomNames, boolean overwriteRooms) {
        home.name = name;
        home.lon = lon;
        home.lat = lat;
        home.geoName = geoName;
        if (overwriteRooms) {
            for (RoomBean room : home.rooms) {
                rooms.remove(room.roomId);
            }
            home.rooms.clear();
        }
        addRooms(home, roomNames);
    }

    synchronized void removeHome(long homeId) {
        HomeBean home = homes.remove(homeId);
        if (home == null) {
            return;
        }
        for (RoomBean room : home.rooms) {
            rooms.remove(room.roomId);
        }
        roomHomes.values().removeIf(id -> id == homeId);
        members.values().removeIf(member -> member.homeId == homeId);
        for (DeviceBean device : home.deviceList) {
            devices.remove(device.devId);
        }
        for (GroupBean group : home.groupList) {
            groups.remove(group.id);
        }
    }

    /**
     * Adds or replaces a device of a home, as pairing it does (a device is in one home); an unknown home gets none.
     * A device without an icon gets its product's, as the cloud gives every device.
     */
    public void putDevice(long homeId, DeviceBean device) {
        synchronized (this) {
            HomeBean home = homes.get(homeId);
            if (home == null) {
                return;
            }
            if (device.iconUrl == null) {
                device.iconUrl = productIcon(device.productId);
            }
            DeviceBean old = devices.put(device.devId, device);
            if (old != null) {
                for (HomeBean other : homes.values()) {
                    other.deviceList.remove(old);
                }
            }
            home.deviceList.add(device);
        }
        for (IThingHomeStatusListener listener : statusListeners(homeId)) {
            listener.onDeviceAdded(device.devId);
        }
    }

    /** The icon the cloud keeps for a product (the generic device's for a device put without one). */
    private static String productIcon(String productId) {
        return PRODUCT_ICONS + (productId == null || productId.isEmpty() ? "device" : productId) + ".png";
    }

    /** A sub-device waits in pairing mode within reach of the gateway. */
    public synchronized void putPairingSubDevice(String gwId, DeviceBean device) {
        pairingSubDevices.computeIfAbsent(gwId, k -> new ArrayList<>()).add(device);
    }

    /** Joins the sub-devices waiting near the gateway to the gateway's home, under the gateway. */
    public List<DeviceBean> pairSubDevices(String gwId) {
        List<DeviceBean> list;
        HomeBean home;
        synchronized (this) {
            home = homeOfDevice(gwId);
            list = pairingSubDevices.remove(gwId);
        }
        if (home == null || list == null) {
            return new ArrayList<>();
        }
        for (DeviceBean device : list) {
            device.nodeId = gwId;
            device.parentDevId = gwId;
            putDevice(home.homeId, device);
        }
        return list;
    }

    /** Moves a gateway's sub-devices under another gateway, as a gateway migration does. */
    public synchronized void moveSubDevices(String fromGwId, String toGwId) {
        for (DeviceBean device : devices.values()) {
            if (fromGwId.equals(device.nodeId)) {
                device.nodeId = toGwId;
                if (fromGwId.equals(device.parentDevId)) {
                    device.parentDevId = toGwId;
                }
            }
        }
    }

    // Listeners.

    void addHomeChangeListener(IThingHomeChangeListener listener) {
        homeChangeListeners.add(listener);
    }

    void removeHomeChangeListener(IThingHomeChangeListener listener) {
        homeChangeListeners.remove(listener);
    }

    List<IThingHomeChangeListener> homeChangeListeners() {
        return homeChangeListeners;
    }

    synchronized void addHomeStatusListener(long homeId, IThingHomeStatusListener listener) {
        homeStatusListeners.computeIfAbsent(homeId, k -> new CopyOnWriteArrayList<>()).add(listener);
    }

    synchronized void removeHomeStatusListener(long homeId, IThingHomeStatusListener listener) {
        List<IThingHomeStatusListener> list = homeStatusListeners.get(homeId);
        if (list != null) {
            list.remove(listener);
        }
    }

    synchronized List<IThingHomeStatusListener> statusListeners(long homeId) {
        List<IThingHomeStatusListener> list = homeStatusListeners.get(homeId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    // Messages.

    /** A message reaches the cloud, unread; one with encrypted images gets its key. */
    public synchronized void addMessage(MessageBean message) {
        messages.put(message.id, message);
        unreadMessages.add(message.id);
        if (message.needPullEncKey) {
            imageKeys.put(message.id, UUID.randomUUID().toString().replace("-", ""));
        }
    }

    synchronized boolean hasUnread(int msgType) {
        for (String id : unreadMessages) {
            if (messages.get(id).msgType == msgType) {
                return true;
            }
        }
        return false;
    }

    /** The messages of a type (and of a source, when given), newest first; reading marks them read. */
    synchronized List<MessageBean> readMessages(int msgType, String msgSrcId) {
        List<MessageBean> list = new ArrayList<>();
        for (MessageBean message : messages.values()) {
            if (message.msgType == msgType && (msgSrcId == null || msgSrcId.equals(message.msgSrcId))) {
                list.add(message);
                message.hasNotRead = unreadMessages.remove(message.id);
            }
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** Every message, as kept (the security alarm list filters them itself). */
    synchronized List<MessageBean> messages() {
        return new ArrayList<>(messages.values());
    }

    synchronized int deleteMessages(int msgType, List<String> ids, List<String> msgSrcIds) {
        int deleted = 0;
        for (MessageBean message : new ArrayList<>(messages.values())) {
            if (message.msgType == msgType && (ids.contains(message.id) || msgSrcIds.contains(message.msgSrcId))) {
                messages.remove(message.id);
                unreadMessages.remove(message.id);
                imageKeys.remove(message.id);
                deleted++;
            }
        }
        return deleted;
    }

    /** Marks messages of a type read: those with the given ids, or all of them for null ids. */
    public synchronized void markRead(int msgType, List<String> ids) {
        for (MessageBean message : messages.values()) {
            if (message.msgType == msgType && (ids == null || ids.contains(message.id))) {
                unreadMessages.remove(message.id);
            }
        }
    }

    /** The home a device belongs to, or null. */
    public synchronized HomeBean getDeviceHome(String devId) {
        for (HomeBean home : homes.values()) {
            for (DeviceBean device : home.deviceList) {
                if (device.devId.equals(devId)) {
                    return home;
                }
            }
        }
        return null;
    }

    synchronized String getImageKey(String messageId) {
        return imageKeys.get(messageId);
    }

    // Rooms, groups and members: what the room, group and member instances change.

    synchronized HomeBean homeOfRoom(long roomId) {
        for (HomeBean home : homes.values()) {
            for (RoomBean room : home.rooms) {
                if (room.roomId == roomId) {
                    return home;
                }
            }
        }
        Long homeId = roomHomes.get(roomId);
        return homeId == null ? null : homes.get(homeId);
    }

    synchronized HomeBean homeOfGroup(long groupId) {
        for (HomeBean home : homes.values()) {
            for (GroupBean group : home.groupList) {
                if (group.id == groupId) {
                    return home;
                }
            }
        }
        return null;
    }

    synchronized HomeBean homeOfDevice(String devId) {
        for (HomeBean home : homes.values()) {
            for (DeviceBean device : home.deviceList) {
                if (device.devId.equals(devId)) {
                    return home;
                }
            }
        }
        return null;
    }

    synchronized void removeRoom(HomeBean home, RoomBean room) {
        home.rooms.remove(room);
        rooms.remove(room.roomId);
        roomHomes.remove(room.roomId);
    }

    /** Orders the home's rooms as the ids give; rooms not named keep their place after them. */
    synchronized void sortRooms(HomeBean home, List<Long> roomIds) {
        List<RoomBean> sorted = new ArrayList<>();
        for (Long id : roomIds) {
            RoomBean room = rooms.get(id);
            if (room != null && home.rooms.contains(room)) {
                sorted.add(room);
            }
        }
        for (RoomBean room : home.rooms) {
            if (!sorted.contains(room)) {
                sorted.add(room);
            }
        }
        home.rooms.clear();
        home.rooms.addAll(sorted);
    }

    /**
     * Takes a device out of the home's other rooms; with place, puts it in this room too (without
     * it, the app adds it to the cached room itself).
     */
    synchronized void moveDeviceToRoom(HomeBean home, RoomBean room, DeviceBean device, boolean place) {
        for (RoomBean other : home.rooms) {
            other.deviceList.remove(device);
        }
        if (place) {
            room.deviceList.add(device);
        }
    }

    synchronized void moveGroupToRoom(HomeBean home, RoomBean room, GroupBean group, boolean place) {
        for (RoomBean other : home.rooms) {
            other.groupList.remove(group);
        }
        if (place) {
            room.groupList.add(group);
        }
    }

    /** Orders a home's devices (bizType 6) and groups (bizType 5) as listed, the others after them. */
    synchronized void sortDevInHome(HomeBean home, List<DeviceAndGroupInHomeBean> order) {
        List<String> deviceOrder = new ArrayList<>();
        List<String> groupOrder = new ArrayList<>();
        for (DeviceAndGroupInHomeBean item : order) {
            (item.getBizType() == 5 ? groupOrder : deviceOrder).add(item.getBizId());
        }
        home.deviceList.sort((a, b) -> Integer.compare(rank(deviceOrder, a.devId), rank(deviceOrder, b.devId)));
        home.groupList.sort((a, b) -> Integer.compare(rank(groupOrder, String.valueOf(a.id)), rank(groupOrder, String.valueOf(b.id))));
    }

    private static int rank(List<String> order, String id) {
        int index = order.indexOf(id);
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    /** A new group of the home; a Zigbee one (meshId, its gateway's network) gets a local id there. */
    synchronized GroupBean createGroup(HomeBean home, String productId, String meshId, String name, List<DeviceBean> devices) {
        GroupBean group = new GroupBean();
        group.id = nextId++;
        group.name = name;
        group.productId = productId;
        group.meshId = meshId;
        group.localId = meshId == null ? null : String.format("%04x", group.id);
        group.deviceBeans.addAll(devices);
        groups.put(group.id, group);
        home.groupList.add(group);
        return group;
    }

    synchronized void removeGroup(HomeBean home, GroupBean group) {
        groups.remove(group.id);
        home.groupList.remove(group);
        for (RoomBean room : home.rooms) {
            room.groupList.remove(group);
        }
    }

    // Members.

    synchronized MemberBean addMember(MemberBean member) {
        member.memberId = nextId++;
        members.put(member.memberId, member);
        return member;
    }

    public synchronized MemberBean getMember(long memberId) {
        return members.get(memberId);
    }

    synchronized boolean removeMember(long memberId) {
        return members.remove(memberId) != null;
    }

    synchronized List<MemberBean> getHomeMembers(long homeId) {
        List<MemberBean> list = new ArrayList<>();
        for (MemberBean member : members.values()) {
            if (member.homeId == homeId) {
                list.add(member);
            }
        }
        return list;
    }

    // Scenes.

    /** Adds or replaces a scene of a home; an unknown home gets none. */
    public synchronized void putScene(long homeId, SceneBean scene) {
        if (homes.containsKey(homeId)) {
            scenes.put(scene.id, scene);
            sceneHome.put(scene.id, homeId);
        }
    }

    public synchronized SceneBean getScene(String sceneId) {
        return sceneId == null ? null : scenes.get(sceneId);
    }

    synchronized List<SceneBean> getHomeScenes(long homeId) {
        List<SceneBean> list = new ArrayList<>();
        for (SceneBean scene : scenes.values()) {
            if (sceneHome.get(scene.id) == homeId) {
                list.add(scene);
            }
        }
        return list;
    }

    /** Removes a scene; returns whether the store had it. */
    synchronized boolean removeScene(String sceneId) {
        sceneHome.remove(sceneId);
        return scenes.remove(sceneId) != null;
    }

    /** Orders a home's scenes as the ids give, the others after them. */
    synchronized void sortScenes(long homeId, List<String> sceneIds) {
        Map<String, SceneBean> sorted = new LinkedHashMap<>();
        for (String id : sceneIds) {
            SceneBean scene = scenes.get(id);
            if (scene != null && sceneHome.get(id) == homeId) {
                sorted.put(id, scene);
            }
        }
        for (SceneBean scene : scenes.values()) {
            sorted.putIfAbsent(scene.id, scene);
        }
        scenes.clear();
        scenes.putAll(sorted);
    }

    /** Recommends a scene to a home; an unknown home gets none. */
    public synchronized void putRecommendScene(long homeId, RecommendScene scene) {
        if (homes.containsKey(homeId)) {
            recommendScenes.computeIfAbsent(homeId, k -> new ArrayList<>()).add(scene);
        }
    }

    synchronized List<RecommendScene> getRecommendScenes(long homeId) {
        return new ArrayList<>(recommendScenes.getOrDefault(homeId, new ArrayList<>()));
    }

    /** Removes a home's recommendation (by its recommendation id or template id); returns whether the home had it. */
    synchronized boolean removeRecommendScene(long homeId, String recommendId) {
        return recommendScenes.getOrDefault(homeId, new ArrayList<>())
                .removeIf(it -> recommendId.equals(it.getRecommendId()) || recommendId.equals(String.valueOf(it.getId())));
    }

    /** Removes a device from its home, rooms and groups; the home's listeners hear of it. */
    void removeDevice(String devId) {
        HomeBean home;
        synchronized (this) {
            home = homeOfDevice(devId);
            DeviceBean device = devices.remove(devId);
            if (home == null || device == null) {
                return;
            }
            home.deviceList.remove(device);
            for (RoomBean room : home.rooms) {
                room.deviceList.remove(device);
            }
            for (GroupBean group : home.groupList) {
                group.deviceBeans.remove(device);
            }
        }
        for (IThingHomeStatusListener listener : statusListeners(home.homeId)) {
            listener.onDeviceRemoved(devId);
        }
    }
}
