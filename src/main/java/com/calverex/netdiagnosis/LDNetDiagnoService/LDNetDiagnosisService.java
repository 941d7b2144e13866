/*
 * execute starts a worker thread that runs each domain's checks in turn and appends their text to
 * one shared log, while stopNetDiagnosis, called from another thread, clears the running flag and
 * stops a traceroute in progress. Each report and the final log are posted to the main thread, and
 * a stop suppresses both queued updates and the finish callback. The log and step count are never
 * reset, so a service instance is meant to run once.
 */
package com.calverex.netdiagnosis.LDNetDiagnoService;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.calverex.netdiagnosis.R;
import com.calverex.netdiagnosis.model.DomainPort;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Runs the app's network diagnosis on a background thread: for each domain a header (with its
 * resolved addresses), then ping, socket connect and traceroute as the domain enables them. Each
 * step is reported to the listener with the count of steps done; the whole log at the end.
 */
public class LDNetDiagnosisService {

    /**
     * Probes per domain; each probe adds one line, and the summary reads like "3/4 answered".
     */
    private static final int PING_COUNT = 4;
    private static final int SOCKET_COUNT = 4;
    /**
     * Timeout of each connect attempt; four attempts that all time out keep the connect step busy
     * for about 12 seconds.
     */
    private static final int SOCKET_TIMEOUT_MS = 3000;

    private final Context context;
    private final String appName;
    private final String appVersion;
    private final List<DomainPort> domains;
    private final LDNetDiagnosisListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written only by the worker thread; the finish callback receives a String copy, so later
     * appends cannot change it.
     */
    private final StringBuilder log = new StringBuilder();
    private boolean useJniTrace;
    /**
     * volatile because stopNetDiagnosis writes it from the caller's thread while the worker and
     * posted main-thread callbacks read it.
     */
    private volatile boolean running;
    /**
     * Holds the traceroute only while it runs, so a stop can reach it; null otherwise.
     */
    private volatile LDNetTraceRoute traceRoute;
    private int step = 1;

    public LDNetDiagnosisService(Context context, String theAppCode, String theAppName, String theAppVersion,
                                 List<DomainPort> domains, String theUID, String theDeviceID,
                                 String theCarrierName, String theISOCountryCode, LDNetDiagnosisListener listener) {
        this.context = context;
        this.appName = theAppName;
        this.appVersion = theAppVersion;
        this.domains = domains;
        this.listener = listener;
    }

    /**
     * Read each time a traceroute is built, so a change affects only domains traced afterwards.
     */
    public void setIfUseJNICTrace(boolean use) {
        useJniTrace = use;
    }

    public void execute() {
        // Set before the thread starts, so the first check in run already sees true.
        running = true;
        new Thread(this::run, "LDNetDiagnosis").start();
    }

    public void stopNetDiagnosis() {
        running = false;
        // Copied to a local because the worker may clear the field between the null check and the
        // call.
        LDNetTraceRoute trace = traceRoute;
        if (trace != null) {
            trace.stopTrace();
        }
    }

    private void run() {
        log.append("App: ").append(appName).append(' ').append(appVersion).append('\n')
                .append("Device: ").append(Build.MODEL).append(", Android ").append(Build.VERSION.RELEASE).append('\n')
                .append("Time: ").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date())).append('\n');
        for (DomainPort domain : domains) {
            // A stop ends the run here without a finish callback.
            if (!running) return;
            String header = "\n" + context.getString(R.string.network_diagnosis_log_domain) + domain.getContent()
                    + "\n" + resolve(domain.getDomain());
            report(header);
            // running is checked again before each step, so a stop taken during a domain skips its
            // remaining steps.
            if (domain.getEnablePing() && running) report(ping(domain.getDomain()));
            if (domain.getEnableSocket() && running) report(connect(domain.getDomain(), domain.getPort()));
            if (domain.getEnableTraceRoute() && running) report(trace(domain.getDomain()));
        }
        if (!running) return;
        String result = log.toString();
        // The log is copied on the worker thread before posting, so the main thread never reads
        // the builder.
        mainHandler.post(() -> listener.onNetDiagnosisFinish(result));
    }

    private void report(String text) {
        log.append(text);
        // Counted before sending, and captured with the text as final values for the posted
        // lambda.
        step++;
        String progress = String.valueOf(step);
        mainHandler.post(() -> {
            // Checked when the message runs, not when it is posted, so updates queued before a
            // stop are dropped.
            if (running) listener.onNetDiagnosisUpdate(text, progress);
        });
    }

    private String resolve(String host) {
        try {
            StringBuilder sb = new StringBuilder("DNS:");
            for (InetAddress address : InetAddress.getAllByName(host)) {
                sb.append(' ').append(address.getHostAddress());
            }
            return sb.append('\n').toString();
        } catch (IOException e) {
            return "DNS: failed (" + e.getMessage() + ")\n";
        }
    }

    private String ping(String host) {
        StringBuilder sb = new StringBuilder("Ping:\n");
        int answered = 0;
        for (int i = 0; i < PING_COUNT && running; i++) {
            int ms = LDNetPing.pingOnce(host);
            // pingOnce returns -1 when the host did not answer.
            sb.append(ms < 0 ? "  timeout\n" : "  " + ms + "ms\n");
            if (ms >= 0) answered++;
        }
        return sb.append("  ").append(answered).append('/').append(PING_COUNT).append(" answered\n").toString();
    }

    private String connect(String host, int port) {
        StringBuilder sb = new StringBuilder("Connect " + host + ":" + port + ":\n");
        int connected = 0;
        for (int i = 0; i < SOCKET_COUNT && running; i++) {
            long start = System.nanoTime();
            // try-with-resources closes each socket, connected or not, before the next attempt.
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), SOCKET_TIMEOUT_MS);
                // Elapsed nanoseconds become whole ms, so 45,300,000 ns prints as 45ms.
                sb.append("  ").append((System.nanoTime() - start) / 1_000_000).append("ms\n");
                connected++;
            } catch (IOException e) {
                sb.append("  failed: ").append(e.getMessage()).append('\n');
            }
        }
        return sb.append("  ").append(connected).append('/').append(SOCKET_COUNT).append(" connected\n").toString();
    }

    private String trace(String host) {
        StringBuilder sb = new StringBuilder("Traceroute:\n");
        LDNetTraceRoute trace = new LDNetTraceRoute(new LDNetTraceRoute.LDNetTraceRouteListener() {
            @Override
            public void onNetTraceUpdate(String line) {
                // Runs on the worker thread, because startTraceRoute calls its listener
                // synchronously, so sb is complete when the call returns.
                sb.append("  ").append(line).append('\n');
            }

            @Override
            public void onNetTraceFinish() {
            }
        }, useJniTrace);
        traceRoute = trace;
        boolean reached = trace.startTraceRoute(host);
        // Cleared after the trace, so a later stop finds no finished trace to stop.
        traceRoute = null;
        return sb.append(reached ? "  reached\n" : "  not reached\n").toString();
    }
}
