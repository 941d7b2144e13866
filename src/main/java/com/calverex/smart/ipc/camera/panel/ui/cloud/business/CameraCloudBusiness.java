/*
 * Supplies camera cloud-storage requests to the rest of the app on top of the Business networking
 * base class. The delete-by-day request is wrapped in an RxJava Observable, so the request runs
 * when subscribed and its asynchronous callback answers with either one JSON result followed by
 * completion or a single error. initRxJavaHander installs a process-wide RxJava error handler that
 * decides which errors raised after a stream has ended are dropped and which reach the thread's
 * uncaught-exception handler.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.business;

import com.alibaba.fastjson.JSONObject;
import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

public class CameraCloudBusiness extends Business {

    /**
     * Remote API names. Each is paired with a version string when an ApiParams is built, as the
     * delete-by-day request does with "1.0".
     */
    private static final String API_GET_STORAGE_TIMELINE = "thing.m.ipc.storage.timeline.get";
    private static final String API_GET_STORAGE_TIMERANG = "thing.m.ipc.storage.event.timerange.query";
    private static final String API_GET_STORAGE_AUTHORITY_GET = "thing.m.ipc.storage.read.authority.get";
    private static final String API_CLOUD_STORAGE_SERVICED = "thing.customer.user.instance.served.get";
    private static final String API_MEDIA_STORAGE_COUNT_INFO = "thing.m.ipc.storage.info.day.count";
    private static final String API_MEDIA_SECRET_INFO = "thing.m.ipc.storage.secret.get";
    private static final String API_GET_MEDIA_PREFIXS = "thing.m.ipc.storage.prefixs.get";
    private static final String API_CLOUD_DATA_DELETE = "thing.m.storage.timerange.delete";
    private static final String API_CLOUD_DATA_DELETE_DAY = "thing.m.storage.days.delete";

    /**
     * Public error-code strings that callers can compare against error codes from the server.
     */
    public static final String ERROR_NO_SERVES = "100001";
    public static final String ERROR_QUERY = "100006";

    /**
     * RxJavaPlugins.setErrorHandler is global and replaces any handler set before it, so this call
     * affects every RxJava stream in the process, not just those from this class.
     */
    public void initRxJavaHander() {
        // Undeliverable I/O and interrupt errors are dropped; NPE, IAE and ISE go to the thread's handler.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // RxJava wraps errors it cannot deliver to a subscriber in UndeliverableException,
                // so the checks below are made against the real cause.
                if (throwable instanceof UndeliverableException) {
                    throwable = throwable.getCause();
                }
                if ((throwable instanceof IOException)) {
                    return;
                }
                if (throwable instanceof InterruptedException) {
                    return;
                }
                if ((throwable instanceof NullPointerException) || (throwable instanceof IllegalArgumentException)) {
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), throwable);
                    return;
                }
                if (throwable instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler()
                            .uncaughtException(Thread.currentThread(), throwable);
                    return;
                }
            }
        });
    }

    /**
     * Delete cloud storage data by day
     */
    public Observable deleteCloudDataByDay(String devId, long timeGT, long timeLT, String timeZone) {
        // Observable.create defers the work, so nothing is sent until subscription, and each
        // subscription builds and sends its own request.
        return Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter e) throws Exception {
                // All four values go into the POST body under the keys shown. The time zone is
                // sent under the key appTimeZone, and the two bounds are passed as given with no
                // conversion.
                ApiParams mApiParams = new ApiParams(API_CLOUD_DATA_DELETE_DAY, "1.0");
                mApiParams.putPostData("devId", devId);
                mApiParams.putPostData("timeGT", timeGT);
                mApiParams.putPostData("timeLT", timeLT);
                mApiParams.putPostData("appTimeZone", timeZone);
                // The emitter is driven only from these callbacks, so the stream ends when the
                // asynchronous request answers.
                asyncRequest(mApiParams, JSONObject.class, new Business.ResultListener<JSONObject>() {
                    @Override
                    public void onFailure(BusinessResponse businessResponse, JSONObject object, String s) {
                        // Only the error message survives into the Throwable; any other detail in
                        // the failure response and the JSONObject are not passed downstream.
                        e.onError(new Throwable(businessResponse.getErrorMsg()));
                    }

                    @Override
                    public void onSuccess(BusinessResponse businessResponse, JSONObject object, String s) {
                        // Success emits exactly one item, the parsed JSONObject, and then
                        // completes.
                        e.onNext(object);
                        e.onComplete();
                    }
                });
            }
        });
    }


}
