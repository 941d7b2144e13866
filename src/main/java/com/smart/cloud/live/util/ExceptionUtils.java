/*
 * Turns the Throwable of a failed request into a message for the user, taking localized strings
 * from AppHolder resources. HTTP errors are checked first by status code and then by a msg field
 * in a JSON error body. Network failures are grouped by exception type, and any other Throwable
 * gets a generic hint.
 */
package com.smart.cloud.live.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.R;
import com.smart.sdk.iowner.entity.Result;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 异常工具类
 */
public class ExceptionUtils {


    /**
     * 服务器异常：500
     */
    public static final int EXCEPTION_CODE_500 = 500;

    /**
     * 登录异常：401
     */
    public static final int EXCEPTION_CODE_401 = 401;

    /**
     * 获取对应的异常Msg
     *
     * @param throwable throwable
     */
    public static String getExceptionMsg(Throwable throwable) {
        if (null == throwable) {
            return "";
        }
        LogUtils.e("数据请求异常---> throwable={}", throwable.getMessage());
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;

            // The body is parsed before the status checks, so parsing runs even for 500 and 401,
            // and their fixed messages still win over any server text.
            String msg = parseHttpException(httpException);
            if (httpException.code() == EXCEPTION_CODE_500) {//服务器异常
                return AppHolder.getString(R.string.network_error_500);
            } else if (httpException.code() == EXCEPTION_CODE_401) {//Token失效
                return AppHolder.getString(R.string.network_error_401);
            } else if (msg.length() > 0) {
                // For other codes, such as a 404 whose JSON body holds a non-empty msg, the server
                // text is shown; otherwise the generic network error is used.
                return msg;
            } else {
                return AppHolder.getString(R.string.au_network_error);
            }
        } else if (throwable instanceof ConnectException) {//连接异常
            // ConnectException and UnknownHostException share the generic network message; only a
            // timeout gets its own.
            return AppHolder.getString(R.string.au_network_error);
        } else if (throwable instanceof SocketTimeoutException) {//连接超时
            return AppHolder.getString(R.string.au_network_error_timeout);
        } else if (throwable instanceof UnknownHostException) {//域名地址解析失败
            return AppHolder.getString(R.string.au_network_error);
        } else {
            return AppHolder.getString(R.string.default_error_hint);
        }
    }

    private static String parseHttpException(HttpException e){
        Response<?> response = e.response();
        if (null != response && null != response.errorBody()) {
            // Reads a clone of the bytes held in the body's buffer, so the original buffer is left
            // unread for any later consumer.
            String jsonData = response.errorBody().source().getBuffer().clone().readString(StandardCharsets.UTF_8);
            MediaType responseBodyRemark = response.errorBody().contentType();
            // Only a JSON media subtype, such as application/json, is parsed; any other type
            // returns an empty string.
            if (null != responseBodyRemark && "json".equalsIgnoreCase(responseBodyRemark.subtype())) {
                Result result;
                try {
                    result = new Gson().fromJson(jsonData, Result.class);
                } catch (JsonParseException ex) {
                    // Malformed JSON becomes an empty string, which the caller treats as no server
                    // message.
                    return "";
                }
                if (null != result && !TextUtils.isEmpty(result.getMsg())) {
                    return result.getMsg();
                }
            }
        }
        return  "";
    }
}
