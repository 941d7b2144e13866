// Stands in for the cameras' cloud storage service: the recordings each camera uploaded, in memory,
// and the cloud APIs that read and delete them.
package com.calverex.smart.camera.middleware.cloud;

import com.calverex.smart.android.network.Business;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CloudStorage {

    /** Recordings per camera: {start, end} in seconds since the epoch. */
    private static final Map<String, List<long[]>> RECORDINGS = new ConcurrentHashMap<>();

    private CloudStorage() {
    }

    public static void addRecording(String devId, long startTime, long endTime) {
        RECORDINGS.computeIfAbsent(devId, k -> new CopyOnWriteArrayList<>()).add(new long[]{startTime, endTime});
    }

    public static List<long[]> getRecordings(String devId) {
        return devId == null ? Collections.emptyList() : Collections.unmodifiableList(RECORDINGS.getOrDefault(devId, new ArrayList<>()));
    }

    private static long number(Map<String, Object> data, String key) throws Business.ApiException {
        Object value = data.get(key);
        if (!(value instanceof Number)) throw new Business.ApiException("PARAM_ILLEGAL", "Missing " + key);
        return ((Number) value).longValue();
    }

    /** Registers the cloud storage APIs with the in-memory cloud. */
    public static void serve() {
        // Deletes the recordings that start within [startTime, endTime].
        Business.registerApi("thing.m.storage.timerange.delete", params -> {
            Map<String, Object> data = params.getPostData();
            List<long[]> list = RECORDINGS.get(String.valueOf(data.get("devId")));
            long from = number(data, "startTime");
            long to = number(data, "endTime");
            List<long[]> gone = new ArrayList<>();
            if (list != null) {
                for (long[] r : list) {
                    if (r[0] >= from && r[0] <= to) gone.add(r);
                }
                list.removeAll(gone);
            }
            return Collections.singletonMap("deleted", gone.size());
        });
        // Deletes the recordings that start within (timeGT, timeLT); answers how many went.
        Business.registerApi("thing.m.storage.days.delete", params -> {
            Map<String, Object> data = params.getPostData();
            Object devId = data.get("devId");
            long from = number(data, "timeGT");
            long to = number(data, "timeLT");
            List<long[]> list = devId == null ? null : RECORDINGS.get(devId.toString());
            if (list == null || list.isEmpty()) {
                throw new Business.ApiException("NO_DATA", "No cloud recordings of " + devId);
            }
            List<long[]> gone = new ArrayList<>();
            for (long[] r : list) {
                if (r[0] > from && r[0] < to) gone.add(r);
            }
            list.removeAll(gone);
            return Collections.singletonMap("deleted", gone.size());
        });
    }
}
