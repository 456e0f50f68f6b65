package com.lansania.utility;

import android.content.Context;

/**
 * Logs an uncaught exception's stack trace, then hands it on to the handler it replaced.
 */
public class AltaExceptionHandler implements Thread.UncaughtExceptionHandler {
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public AltaExceptionHandler(Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Utility.sendLogsToLogger(Utility.getStackTrace(throwable));
        if (defaultHandler != null)
            defaultHandler.uncaughtException(thread, throwable);
    }
}
