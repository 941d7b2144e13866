// Stand-in for the platform's thread pools: io() runs blocking work off the main thread.
package com.calverex.smart.asynclib.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadEnv {
    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "thread-env-io");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadEnv() {
    }

    public static Executor io() {
        return IO;
    }
}
