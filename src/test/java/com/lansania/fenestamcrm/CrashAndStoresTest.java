/*
 * Checks four things. The application installs AltaExceptionHandler, which logs a crash under
 * Logger before passing it on. A gallery result whose URI gives no cursor leaves BaseActivity
 * running. DatabaseHelper keeps one pending installation status per customer. PreferenceDataBase
 * keeps the stored login JSON apart from the login flag.
 */
package com.lansania.fenestamcrm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.lansania.database.DBInstallationStatus;
import com.lansania.database.DatabaseHelper;
import com.lansania.database.PreferenceDataBase;
import com.lansania.utility.AltaExceptionHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Jobs 9 and 10: crash logging and the local stores. */
@RunWith(RobolectricTestRunner.class)
public class CrashAndStoresTest {
    /**
     * The test application, which the first test requires to be FenestaApplication.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void uncaughtExceptionIsLoggedThenHandedOn() throws Exception {
        assertTrue(app instanceof FenestaApplication);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof AltaExceptionHandler);
        // Kept so the finally block restores the handler that was in place before this test.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> handedOn = new ArrayList<>();
        // The recorder is installed first. The next onCreate builds a new AltaExceptionHandler,
        // which captures the recorder as the handler to pass crashes on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        try {
            app.onCreate();
            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("measurement crash");
            });
            // join returns only after the thread has died, and by then its uncaught handler has
            // already run.
            crashing.start();
            crashing.join();
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // Exactly one recorded throwable shows the chain called the replaced handler once and did
        // not swallow the crash.
        assertEquals(1, handedOn.size());
        assertEquals("measurement crash", handedOn.get(0).getMessage());
        assertTrue(ShadowLog.getLogsForTag("Logger").stream().anyMatch(log -> log.msg.contains("IllegalStateException: measurement crash")));
    }

    @Test
    public void photoPickWithoutACursorReturnsWithoutAPhoto() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Request code 100 with a content URI whose query yields no cursor; the activity must
        // neither crash nor finish.
        activity.onActivityResult(100, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery.none/images/1")));
        assertFalse(activity.isFinishing());
    }

    private static DBInstallationStatus status(String customerId, String data) {
        // Every row uses the same endpoint name, so only the customer and the data differ.
        DBInstallationStatus status = new DBInstallationStatus();
        status.setCustomerId(customerId);
        status.setData(data);
        status.setUrl("UpdateInstallation");
        return status;
    }

    @Test
    public void databaseHelperKeepsOnePendingStatusPerCustomer() {
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        assertFalse(db.isTableHasData());
        // A return of 0 means a new row was added, and 1 means the existing row for that customer
        // was replaced. So C1's second save overwrites "first" with "second" and leaves C2 alone.
        assertEquals(0, db.saveAndUpdateInstallationStatus(status("C1", "first")));
        assertEquals(0, db.saveAndUpdateInstallationStatus(status("C2", "other")));
        assertEquals(1, db.saveAndUpdateInstallationStatus(status("C1", "second")));
        assertEquals("second", db.getPendingInstallationStatus("C1").getData());
        assertEquals("UpdateInstallation", db.getPendingInstallationStatus("C1").getUrl());
        // An unknown customer gives null rather than an empty status.
        assertNull(db.getPendingInstallationStatus("C9"));
        assertEquals(2, db.getAllPendingInstallationStatus().size());
        assertTrue(db.isTableHasData());
        // Removal returns the number of rows deleted: 1 the first time, 0 once C1 is already gone.
        assertEquals(1, db.removeInstallationStatus("C1"));
        assertEquals(0, db.removeInstallationStatus("C1"));
        assertEquals(1, db.getAllPendingInstallationStatus().size());
    }

    @Test
    public void preferenceDataBaseStoresAndClearsTheLoginUser() {
        PreferenceDataBase prefs = PreferenceDataBase.getInstance();
        // Before anything is stored, the user is not logged in, yet getLoginUser still returns an
        // object, just one with no first name.
        assertFalse(prefs.isLogin(app));
        assertNull(prefs.getLoginUser(app).getFirstName());
        prefs.storeLoginUser(app, "{\"firstName\":\"Ravi\"}", true);
        assertTrue(prefs.isLogin(app));
        assertEquals("Ravi", prefs.getLoginUser(app).getFirstName());
        assertTrue(prefs.hasDataInSharedPrefrence(app, PreferenceDataBase.LOGIN_DATA));
        // Storing null with false clears only the login flag. The saved user JSON survives, as the
        // next assertion shows.
        prefs.storeLoginUser(app, null, false);
        assertFalse(prefs.isLogin(app));
        assertEquals("Ravi", prefs.getLoginUser(app).getFirstName());
        // crearAll removes LOGIN_DATA as well.
        prefs.crearAll(app);
        assertFalse(prefs.hasDataInSharedPrefrence(app, PreferenceDataBase.LOGIN_DATA));
    }
}
