package com.calverex.smart.panelcaller.event;

import com.calverex.smart.panelcaller.event.type.PanelLoadCancelEventModel;

/** Heard on the platform bus when loading a device panel is given up. */
public interface PanelLoadCancelEvent {
    void onEventMainThread(PanelLoadCancelEventModel event);
}
