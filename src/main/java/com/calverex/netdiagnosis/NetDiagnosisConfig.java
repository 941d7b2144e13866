package com.calverex.netdiagnosis;

import android.graphics.drawable.Drawable;

import com.calverex.netdiagnosis.model.DomainPort;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of the network diagnosis screens, set by the host app before NetDiagnosisActivity.start.
 * The domains to check come from the host too; none is built in.
 */
public class NetDiagnosisConfig {

    private static final List<DomainPort> urls = new ArrayList<>();

    /** Show a domain's alias instead of its name in the log. */
    public static boolean showAlias = false;
    /** Show the log page after the run; otherwise the share page. */
    public static boolean showLogDetail = false;
    public static boolean supportSendEmail = false;
    public static boolean supportSendWechat = false;
    /** Address the log is mailed to. */
    public static String email = "";
    public static Drawable toolbarThemeBackground = null;
    /** Drawable resource of the back icon; negative for the default one. */
    public static int navigationIconRes = -1;
    public static boolean titleCenter = true;
    /** Dimen resource of the toolbar height; negative for wrap_content. */
    public static int toolbarHeight = -1;

    public static List<DomainPort> getUrls() {
        return urls;
    }

    public static void setUrls(List<DomainPort> domains) {
        urls.clear();
        urls.addAll(domains);
    }

    public static String getEmail() {
        return email;
    }
}
