package com.calverex.netdiagnosis.LDNetDiagnoService;

import java.io.IOException;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Traceroute: probes the host with a rising TTL through the system ping tool, one line per hop.
 * No native tracer ships with the app, so the JNI switch only records the wish; where no ping tool
 * can be run, the host is probed directly and reported as the one hop.
 */
public class LDNetTraceRoute {

    private static final int MAX_HOPS = 30;
    private static final int TIMEOUT_MS = 1000;
    private static final Pattern FROM = Pattern.compile("[Ff]rom ([0-9a-fA-F.:]+)");
    private static final Pattern TIME = Pattern.compile("time[=<]([0-9.]+) ?ms");

    public interface LDNetTraceRouteListener {
        void onNetTraceUpdate(String log);

        void onNetTraceFinish();
    }

    private final LDNetTraceRouteListener listener;
    private final boolean useJni;
    private volatile boolean stopped;

    public LDNetTraceRoute(LDNetTraceRouteListener listener, boolean useJni) {
        this.listener = listener;
        this.useJni = useJni;
    }

    /** Runs on the caller's thread; true when the host answered within MAX_HOPS. */
    public boolean startTraceRoute(String host) {
        stopped = false;
        boolean reached = false;
        for (int ttl = 1; ttl <= MAX_HOPS && !stopped && !reached; ttl++) {
            String[] hop = probe(host, ttl);
            if (hop == null) {
                listener.onNetTraceUpdate(ttl + "\t*");
                continue;
            }
            reached = hop[0].equals("reached");
            listener.onNetTraceUpdate(ttl + "\t" + hop[1]);
        }
        listener.onNetTraceFinish();
        return reached;
    }

    public void stopTrace() {
        stopped = true;
    }

    /** {"reached"|"hop", text}, or null when nothing answered at this TTL. */
    private String[] probe(String host, int ttl) {
        try {
            Process process = new ProcessBuilder("ping", "-c", "1", "-W", "1", "-t", String.valueOf(ttl), host)
                    .redirectErrorStream(true).start();
            String out = new String(process.getInputStream().readAllBytes());
            process.waitFor();
            Matcher from = FROM.matcher(out);
            Matcher time = TIME.matcher(out);
            String ms = time.find() ? "  " + time.group(1) + "ms" : "";
            if (out.contains("bytes from")) {
                return new String[]{"reached", (from.find() ? from.group(1) : host) + ms};
            }
            return from.find() ? new String[]{"hop", from.group(1)} : null;
        } catch (IOException e) {
            return probeDirect(host);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private String[] probeDirect(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            long start = System.nanoTime();
            if (address.isReachable(TIMEOUT_MS)) {
                long ms = (System.nanoTime() - start) / 1_000_000;
                return new String[]{"reached", address.getHostAddress() + "  " + ms + "ms"};
            }
        } catch (IOException ignored) {
        }
        return null;
    }
}
