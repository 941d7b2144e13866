// Stands in for the platform network SDK's API client. The IoT cloud is in memory: each API name
// is served by a stand-in of the cloud that registered it (see serve), and its answer is converted
// to the type the caller asks for.
package com.calverex.smart.android.network;

import com.alibaba.fastjson.JSON;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.camera.middleware.cloud.CloudStorage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Business {

    public interface ResultListener<T> {
        void onFailure(BusinessResponse businessResponse, T t, String apiName);

        void onSuccess(BusinessResponse businessResponse, T t, String apiName);
    }

    /** One API of the in-memory cloud: its answer, or an ApiException. */
    public interface Api {
        Object answer(Map<String, Object> postData) throws ApiException;
    }

    public static class ApiException extends Exception {
        public final String code;

        public ApiException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Map<String, Api> APIS = new ConcurrentHashMap<>();

    static {
        CloudStorage.serve();
    }

    public static void serve(String apiName, Api api) {
        APIS.put(apiName, api);
    }

    public <T> void asyncRequest(ApiParams params, Class<T> type, ResultListener<T> listener) {
        Api api = APIS.get(params.getApiName());
        try {
            if (api == null) throw new ApiException("API_NOT_FOUND", "No such API: " + params.getApiName());
            T result = JSON.parseObject(JSON.toJSONString(api.answer(params.getPostData())), type);
            listener.onSuccess(new BusinessResponse(true, null, null), result, params.getApiName());
        } catch (ApiException e) {
            listener.onFailure(new BusinessResponse(false, e.code, e.getMessage()), null, params.getApiName());
        }
    }
}
