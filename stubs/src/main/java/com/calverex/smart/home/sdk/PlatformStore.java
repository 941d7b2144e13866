// Stand-in for the IoT cloud behind the platform SDK: one in-memory store of homes, rooms, devices,
// groups and messages. ThingHomeSdk's instances read and write it; ThingHomeSdk.getDataInstance() is this
// store. An unknown id reads as null here, and as an error callback through the instances.
package com.calverex.smart.home.sdk;

import com.calverex.smart.device.accessories.bean.AccessoryBean;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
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

    private static final PlatformStore INSTANCE = new PlatformStore();

    private final Map<Long, HomeBean> homes = new LinkedHashMap<>();
    private final Map<Long, RoomBean> rooms = new LinkedHashMap<>();
    private final Map<String, DeviceBean> devices = new LinkedHashMap<>();
    private final Map<String, List<AccessoryBean>> accessories = new LinkedHashMap<>();
    private final Map<String, List<com.calverex.smart.android.device.bean.UpgradeInfoBean>> upgradeInfo = new LinkedHashMap<>();
    private final Map<Long, GroupBean> groups = new LinkedHashMap<>();
    private final Map<Long, Long> roomHomes = new LinkedHashMap<>();
    private final Map<Long, com.calverex.smart.home.sdk.bean.MemberBean> members = new LinkedHashMap<>();
    private final Map<Long, List<com.calverex.smart.home.sdk.bean.scene.SceneBean>> homeScenes = new LinkedHashMap<>();
    private final List<IThingHomeChangeListener> homeChangeListeners = new CopyOnWriteArrayList<>();
    private final Map<Long, List<IThingHomeStatusListener>> homeStatusListeners = new LinkedHashMap<>();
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

    /**
     * Orders a home's devices and groups as listed: bizType 6 names a device by its id, 5 a group by
     * its id. What the list leaves out keeps its place after the listed ones.
     */
    public synchronized void sortDevInHome(HomeBean home, List<com.calverex.smart.home.sdk.bean.DeviceAndGroupInHomeBean> order) {
        List<String> deviceOrder = new ArrayList<>();
        List<String> groupOrder = new ArrayList<>();
        for (com.calverex.smart.home.sdk.bean.DeviceAndGroupInHomeBean item : order) {
            (item.getBizType() == 5 ? groupOrder : deviceOrder).add(item.getBizId());
        }
        home.deviceList.sort((a, b) -> Integer.compare(rank(deviceOrder, a.devId), rank(deviceOrder, b.devId)));
        home.groupList.sort((a, b) -> Integer.compare(rank(groupOrder, String.valueOf(a.id)), rank(groupOrder, String.valueOf(b.id))));
    }

    private static int rank(List<String> order, String id) {
        int index = order.indexOf(id);
        return index < 0 ? Integer.MAX_VALUE : index;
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

    /** Deletes a room of the home; what it held stays in the home without a room. */
    synchronized boolean removeRoom(HomeBean home, long roomId) {
        RoomBean room = rooms.get(roomId);
        if (room == null || homeOfRoom(room) != home) {
            return false;
        }
        home.rooms.remove(room);
        rooms.remove(roomId);
        roomHomes.remove(roomId);
        return true;
    }

    synchronized void sortRooms(HomeBean home, List<Long> roomIds) {
        home.rooms.sort((a, b) -> Integer.compare(rank(roomIds, a.roomId), rank(roomIds, b.roomId)));
    }

    private static int rank(List<Long> order, long id) {
        int index = order.indexOf(id);
        return index < 0 ? Integer.MAX_VALUE : index;
    }

    synchronized void renameRoom(RoomBean room, String name) {
        room.name = name;
    }

    /** A new group of the home: a Zigbee one has its gateway network (meshId) and a local id there. */
    synchronized GroupBean createGroup(HomeBean home, String productId, String meshId, String name) {
        GroupBean group = new GroupBean();
        group.id = nextId++;
        group.name = name;
        group.productId = productId;
        group.meshId = meshId;
        group.localId = meshId == null ? null : String.format("%04x", group.id);
        groups.put(group.id, group);
        home.groupList.add(group);
        return group;
    }

    /** The home's devices of the product, each checked when it is in the group already. */
    synchronized List<com.calverex.smart.sdk.bean.GroupDeviceBean> groupCandidates(HomeBean home, long groupId, String productId) {
        GroupBean group = groups.get(groupId);
        List<com.calverex.smart.sdk.bean.GroupDeviceBean> list = new ArrayList<>();
        for (DeviceBean device : home.deviceList) {
            if (productId == null || productId.equals(device.productId)) {
                com.calverex.smart.sdk.bean.GroupDeviceBean candidate = new com.calverex.smart.sdk.bean.GroupDeviceBean();
                candidate.setDeviceBean(device);
                candidate.setProductId(device.productId);
                candidate.setChecked(group != null && group.deviceBeans.contains(device));
                list.add(candidate);
            }
        }
        return list;
    }

    /** Makes the listed devices the group's; false when one of them is unknown. */
    synchronized boolean setGroupDevices(GroupBean group, List<String> devIds) {
        List<DeviceBean> list = new ArrayList<>();
        for (String devId : devIds) {
            DeviceBean device = devices.get(devId);
            if (device == null) {
                return false;
            }
            list.add(device);
        }
        group.deviceBeans.clear();
        group.deviceBeans.addAll(list);
        return true;
    }

    synchronized boolean changeGroupDevice(GroupBean group, String devId, boolean add) {
        DeviceBean device = devices.get(devId);
        if (device == null) {
            return false;
        }
        if (add) {
            if (!group.deviceBeans.contains(device)) {
                group.deviceBeans.add(device);
            }
            return true;
        }
        return group.deviceBeans.remove(device);
    }

    /** Deletes a group from the cloud, its home and its room. */
    synchronized boolean removeGroup(long groupId) {
        GroupBean group = groups.remove(groupId);
        if (group == null) {
            return false;
        }
        for (HomeBean home : homes.values()) {
            home.groupList.remove(group);
        }
        for (RoomBean room : rooms.values()) {
            room.groupList.remove(group);
        }
        return true;
    }

    /** Adds a member to their home, giving them an id. */
    public synchronized com.calverex.smart.home.sdk.bean.MemberBean addMember(com.calverex.smart.home.sdk.bean.MemberBean member) {
        member.setMemberId(nextId++);
        members.put(member.getMemberId(), member);
        return member;
    }

    public synchronized com.calverex.smart.home.sdk.bean.MemberBean getMember(long memberId) {
        return members.get(memberId);
    }

    synchronized boolean removeMember(long memberId) {
        return members.remove(memberId) != null;
    }

    public synchronized List<com.calverex.smart.home.sdk.bean.MemberBean> getHomeMembers(long homeId) {
        List<com.calverex.smart.home.sdk.bean.MemberBean> list = new ArrayList<>();
        for (com.calverex.smart.home.sdk.bean.MemberBean member : members.values()) {
            if (member.getHomeId() == homeId) {
                list.add(member);
            }
        }
        return list;
    }

    /** Adds a scene to a home's scenes, last in their order. */
    public synchronized void putScene(long homeId, com.calverex.smart.home.sdk.bean.scene.SceneBean scene) {
        homeScenes.computeIfAbsent(homeId, k -> new ArrayList<>()).add(scene);
    }

    public synchronized List<com.calverex.smart.home.sdk.bean.scene.SceneBean> getHomeScenes(long homeId) {
        List<com.calverex.smart.home.sdk.bean.scene.SceneBean> list = homeScenes.get(homeId);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public synchronized com.calverex.smart.home.sdk.bean.scene.SceneBean getScene(String sceneId) {
        for (List<com.calverex.smart.home.sdk.bean.scene.SceneBean> list : homeScenes.values()) {
            for (com.calverex.smart.home.sdk.bean.scene.SceneBean scene : list) {
                if (scene.getId().equals(sceneId)) {
                    return scene;
                }
            }
        }
        return null;
    }

    synchronized void sortScenes(long homeId, List<String> sceneIds) {
        List<com.calverex.smart.home.sdk.bean.scene.SceneBean> list = homeScenes.get(homeId);
        if (list != null) {
            list.sort((a, b) -> Integer.compare(rank(sceneIds, a.getId()), rank(sceneIds, b.getId())));
        }
    }

    /**
     * A room added through a home instance: the app puts it into the home bean it caches (this
     * store's own bean) once the call succeeds, so the store only registers it.
     */
    synchronized RoomBean newRoom(HomeBean home, String name) {
        RoomBean room = new RoomBean();
        room.roomId = nextId++;
        room.name = name;
        rooms.put(room.roomId, room);
        roomHomes.put(room.roomId, home.homeId);
        return room;
    }

    /**
     * Takes a device (devId) or a group (groupId) of the room's home out of its other rooms; with
     * add, puts it into this room too. The app adds it to the cached room itself after addDevice
     * and addGroup succeed.
     */
    synchronized boolean placeInRoom(long roomId, String devId, Long groupId, boolean add) {
        RoomBean room = rooms.get(roomId);
        HomeBean home = room == null ? null : homeOfRoom(room);
        if (home == null) {
            return false;
        }
        if (devId != null) {
            DeviceBean device = devices.get(devId);
            if (device == null || !home.deviceList.contains(device)) {
                return false;
            }
            for (RoomBean other : home.rooms) {
                other.deviceList.remove(device);
            }
            if (add) {
                room.deviceList.add(device);
            }
        } else {
            GroupBean group = groups.get(groupId);
            if (group == null || !home.groupList.contains(group)) {
                return false;
            }
            for (RoomBean other : home.rooms) {
                other.groupList.remove(group);
            }
            if (add) {
                room.groupList.add(group);
            }
        }
        return true;
    }

    synchronized boolean takeFromRoom(long roomId, String devId, Long groupId) {
        RoomBean room = rooms.get(roomId);
        if (room == null) {
            return false;
        }
        return devId != null ? room.deviceList.remove(devices.get(devId)) : room.groupList.remove(groups.get(groupId));
    }

    /** Makes the listed devices (type 6) and groups (type 5) the room's whole content. */
    synchronized boolean setRoomContent(long roomId, List<com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean> list) {
        RoomBean room = rooms.get(roomId);
        if (room == null) {
            return false;
        }
        room.deviceList.clear();
        room.groupList.clear();
        for (com.calverex.smart.home.sdk.bean.DeviceAndGroupInRoomBean item : list) {
            if (item.getType() == 5) {
                placeInRoom(roomId, null, Long.parseLong(item.getId()), true);
            } else {
                placeInRoom(roomId, item.getId(), null, true);
            }
        }
        return true;
    }

    private HomeBean homeOfRoom(RoomBean room) {
        for (HomeBean home : homes.values()) {
            if (home.rooms.contains(room)) {
                return home;
            }
        }
        Long homeId = roomHomes.get(room.roomId);
        return homeId == null ? null : homes.get(homeId);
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
        for (DeviceBean device : home.deviceList) {
            devices.remove(device.devId);
        }
        for (GroupBean group : home.groupList) {
            groups.remove(group.id);
        }
    }

    /** Adds or replaces a device of a home, as pairing it does; an unknown home gets none. */
    public void putDevice(long homeId, DeviceBean device) {
        synchronized (this) {
            HomeBean home = homes.get(homeId);
            if (home == null) {
                return;
            }
            DeviceBean old = devices.put(device.devId, device);
            if (old != null) {
                home.deviceList.remove(old);
            }
            home.deviceList.add(device);
        }
        for (IThingHomeStatusListener listener : statusListeners(homeId)) {
            listener.onDeviceAdded(device.devId);
        }
    }

    /** Unbinds a device from the cloud: its home, room and groups forget it; its home hears so. */
    public boolean removeDevice(String devId) {
        HomeBean home;
        synchronized (this) {
            DeviceBean device = devId == null ? null : devices.remove(devId);
            if (device == null) {
                return false;
            }
            home = getDeviceHomeOf(device);
            for (HomeBean each : homes.values()) {
                each.deviceList.remove(device);
            }
            for (RoomBean room : rooms.values()) {
                room.deviceList.remove(device);
            }
            for (GroupBean group : groups.values()) {
                group.deviceBeans.remove(device);
            }
        }
        if (home != null) {
            for (IThingHomeStatusListener listener : statusListeners(home.homeId)) {
                listener.onDeviceRemoved(devId);
            }
        }
        return true;
    }

    private HomeBean getDeviceHomeOf(DeviceBean device) {
        for (HomeBean home : homes.values()) {
            if (home.deviceList.contains(device)) {
                return home;
            }
        }
        return null;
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
}
