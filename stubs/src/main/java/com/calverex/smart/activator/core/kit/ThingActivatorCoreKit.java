// Stands in for the pairing SDK's Matter kit: reads a Matter manual pairing code, finds the Matter
// device in pairing mode with its discriminator (over Bluetooth, in memory) and lists the networks
// it sees.
package com.calverex.smart.activator.core.kit;

import com.calverex.sdk.matter.activator.SetupPayload;
import com.calverex.smart.sdk.bean.ConnectResult;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.WiFiScanResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ThingActivatorCoreKit {

    private static final MatterOperateManager MATTER = new MatterOperateManager();

    private ThingActivatorCoreKit() {
    }

    public static MatterOperateManager getMatterOperateManager() {
        return MATTER;
    }

    public static final class MatterOperateManager {
        /** Matter devices in pairing mode, by discriminator. */
        private final Map<Integer, DeviceBean> advertising = new ConcurrentHashMap<>();
        /** The networks each device sees. */
        private final Map<Integer, List<WiFiScanResult>> networks = new ConcurrentHashMap<>();

        /** A Matter device put in pairing mode, advertising its discriminator and seeing networks. */
        public void putInPairingMode(DeviceBean device, int discriminator, List<WiFiScanResult> seen) {
            advertising.put(discriminator & 0xF00, device);
            networks.put(discriminator & 0xF00, new ArrayList<>(seen));
        }

        /**
         * The payload of an 11-digit manual pairing code (discriminator's high 4 bits and the
         * setup PIN), or null when the code is not one.
         */
        public SetupPayload checkMatterCodeInvalid(String code) {
            String digits = code == null ? "" : code.replace("-", "").replace(" ", "");
            if (!digits.matches("\\d{11}")) return null;
            int chunk1 = digits.charAt(0) - '0';
            int chunk2 = Integer.parseInt(digits.substring(1, 6));
            int chunk3 = Integer.parseInt(digits.substring(6, 10));
            int discriminator = ((chunk1 & 0x3) << 10) | ((chunk2 >> 14) << 8);
            long pin = (chunk2 & 0x3FFF) | ((long) chunk3 << 14);
            return new SetupPayload(discriminator, pin);
        }

        /** Connects over Bluetooth to the device with the payload's discriminator; null when none advertises. */
        public ConnectResult connect(SetupPayload payload) {
            DeviceBean device = payload == null ? null : advertising.get(payload.discriminator & 0xF00);
            return device == null ? null : new ConnectResult(device.devId, true);
        }

        public List<WiFiScanResult> scanWifi(SetupPayload payload) {
            List<WiFiScanResult> seen = networks.get(payload.discriminator & 0xF00);
            return seen == null ? new ArrayList<>() : seen;
        }
    }
}
