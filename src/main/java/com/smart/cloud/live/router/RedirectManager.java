/*
 * Static access point that returns the shared redirect service from
 * RedirectServiceImpl.getInstance.
 */
package com.smart.cloud.live.router;

import com.smart.cloud.live.router.impl.IRedirectService;
import com.smart.cloud.live.router.impl.RedirectServiceImpl;

public final class RedirectManager {
    public static IRedirectService getRedirectService(){
        return RedirectServiceImpl.getInstance();
    }
}
