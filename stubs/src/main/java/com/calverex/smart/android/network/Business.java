// Stand-in for the platform network layer: the IoT cloud's API is served in-process. Each API
// name answers through a handler registered with registerApi (at the app's start, by the stand-in
// that keeps the data it reads); its result reaches the caller converted to the asked type through
// JSON. A session API needs a signed-in user (without one the SDK's need-login listener hears of
// it); an API without a handler fails with API_NOT_FOUND.
package com.calverex.smart.android.network;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.android.user.ThingUserManager;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Business {
    public static final String API_NOT_FOUND = "API_NOT_FOUND";
    public static final String USER_SESSION_LOSS = "USER_SESSION_LOSS";

    public interface ResultListener<T> {
        void onFailure(BusinessResponse bizResponse, T bizResult, String apiName);

        void onSuccess(BusinessResponse bizResponse, T bizResult, String apiName);
    }

    /** Answers one API from the in-memory cloud; throws ApiException for an error answer. */
    public interface ApiHandler {
        Object handle(ApiParams params) throws ApiException;
    }

    public static class ApiException extends Exception {
        final String code;

        public ApiException(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final Map<String, ApiHandler> APIS = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    public static void registerApi(String apiName, ApiHandler handler) {
        APIS.put(apiName, handler);
    }

    public <T> void asyncRequest(ApiParams params, Class<T> type, ResultListener<T> listener) {
        Object result = call(params, listener);
        if (result != NO_RESULT) {
            listener.onSuccess(new BusinessResponse(true, null, null), GSON.fromJson(GSON.toJson(result), type),
                    params.getApiName());
        }
    }

    public <T> void asyncArrayList(ApiParams params, Class<T> type, ResultListener<ArrayList<T>> listener) {
        Object result = call(params, listener);
        if (result != NO_RESULT) {
            ArrayList<T> list = GSON.fromJson(GSON.toJson(result),
                    TypeToken.getParameterized(ArrayList.class, type).getType());
            listener.onSuccess(new BusinessResponse(true, null, null), list, params.getApiName());
        }
    }

    private static final Object NO_RESULT = new Object();

    private Object call(ApiParams params, ResultListener<?> listener) {
        String api = params.getApiName();
        ApiHandler handler = APIS.get(api);
        try {
            if (handler == null) {
                throw new ApiException(API_NOT_FOUND, "the cloud stand-in serves no API " + api);
            }
            if (params.isSessionRequire() && !ThingUserManager.get().isLogin()) {
                ThingHomeSdk.needLogin();
                throw new ApiException(USER_SESSION_LOSS, "not signed in");
            }
            return handler.handle(params);
        } catch (ApiException e) {
            L.e("Business", api + ": " + e.code + " " + e.getMessage());
            listener.onFailure(new BusinessResponse(false, e.code, e.getMessage()), null, api);
            return NO_RESULT;
        }
    }
}
