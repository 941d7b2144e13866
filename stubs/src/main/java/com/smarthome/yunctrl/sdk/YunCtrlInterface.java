// Stand-in for the lift-control SDK's YunCtrlInterface (a vendor SDK that no registry serves): the
// lift-control frames sent through the SDK tunnel. A call frame is the marker 0xE1, the call type,
// then the room code's bytes; a lift answers with the marker 0xE2 and a status byte, 0 for accepted.
package com.smarthome.yunctrl.sdk;

import java.nio.charset.StandardCharsets;

public class YunCtrlInterface {
    private static final byte CALL = (byte) 0xE1;
    private static final byte ANSWER = (byte) 0xE2;

    public byte[] getEhomeElevatorCallData(String entityCode, int type) {
        byte[] code = entityCode == null ? new byte[0] : entityCode.getBytes(StandardCharsets.UTF_8);
        byte[] frame = new byte[code.length + 2];
        frame[0] = CALL;
        frame[1] = (byte) type;
        System.arraycopy(code, 0, frame, 2, code.length);
        return frame;
    }

    /** Whether the tunnel data is a lift's answer that accepted the call. */
    public boolean onSdkTunnelDataDistribute(byte[] data) {
        return data != null && data.length >= 2 && data[0] == ANSWER && data[1] == 0;
    }
}
