package com.calverex.device.base.info.api.custom;

import com.calverex.smart.api.service.MicroService;

/** Lets an app replace the device edit page's cell configuration with its own asset. */
public abstract class AbsDevEditConfigService extends MicroService {
    /** The asset file whose top-level array is the page's groups of cells. */
    public abstract String replaceConfigFile();
}
