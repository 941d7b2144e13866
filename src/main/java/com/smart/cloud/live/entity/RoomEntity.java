/*
 * Mutable room request record whose add, remove, sort and update methods each fill only the fields
 * that operation needs and return the same instance for chaining.
 */
package com.smart.cloud.live.entity;

import java.util.List;

public class RoomEntity {
    private long homeId;
    private long roomId;
    private String roomName;
    /**
     * Stays null until sortRoom or setIdList stores the caller's list reference.
     */
    private List<Long> idList;

    /**
     * roomId and idList keep whatever values the instance already had, so reusing one instance for
     * several operations carries earlier values along.
     */
    public RoomEntity addRoom(long homeId, String name) {
        this.homeId = homeId;
        this.roomName = name;
        return this;
    }

    public RoomEntity removeRoom(long homeId, long roomId) {
        this.homeId = homeId;
        this.roomId = roomId;
        return this;
    }

    /**
     * The list is kept as the caller passed it, not copied.
     */
    public RoomEntity sortRoom(long homeId, List<Long> list) {
        this.homeId = homeId;
        this.idList = list;
        return this;
    }

    public RoomEntity updateRoom(long homeId, long roomId, String name) {
        this.homeId = homeId;
        this.roomId = roomId;
        this.roomName = name;
        return this;
    }

    public long getHomeId() {
        return homeId;
    }

    public RoomEntity setHomeId(long homeId) {
        this.homeId = homeId;
        return this;
    }

    public long getRoomId() {
        return roomId;
    }

    public RoomEntity setRoomId(long roomId) {
        this.roomId = roomId;
        return this;
    }

    public String getRoomName() {
        return roomName;
    }

    public RoomEntity setRoomName(String roomName) {
        this.roomName = roomName;
        return this;
    }

    public List<Long> getIdList() {
        return idList;
    }

    public RoomEntity setIdList(List<Long> idList) {
        this.idList = idList;
        return this;
    }
}
