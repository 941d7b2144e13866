package com.calverex.smart.sharedevice.message;

/** Posted on the SDK's event bus when a share is removed: its kind (2 for a Matter controller) and index. */
public class SharedRemoveEvent {
    private final int type;
    private final int index;

    public SharedRemoveEvent(int type, int index) {
        this.type = type;
        this.index = index;
    }

    public int getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }
}
