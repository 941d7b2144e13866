/*
 * Declares the camera calls: a paged IPC device list and a lookup for a live playback URL. The URL
 * lookup is overloaded and takes either a device serial alone or a serial plus a channel number.
 * Both forms return the URL as a String inside Response.
 */
package com.smart.sdk.iowner;

import com.smart.sdk.iowner.base.BaseClient;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;
import com.smart.sdk.iowner.entity.MonitorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import io.reactivex.Single;

public interface MonitorClient extends BaseClient {
    
    /**
     * 查询IPC设备摄像机列表信息
     */
    Single<Response<Page<IPCDeviceDTO>>> queryIPCDeviceList(MonitorQuery query);

    /**
     * 查询IPC设备摄像机可播放直播地址
     */
    Single<Response<String>> queryIPCDeviceLiveUrl(String deviceSerial);

    /**
     * 查询IPC设备摄像机可播放直播地址
     */
    Single<Response<String>> queryIPCDeviceLiveUrl(String deviceSerial, String ChannelNo);

}
