// Stand-in for the scene SDK's log service: the execution log of a home's scenes.
package com.calverex.smart.scene.api;

import com.calverex.smart.scene.model.log.ExecuteLogDetail;
import com.calverex.smart.scene.model.log.ExecuteLogList;

import java.util.List;

public interface ISceneLogService {
    void getExecuteLogAll(long relationId, long startTime, long endTime, int size, String lastId,
                          Long lastRecordTime, IResultCallback<ExecuteLogList> callback);

    void getSceneLogInfoAll(long relationId, long startTime, long endTime, int size, String lastId,
                            Long lastRecordTime, IResultCallback<ExecuteLogList> callback);

    void getDeviceLogAll(long relationId, String deviceId, long startTime, long endTime, int size,
                         String lastId, Long lastRecordTime, IResultCallback<ExecuteLogList> callback);

    void getExecuteLogDetail(long relationId, String eventId, long startTime, long endTime,
                             long returnType, IResultCallback<List<ExecuteLogDetail>> callback);

    void onDestroy();
}
