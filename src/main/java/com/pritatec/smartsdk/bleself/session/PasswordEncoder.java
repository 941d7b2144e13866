package com.pritatec.smartsdk.bleself.session;

/**
 * Answers the lock's login request: the bytes between the frame's command byte and its checksum are
 * a challenge; each password character is XORed with the challenge (cycled), written as hex.
 */
public class PasswordEncoder {

    public String encode(byte[] packet, String password) {
        int from = 4;
        int to = packet.length - 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < password.length(); i++) {
            int key = to > from ? packet[from + i % (to - from)] : 0;
            sb.append(String.format("%02X", (password.charAt(i) ^ key) & 0xff));
        }
        return sb.toString();
    }
}
