package com.calverex.smart.ipc.camera.panel.ui.playback.action;

/** Told which way a playback dialog was closed, with the dialog; true lets it close. */
public class DialogActionListener {
    public boolean onConfirm(Object o) {
        return true;
    }

    public boolean onCancel(Object o) {
        return true;
    }

    public boolean onDismiss(Object o) {
        return true;
    }
}
