// Stand-in for the platform wrapper's listener of routes that no module answers.
package com.calverex.smart.api.service;

import com.calverex.smart.api.router.UrlBuilder;

public interface RouteEventListener {
    void onFaild(int errCode, UrlBuilder urlBuilder);
}
