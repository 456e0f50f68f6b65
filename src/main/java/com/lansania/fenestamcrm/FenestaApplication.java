/*
 * Installs an AltaExceptionHandler, built with this application, as the default handler for
 * uncaught exceptions when the process starts.
 */
package com.lansania.fenestamcrm;

import android.app.Application;

import com.lansania.utility.AltaExceptionHandler;

public class FenestaApplication extends Application{
    @Override
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new AltaExceptionHandler(this));
    }
}
