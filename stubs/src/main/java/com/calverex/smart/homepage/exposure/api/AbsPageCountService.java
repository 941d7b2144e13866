// Stand-in for the platform's page-load timing service: the start and end of a page's first load.
package com.calverex.smart.homepage.exposure.api;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsPageCountService extends MicroService {
    public abstract void processStart(String page);

    public abstract void processEnd(String page);
}
