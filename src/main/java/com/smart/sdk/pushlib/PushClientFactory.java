/*
 * Builds and caches push clients keyed by an integer type. create first checks PushClientPool for
 * that type; otherwise it loads the matching implementation class by name through reflection and
 * calls its one-argument Context constructor. A successful result is stored in the pool, so later
 * calls for the same type return the same object. createByBrand picks the type from the device
 * brand via getPushType, while createGetui and createUmeng use the fixed types 4 and 16. A missing
 * implementation class or an unknown type yields null plus an error log rather than an exception.
 */
package com.smart.sdk.pushlib;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PushClientFactory {

    private static final Logger LOGGER = LoggerFactory.getLogger("smart_push");

    private static final String BRAND_XIAOMI = "XIAOMI";
    private static final String BRAND_HONOR = "HONOR";
    private static final String BRAND_HUAWEI = "HUAWEI";
    private static final String BRAND_OPPO = "OPPO";
    private static final String BRAND_ONEPLUS = "";
    private static final String BRAND_VIVO = "VIVO";
    private static final String BRAND_MEIZU = "MEIZU";
    private static final String BRAND_TIANYI = "TIANYI";
    private static final String BRAND_REALME = "REALME";
    private static final String BRAND_REDMI = "REDMI";

    /**
     * Returns null without touching the pool when getPushType finds no matching brand, because it
     * then returns -1.
     */
    public static PushClient createByBrand(Context context) {
        int type = getPushType();
        return type > 0 ? create(context, type) : null;
    }

    public static PushClient createGetui(Context context) {
        return create(context, 4);
    }

    public static PushClient createUmeng(Context context) {
        return create(context, 16);
    }

    /**
     * The pool lookup comes before the switch, so once an instance is cached for a type, the
     * context passed on later calls for that type is ignored. Null results are never stored, so a
     * type that failed is tried again by reflection on every call.
     */
    public static PushClient create(Context context, int type) {
        PushClient pushClient = PushClientPool.get(type);
        if (pushClient != null) {
            return pushClient;
        }

        // Each case names its class only by string. If that module is not on the classpath,
        // createPushClient catches the ClassNotFoundException and returns null, and the case logs
        // an error hint naming the module to integrate.
        switch (type) {
            case 4:
                pushClient = createPushClient("com.smart.sdk.pushlib.getui.GTPushClient", context);
                if (pushClient == null) {
                    LOGGER.error("请检查是否集成push-getui");
                }
                break;
            case 16:
                pushClient = createPushClient("com.smart.sdk.pushlib.umeng.UMPushClient", context);
                if (pushClient == null) {
                    LOGGER.error("请检查是否集成push-umeng");
                }
                break;
            case 8:
                pushClient = createPushClient("com.smart.sdk.pushlib.xiaomi.XMPushClient", context);
                if (pushClient == null) {
                    LOGGER.error("请检查是否集成push-xiaomi");
                }
                break;
            case 9:
                pushClient = createPushClient("com.smart.sdk.pushlib.huawei.HWPushClient", context);
                if (pushClient == null) {
                    LOGGER.error("请检查是否集成push-huawei");
                }
                break;
            case 15:
                pushClient = createPushClient("com.smart.sdk.pushlib.oppo.OPPushClient", context);
                if (pushClient == null) {
                    LOGGER.error("请检查是否集成push-oppo");
                }
                break;
            case 10:
                pushClient = createPushClient("com.smart.sdk.pushlib.meizu.MZPushClient", context);
                if (pushClient == null) {
                    LOGGER.error("请检查是否集成push-meizu");
                }
                break;
            case 14:
                pushClient = createPushClient("com.smart.sdk.pushlib.vivo.VOPushClient", context);
                if (pushClient == null) {
                    LOGGER.error("请检查是否集成push-vivo");
                }
                break;
            default:
                LOGGER.error("未知的推送类型: {}", type);
                break;
        }

        if (pushClient != null) {
            PushClientPool.put(type, pushClient);
        }
        return pushClient;
    }

    /**
     * The class must have a constructor taking exactly one Context. The listed reflection failures
     * are logged and mapped to null. A class that loads but does not implement PushClient fails
     * the cast with a ClassCastException, which this catch does not cover.
     */
    private static PushClient createPushClient(String clazz, Context context) {
        try {
            Class<?> cls = Class.forName(clazz);
            Constructor<?> constructor = cls.getDeclaredConstructor(Context.class);
            return (PushClient) constructor.newInstance(context);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException
                | InvocationTargetException e) {
            e.printStackTrace();
            LOGGER.error("createPushClient", e);
        }
        return null;
    }

    /**
     * Matches the upper-cased Build.BRAND against the constants, so "Redmi" becomes "REDMI" and
     * maps to type 8. Any brand not listed leaves the result at -1, which createByBrand treats as
     * no client.
     */
    public static int getPushType() {
        final String brand = Build.BRAND.toUpperCase();
        LOGGER.info("manufacturer={}, brand={}", Build.MANUFACTURER, brand);

        int type = -1;
        switch (brand) {
            case BRAND_XIAOMI:
            case BRAND_REDMI:
                type = 8;
                break;
            case BRAND_HUAWEI:
            case BRAND_HONOR:
            case BRAND_TIANYI:
                type = 9;
                break;
            case BRAND_OPPO:
            case BRAND_ONEPLUS:
            case BRAND_REALME:
                type = 15;
                break;
            case BRAND_VIVO:
                type = 14;
                break;
            case BRAND_MEIZU:
                type = 10;
                break;
        }
        return type;
    }
}
