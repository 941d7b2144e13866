/*
 * Records which devices and elevator rooms the current user opens in the current project, and
 * returns them as LiveData or Maybe lists. Each write is queued on the inherited mExecutor. It
 * looks up the earlier row for the same user phone and project id, raises that row's use count by
 * one, stamps the current time and writes a newly built entity. The hide methods set show to 0 on
 * the stored row instead of deleting it. Every query and write except batchUpdateCommonDevices is
 * keyed by UserCache.getUserPhone() and the current project id, so rows of other users or projects
 * are not matched.
 */
package com.smart.cloud.live.db.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;

import io.reactivex.Maybe;

import java.util.List;

public class CommonDeviceDaoWrapper extends BaseDaoWrapper {

    private final CommonDeviceDao mCommonDeviceDao;

    public CommonDeviceDaoWrapper(Context context) {
        super(context);

        // The database gets the application context, so it is never handed the Context passed in,
        // which may be an Activity.
        mCommonDeviceDao = AppDatabase.getInstance(context.getApplicationContext()).commonDeviceDao();
    }

    public void insertOrUpdateDoor(DoorDeviceDTO entity) {
        // The phone and project id are read inside the task, not when the method is called, so the
        // lookup uses whatever values are current when the executor runs it.
        mExecutor.execute(() -> {
            CommonDeviceEntity preEntity = mCommonDeviceDao.queryByDeviceId(entity.getDeviceId(), UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            // A first use gives 1; an earlier row with use count 3 gives 4. The count is the only
            // thing taken from the earlier row.
            int useNumber = preEntity != null ? preEntity.getUseNumber() + 1 : 1;
            // Apart from the use count and the timestamp, the written row comes from the DTO and
            // the constructor, not from preEntity.
            CommonDeviceEntity newEntity = new CommonDeviceEntity(entity);
            newEntity.setUseNumber(useNumber);
            newEntity.setTimeStamp(System.currentTimeMillis());
            mCommonDeviceDao.insertOrUpdate(newEntity);
        });
    }

    public void insertOrUpdateAccessMonitor(IPCDeviceDTO entity) {
        mExecutor.execute(() -> {
            CommonDeviceEntity preEntity = mCommonDeviceDao.queryByDeviceId(entity.getDeviceId(), UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            int useNumber = preEntity != null ? preEntity.getUseNumber() + 1 : 1;
            CommonDeviceEntity newEntity = new CommonDeviceEntity(entity);
            newEntity.setUseNumber(useNumber);
            newEntity.setTimeStamp(System.currentTimeMillis());
            mCommonDeviceDao.insertOrUpdate(newEntity);
        });
    }

    /**
     * Same counting as the door case, but isTrtc goes to the constructor and roomCode is set
     * afterwards.
     */
    public void insertOrUpdateRealTimeMonitor(DeviceDTO entity, String roomCode, boolean isTrtc) {
        mExecutor.execute(() -> {
            CommonDeviceEntity preEntity = mCommonDeviceDao.queryByDeviceId(entity.getDeviceId(), UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            int useNumber = preEntity != null ? preEntity.getUseNumber() + 1 : 1;
            CommonDeviceEntity newEntity = new CommonDeviceEntity(entity, isTrtc);
            newEntity.setUseNumber(useNumber);
            newEntity.setTimeStamp(System.currentTimeMillis());
            newEntity.setRoomCode(roomCode);
            mCommonDeviceDao.insertOrUpdate(newEntity);
        });
    }

    /**
     * The lookup uses the fixed value 7 with roomId alone. insertOrUpdateCallElevatorDong uses 8
     * and also matches deviceId.
     */
    public void insertOrUpdateCallElevatorHuawei(String roomId, String roomName) {
        mExecutor.execute(() -> {
            CommonDeviceEntity preEntity = mCommonDeviceDao.queryCallElevatorHuawei(roomId, 7, UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            int useNumber = preEntity != null ? preEntity.getUseNumber() + 1 : 1;
            CommonDeviceEntity newEntity = new CommonDeviceEntity(roomId, roomName);
            newEntity.setUseNumber(useNumber);
            newEntity.setTimeStamp(System.currentTimeMillis());
            mCommonDeviceDao.insertOrUpdate(newEntity);
        });
    }

    public void insertOrUpdateCallElevatorDong(String roomId, String roomCode, String roomName, String deviceId) {
        mExecutor.execute(() -> {
            // The lookup also needs the same deviceId, so one room with two device ids keeps two
            // separate counts.
            CommonDeviceEntity preEntity = mCommonDeviceDao.queryCallElevatorDong(roomId, deviceId, 8, UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            int useNumber = preEntity != null ? preEntity.getUseNumber() + 1 : 1;
            CommonDeviceEntity newEntity = new CommonDeviceEntity(roomId, roomCode, roomName, deviceId);
            newEntity.setUseNumber(useNumber);
            newEntity.setTimeStamp(System.currentTimeMillis());
            mCommonDeviceDao.insertOrUpdate(newEntity);
        });
    }

    public LiveData<List<CommonDeviceEntity>> liveDataCommonDevice() {
        // Phone and project id are read once, here, so the LiveData stays bound to them; after a
        // user or project switch the caller must call this again.
        return mCommonDeviceDao.liveDataCommonDevice(UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
    }

    public void deleteByDeviceId(String deviceId) {
        mExecutor.execute(() -> {
            // Removes the row outright, unlike the hide methods, so its use count is lost.
            mCommonDeviceDao.deleteByDeviceId(deviceId, UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
        });
    }

    public void hideDoorDevice(String deviceId) {
        mExecutor.execute(() -> {
            // Door devices, access monitors and real-time monitors all use queryByDeviceId, so the
            // device id alone picks the row whatever its kind.
            CommonDeviceEntity entity = mCommonDeviceDao.queryByDeviceId(deviceId, UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            hide(entity);
        });
    }

    public void hideAccessMonitor(String deviceId) {
        mExecutor.execute(() -> {
            CommonDeviceEntity entity = mCommonDeviceDao.queryByDeviceId(deviceId, UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            hide(entity);
        });
    }

    public void hideRealTimeMonitor(String deviceId) {
        mExecutor.execute(() -> {
            CommonDeviceEntity entity = mCommonDeviceDao.queryByDeviceId(deviceId, UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            hide(entity);
        });
    }

    public void hideCallElevatorHuawei(String roomId) {
        mExecutor.execute(() -> {
            CommonDeviceEntity entity = mCommonDeviceDao.queryCallElevatorHuawei(roomId, 7, UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            hide(entity);
        });
    }

    public void hideCallElevatorDong(String roomId, String deviceId) {
        mExecutor.execute(() -> {
            CommonDeviceEntity entity = mCommonDeviceDao.queryCallElevatorDong(roomId, deviceId, 8, UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
            hide(entity);
        });
    }

    /** A row that is not there for this user and project is left alone. */
    private void hide(CommonDeviceEntity entity) {
        if (entity == null) {
            return;
        }
        // The use count and timestamp stay as they were; only the show flag changes.
        entity.setShow(0);
        mCommonDeviceDao.insertOrUpdate(entity);
    }

    public LiveData<List<CommonDeviceEntity>> liveDataElderCommonDevice() {
        // The argument order here is project id, then phone, the reverse of liveDataCommonDevice.
        return mCommonDeviceDao.queryElderCommonDevice(ICloudSdk.getProjectClient().getCurrentProjectId(), UserCache.getUserPhone());
    }

    public Maybe<List<CommonDeviceEntity>> queryAllEnableShowDevice() {
        // The Maybe is returned as it is and not queued on mExecutor; the caller picks the thread
        // when subscribing.
        return mCommonDeviceDao.queryAllEnableShowDevice(ICloudSdk.getProjectClient().getCurrentProjectId(), UserCache.getUserPhone());
    }

    public void batchUpdateCommonDevices(List<CommonDeviceEntity> commonDeviceEntities) {
        mExecutor.execute(() -> {
            // The entities are written as given, with no use count, timestamp, user or project
            // changes.
            mCommonDeviceDao.insertOrUpdate(commonDeviceEntities);
        });
    }
}
