package com.calverex.smart.panelcaller.event.type;

/** Posted when the panel load is cancelled; the loading screen closes. */
public class PanelLoadCancelEventModel {
}
