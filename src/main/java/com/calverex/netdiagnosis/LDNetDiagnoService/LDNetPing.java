package com.calverex.netdiagnosis.LDNetDiagnoService;

import java.io.IOException;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Ping: round-trip times through the system ping tool, or a reachability probe where it is missing. */
public class LDNetPing {

    private static final int TIMEOUT_MS = 2000;
    private static final Pattern TIME = Pattern.compile("time[=<]([0-9.]+) ?ms");

    /** Round-trip time of one probe in ms, or -1 when the host did not answer. */
    public static int pingOnce(String host) {
        try {
            Process process = new ProcessBuilder("ping", "-c", "1", "-W", "2", host).redirectErrorStream(true).start();
            String out = new String(process.getInputStream().readAllBytes());
            process.waitFor();
            Matcher time = TIME.matcher(out);
            return time.find() ? Math.max(1, Math.round(Float.parseFloat(time.group(1)))) : -1;
        } catch (IOException e) {
            return probeDirect(host);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -1;
        }
    }

    private static int probeDirect(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            long start = System.nanoTime();
            if (address.isReachable(TIMEOUT_MS)) {
                return (int) Math.max(1, (System.nanoTime() - start) / 1_000_000);
            }
        } catch (IOException ignored) {
        }
        return -1;
    }
}
