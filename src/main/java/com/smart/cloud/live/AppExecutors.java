/*
 * Offers three executors: a shared pool of three threads for network calls, one thread that runs
 * disk tasks one at a time in submit order, and one that starts a new thread for each task.
 */
package com.smart.cloud.live;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's background executors: network calls, disk work, and one-off threads.
 */
public class AppExecutors {
    private static final ExecutorService NETWORK_IO = Executors.newFixedThreadPool(3);
    private static final ExecutorService DISK_IO = Executors.newSingleThreadExecutor();

    private AppExecutors() {
    }

    public static ExecutorService networkIO() {
        return NETWORK_IO;
    }

    public static ExecutorService diskIO() {
        return DISK_IO;
    }

    public static Executor newThread() {
        // Not pooled: every execute call creates and starts its own Thread.
        return command -> new Thread(command).start();
    }
}
