package com.calverex.smart.panelcaller.event;

import com.calverex.smart.panelcaller.event.type.PanelPreLoadErrorEventModel;

/** Heard on the platform bus when a device panel fails to load. */
public interface PanelPreLoadErrorEvent {
    void onEventMainThread(PanelPreLoadErrorEventModel info);
}
