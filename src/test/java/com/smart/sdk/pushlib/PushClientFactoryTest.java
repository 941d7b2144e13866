/*
 * Checks PushClientFactory's vendor push clients. Build.BRAND is set through reflection to choose
 * a client: "Redmi" gives type 8, and a brand with no client gives null. create hands back the
 * same instance for a type, and each created type stores a non-empty token in PushSP under that
 * type. The Umeng client reports alias results through IResultCallback with code 0 on success.
 * Unbinding an alias that was never bound reports 1.
 */
package com.smart.sdk.pushlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Build;

import com.smart.sdk.pushlib.util.PushSP;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The vendor push clients that PushClientFactory loads by class name: the phone's brand picks one,
 * each registers a token with its vendor SDK under its own type, and binds and unbinds aliases.
 */
@RunWith(RobolectricTestRunner.class)
public class PushClientFactoryTest {

    @Test
    public void theBrandsVendorClientRegistersItsTokenAndAliases() {
        Context context = RuntimeEnvironment.getApplication();
        // Build.BRAND is a static final field, so the test sets it with ReflectionHelpers.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Redmi");
        PushClient xiaomi = PushClientFactory.createByBrand(context);
        assertEquals(8, xiaomi.getType());
        // Creating by type returns the same instance the brand lookup made.
        assertSame(xiaomi, PushClientFactory.create(context, 8));
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "Nokia");
        assertNull(PushClientFactory.createByBrand(context));

        // Each vendor type creates a client with a token, stored in PushSP under the same type.
        for (int type : new int[]{8, 9, 10, 14, 15, 16}) {
            PushClient client = PushClientFactory.create(context, type);
            assertEquals(type, client.getType());
            assertFalse(client.getToken().isEmpty());
            assertEquals(client.getToken(), PushSP.getToken(context, type));
        }

        List<String> results = new ArrayList<>();
        // Records each callback as "code:alias", in order, for the single comparison below.
        IResultCallback<String> callback = (client, code, aliasId) -> results.add(code + ":" + aliasId);
        PushClient umeng = PushClientFactory.createUmeng(context);
        umeng.bindAlias("13800000001", "user-1", callback);
        // This alias was never bound, so the unbind reports code 1.
        umeng.unbindAlias("13800000002", "user-2", callback);
        umeng.unbindAlias("13800000001", "user-1", callback);
        assertEquals(List.of("0:user-1", "1:user-2", "0:user-1"), results);
    }
}
