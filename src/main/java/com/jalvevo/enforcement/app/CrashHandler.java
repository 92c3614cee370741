/*
 * Installs one shared instance as the default uncaught-exception handler and remembers the handler
 * it replaces. On a crash it first writes a log file under the app's files directory, then passes
 * the same exception to that earlier handler. initCrashHandler must run before a crash can be
 * logged, since saveLog needs the stored context.
 */
package com.jalvevo.enforcement.app;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Uncaught-exception handler: writes the stack trace with the device and time to
 * files/crash/crash-<time>.log, then hands the exception to the previous handler.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();
    /**
     * The handler in place before this one. It may be null, and then nothing runs after the log is
     * written.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * The application context, not the caller's, so an activity is not held after it ends.
     */
    private Context context;

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void initCrashHandler(Context context) {
        this.context = context.getApplicationContext();
        // Skips a repeat call. Otherwise the instance would save itself as the earlier handler and
        // keep calling itself.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Writes the log first, because the earlier handler usually ends the process.
        saveLog(thread, ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }

    private void saveLog(Thread thread, Throwable ex) {
        // The time has one-second resolution. Two crashes in the same second write to the same
        // file name, and the second overwrites the first.
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA).format(new Date());
        File dir = new File(context.getFilesDir(), "crash");
        // If the directory is missing and cannot be made, the log is dropped and nothing is
        // written.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // try-with-resources closes the writer even when a write fails. FileWriter replaces any
        // file of the same name.
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(dir, "crash-" + time + ".log")))) {
            writer.println("time: " + time);
            writer.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE);
            writer.println("thread: " + thread.getName());
            ex.printStackTrace(writer);
        } catch (Exception e) {
            Log.e(TAG, "crash log not written", e);
        }
    }
}
