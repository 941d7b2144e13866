package com.smart.cloud.live;

import android.app.Application;
import android.os.Build;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Process-wide handler, installed once by init(). It logs the device details and the full cause
 * chain, and writes them to a file when a crash directory is available.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(CrashHandler.class);
    private static volatile CrashHandler mInstance;
    // The handler the process had before init() installed this one (the platform's, which ends the
    // process): the class is loaded by the init() call, before it sets itself.
    private static Thread.UncaughtExceptionHandler mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    private final File logDir;

    /**
     * Double-checked locking on the volatile field makes later calls no-ops. Only the first
     * Application passed in is ever used.
     */
    public static void init(Application context) {
        if (null == mInstance) {
            synchronized (CrashHandler.class) {
                if (null == mInstance) {
                    mInstance = new CrashHandler(context);
                    Thread.setDefaultUncaughtExceptionHandler(mInstance);

                    // Errors that RxJava sends to its global handler are recorded like uncaught
                    // exceptions, but are not handed on, so they do not end the process.
                    RxJavaPlugins.setErrorHandler((e) -> {
                        String msg = mInstance.collectThrowableInfo(e);
                        LOGGER.error(msg);
                        mInstance.saveCrashInfo2File("3.16.0" + "_" + e.getClass().getSimpleName(), msg);
                    });
                }
            }
        }
    }

    private CrashHandler(Application context) {
        // 目录无法创建时 logDir 为 null，不再保存崩溃日志
        File externalCacheDir = context.getExternalCacheDir();
        File crashDir = new File(externalCacheDir, "crash");
        // A plain file named "crash" passes exists() but not isDirectory(). mkdirs() then fails
        // and logDir becomes null.
        boolean exist = crashDir.exists() && crashDir.isDirectory();
        if (!exist && (!crashDir.mkdirs())) {
            crashDir = null;
        }

        logDir = crashDir;
    }


    /**
     * Logs the report, tries to save it, blocks the calling thread for up to one second, then hands
     * the exception on to the handler the process had before.
     */
    @Override
    public final void uncaughtException(Thread t, Throwable e) {
        String msg = collectThrowableInfo(e);
        LOGGER.error(msg);
        // 存储起来
        String name = "3.16.0" + "_" + e.getClass().getSimpleName();
        saveCrashInfo2File(name, msg);

        try {
            Thread.sleep(1000);
        } catch (InterruptedException e1) {
            // An interrupt only ends the pause early and is logged as a warning.
            LOGGER.warn("error: ", e1);
        }
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    /**
     * A header of device fields comes first. Then each throwable follows, outermost first down
     * through getCause(), each with its stack frames.
     */
    private String collectThrowableInfo(Throwable ex) {
        StringBuilder sb = new StringBuilder();
        sb.append("\n**************************************************");
        sb.append("\n Device Manufacturer: ").append(Build.MANUFACTURER);
        sb.append("\n Device Model       : ").append(Build.MODEL);
        sb.append("\n Android Version    : ").append(Build.VERSION.RELEASE);
        sb.append("\n Android SDK        : ").append(Build.VERSION.SDK_INT);
        sb.append("\n APP VersionName    : ").append("3.16.0");
        sb.append("\n**************************************************\n");

        sb.append(ex.getClass().getName()).append(": ");
        Throwable thr = ex;
        while (thr != null) {
            sb.append(thr.getClass().getName()).append(": ");
            sb.append(thr.getMessage());
            StackTraceElement[] stackTrace = thr.getStackTrace();
            for (StackTraceElement frame : stackTrace) {
                sb.append("\nat ").append(frame.toString());
            }
            sb.append("\n");
            thr = thr.getCause();
        }

        return sb.toString();
    }

    /**
     * Does nothing when no crash directory exists. Open, write and close failures are logged, not
     * thrown.
     */
    private void saveCrashInfo2File(String name, CharSequence crashInfo) {
        if (null == logDir) {
            return;
        }
        FileOutputStream fos = null;
        try {
            // 创建log文件
            String fileName = name + "_" + System.currentTimeMillis() + ".log";
            File file = new File(logDir, fileName);
            fos = new FileOutputStream(file, false);
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            fos.write(crashInfo.toString().getBytes());
        } catch (Exception e) {
            LOGGER.warn("an error occured while writing file...", e);
        } finally {
            if (null != fos) {
                try {
                    fos.close();
                } catch (Exception e1) {
                    LOGGER.warn("an error occured while FileOutputStream close...", e1);
                }
            }
        }
    }
}
