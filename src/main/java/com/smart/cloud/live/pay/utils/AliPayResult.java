/*
 * Wraps the key/value map that Alipay returns after a payment attempt. It keeps only the
 * resultStatus, result and memo entries and turns the status code into a message from the app's
 * string resources. A null map leaves all three fields null.
 */
package com.smart.cloud.live.pay.utils;

import android.text.TextUtils;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.community.R;

import java.util.Map;

public class AliPayResult {

    private String resultStatus;

    private String result;

    private String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        // Scans every key and copies the values of the three known keys. Other keys are ignored,
        // and a missing key leaves its field null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        return "AliPayResult{" +
                "resultStatus='" + resultStatus + '\'' +
                ", result='" + result + '\'' +
                ", memo='" + memo + '\'' +
                '}';
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultMessage() {
        String statusMessage;
        // A switch on a String throws NullPointerException when resultStatus is null, as happens
        // after a null map or a map without a resultStatus entry.
        switch (resultStatus) {
            // Each listed code maps to its own string resource. Any other non-null code, for
            // example "7000", falls through to the generic message in the default branch.
            case "9000":
                statusMessage = AppHolder.getString(R.string.alipay_error_9000);
                break;

            case "4000":
                statusMessage = AppHolder.getString(R.string.alipay_error_4000);
                break;

            case "5000":
                statusMessage = AppHolder.getString(R.string.alipay_error_5000);
                break;

            case "6001":
                statusMessage = AppHolder.getString(R.string.alipay_error_6001);
                break;

            case "6002":
                statusMessage = AppHolder.getString(R.string.alipay_error_6002);
                break;

            case "6004":
                statusMessage = AppHolder.getString(R.string.alipay_error_6004);
                break;

            case "8000":
                statusMessage = AppHolder.getString(R.string.alipay_error_8000);
                break;

            default:
                statusMessage = AppHolder.getString(R.string.alipay_error_other);
                break;
        }
        return statusMessage;
    }
}
