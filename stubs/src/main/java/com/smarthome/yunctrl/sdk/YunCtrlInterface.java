// Stand-in for the lift-control SDK (not served by any registry): builds the lift-call frame that
// is tunnelled to a door station, and reads the station's reply. Frame of this stand-in's own:
// 'Y', command, then for a call the mode and the room code's UTF-8 bytes; a reply is 'Y', the
// command with its high bit set, and a result byte (0 = done).
package com.smarthome.yunctrl.sdk;

import java.nio.charset.StandardCharsets;

public class YunCtrlInterface {
    private static final byte MARK = 'Y';
    private static final byte CALL = 0x01;

    public byte[] getEhomeElevatorCallData(String roomCode, int mode) {
        byte[] room = roomCode == null ? new byte[0] : roomCode.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[3 + room.length];
        frame[0] = MARK;
        frame[1] = CALL;
        frame[2] = (byte) mode;
        System.arraycopy(room, 0, frame, 3, room.length);
        return frame;
    }

    /** True when the data is the station's reply to a lift call that succeeded. */
    public boolean onSdkTunnelDataDistribute(byte[] data) {
        return data != null && data.length >= 3 && data[0] == MARK && data[1] == (byte) (CALL | 0x80) && data[2] == 0;
    }
}
