/*
 * Prefixes relative image paths with the file host from ICloudConfig or with a given host, leaving
 * addresses that start with "http" unchanged.
 */
package com.smart.sdk.iowner.util;

import android.text.TextUtils;

import com.smart.sdk.iowner.base.ICloudConfig;

public class ImageAddressUtils {

    /**
     * 拼接标签中图片地址的域名
     */
    public static String labelPicAddDomainName(String content) {
        String JOIN_STR = "<img src=\"";
        // split removes the marker, so each segment after the first begins right after an img src
        // quote, while segment 0 is the text before the first tag and is kept as is.
        String[] split = content.split(JOIN_STR);
        if (split.length > 1) {
            StringBuilder contentBuilder = new StringBuilder(split[0]);
            for (int j = 1; j < split.length; j++) {
                if (split[j].startsWith("http")) {
                    split[j] = JOIN_STR + split[j];
                } else {
                    // substring(1) drops the first character, expecting a leading slash:
                    // src="/a.png" becomes src=" followed by the file host and "a.png".
                    split[j] = JOIN_STR + ICloudConfig.getFileHost() + split[j].substring(1);
                }
                contentBuilder.append(split[j]);
            }
            content = contentBuilder.toString();
        }
        return content;
    }

    /**
     * 为图片链接添加域名
     *
     * @param url http://xxx或 /xxxx
     */
    public static String urlAddDomainName(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http")) {
            return url;
        } else {
            // The first character is dropped even when it is not a slash.
            return ICloudConfig.getFileHost() + url.substring(1);
        }
    }

    /**
     * 拼接主机地址
     */
    public static String spliceHostUrl(String host, String url) {
        // A null or empty url is returned as is, so null can come back.
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        // Unlike urlAddDomainName, the slash is removed only if present: host "x/" with "/a.png"
        // or with "a.png" both give "x/a.png".
        if (url.startsWith("/")) {
            url = url.substring(1);
        }
        return host + url;
    }

}
