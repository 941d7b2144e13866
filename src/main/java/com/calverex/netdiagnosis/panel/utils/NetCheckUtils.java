package com.calverex.netdiagnosis.panel.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.calverex.netdiagnosis.LDNetDiagnoService.LDNetPing;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class NetCheckUtils {

    private static final int TIMEOUT_MS = 3000;

    /** The host of a URL, or the text itself when it has none. */
    public static String toHost(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String host = Uri.parse(url).getHost();
        return TextUtils.isEmpty(host) ? url : host;
    }

    public static boolean isReachable(String host) {
        try {
            return InetAddress.getByName(host).isReachable(TIMEOUT_MS);
        } catch (IOException e) {
            return false;
        }
    }

    /** Round-trip time of one ping in ms; -1 when nothing answered, 0 when the host is unknown. */
    public static int pingDelay(String host) {
        try {
            InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            return 0;
        }
        return LDNetPing.pingOnce(host);
    }
}
