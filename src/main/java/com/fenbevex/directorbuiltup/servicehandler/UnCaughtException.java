package com.fenbevex.directorbuiltup.servicehandler;

import android.app.Activity;
import android.util.Log;

/**
 * Logs a crash of the given screen, then hands it on to the handler that was the default before
 * any of these, so the process still ends as usual.
 */
public class UnCaughtException implements Thread.UncaughtExceptionHandler {

    private final Activity activity;
    private final Thread.UncaughtExceptionHandler previous;

    public UnCaughtException(Activity activity) {
        this.activity = activity;
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        // Every screen installs a new one; skipping ours keeps one hand-on instead of a chain.
        previous = current instanceof UnCaughtException ? ((UnCaughtException) current).previous : current;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e("UnCaughtException", "Crash in " + activity.getClass().getSimpleName(), ex);
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
