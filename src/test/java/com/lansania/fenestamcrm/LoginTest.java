/*
 * Covers LoginActivity against the stub server. The tests cover a sign-in that stores the user's
 * name and project code, and three refusals with their alert texts. They also check that a
 * server_url typed in SettingPreference is used by the next sign-in. The rest cover an unreachable
 * server, an older app version, a version check whose connection is dropped, the location poll's
 * lifetime, and the prompt when location is off.
 */
package com.lansania.fenestamcrm;

import static com.lansania.fenestamcrm.TestSupport.alertTitle;
import static com.lansania.fenestamcrm.TestSupport.slAlertText;
import static com.lansania.fenestamcrm.TestSupport.stubSaid;
import static com.lansania.fenestamcrm.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.provider.Settings;
import android.widget.EditText;

import com.lansania.utility.DataManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/** Jobs 2 to 4: the login screen's checks, sign in and the server_url setting. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void pointAtStandIn() throws Exception {
        // Runs before every test. Tests that need a different server overwrite Config.API_BASE_URL
        // after this.
        TestSupport.useStub(app);
    }

    private static void clickOn(AlertDialog dialog, int which) {
        // The button click posts the dialog's handler, and idling the main looper runs it before
        // the caller asserts.
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInWithProjectOpensTheMainScreenWithTheUser() throws Exception {
        ChoiseActivity main = TestSupport.signIn("meena", "meena&123");
        // The request must have carried username=meena. The returned user then sits in DataManager
        // with name Meena Shah and project code 102.
        until(() -> stubSaid("MBLogin", "username=meena"));
        assertEquals("Meena Shah", DataManager.getInstance().getLoginUserDirector().getNAME());
        assertEquals("102", DataManager.getInstance().getLoginUserDirector().getPROJECTCODE());
        assertEquals(ChoiseActivity.class, main.getClass());
    }

    @Test
    public void signInRefusals() throws Exception {
        // A blank field is refused at once, with no waiting. The next two refusals come back from
        // the server, so their alerts arrive later and need until.
        TestSupport.typeAndSignIn("", "x");
        assertEquals("Any Field should not be blank.", slAlertText());

        TestSupport.typeAndSignIn("ravi", "wrong");
        until(() -> "Invalid username or password".equals(slAlertText()));

        // Valid credentials without app access get their own message, distinct from a wrong
        // password.
        TestSupport.typeAndSignIn("sunil", "sunil123");
        until(() -> "Login Information is correct but you are not authorized for app".equals(slAlertText()));
    }

    @Test
    public void settingsScreenStoresTheServerUrlTheNextCallUses() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The options menu item must open SettingPreference, and the intent it fired is reused to
        // build that activity.
        assertTrue(shadowOf(login).clickMenuItem(R.id.action_settings));
        Intent settingsIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(SettingPreference.class.getName(), settingsIntent.getComponent().getClassName());

        SettingPreference settings = Robolectric.buildActivity(SettingPreference.class, settingsIntent).setup().get();
        EditTextPreference serverUrl = (EditTextPreference) settings.findPreference("server_url");
        // setText on an EditTextPreference persists server_url to the default shared preferences,
        // where getPreferenceForKey reads it.
        serverUrl.setText(TestSupport.stubBase() + "via-settings/");

        ((EditText) login.findViewById(R.id.emailEditdda)).setText("ravi");
        ((EditText) login.findViewById(R.id.passwordEditdda)).setText("ravi123");
        login.findViewById(R.id.signinBtn).performClick();
        // LoginActivity was built before the change, yet the request goes to via-settings/MBLogin.
        // So the base URL is read when the call is made.
        until(() -> stubSaid("GET /via-settings/MBLogin"));
    }

    @Test
    public void unreachableServerShowsApiErrorWhoseOkClosesTheApp() throws Exception {
        // Binding a ServerSocket on port 0 gets a free local port. Closing it right away leaves
        // nothing listening there, so connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            LoginActivity.Config.API_BASE_URL = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The failed server check shows an alert titled API Error, and its positive button must
        // finish the activity.
        until(() -> "API Error".equals(alertTitle()));
        clickOn(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(login.isFinishing());
    }

    @Test
    public void olderAppVersionShowsTheUpdateDialog() throws Exception {
        // An installed version name of 1.0 makes the check send appVersion=1.0. The stub answers
        // with Status 201, and the update dialog follows.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0";
        Robolectric.buildActivity(LoginActivity.class).setup();
        until(() -> "An Update is Available".equals(alertTitle()));
        until(() -> stubSaid("App_Version_Check", "appVersion=1.0", "\"Status\":201"));
    }

    @Test
    public void versionCheckNetworkErrorShowsAToast() throws Exception {
        // answers the server check (HEAD), then drops every other connection unanswered
        ServerSocket server = new ServerSocket(0);
        // Reads the first four bytes of each connection. Only a request starting with HEAD gets a
        // 200 reply, and every socket is closed after handling.
        Thread thread = new Thread(() -> {
            try {
                while (true) {
                    try (Socket socket = server.accept()) {
                        byte[] head = new byte[4];
                        if (socket.getInputStream().read(head) == 4 && new String(head, StandardCharsets.US_ASCII).equals("HEAD")) {
                            OutputStream out = socket.getOutputStream();
                            out.write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                            out.flush();
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        });
        // A daemon thread cannot keep the test JVM alive after the test ends.
        thread.setDaemon(true);
        thread.start();
        LoginActivity.Config.API_BASE_URL = "http://127.0.0.1:" + server.getLocalPort() + "/";
        try {
            Robolectric.buildActivity(LoginActivity.class).setup();
            // The dropped version-check connection must end in this exact toast text.
            until(() -> "Network error occurred. Please check your connection and try again.".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.close();
        }
    }

    @Test
    public void locationPollEndsWithTheLoginScreen() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        // After 300 ms a location poll is still queued, and destroying the activity must remove
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(TestSupport.pollPending(LoginActivity.class));
        controller.pause().stop().destroy();
        assertFalse(TestSupport.pollPending(LoginActivity.class));
    }

    @Test
    public void locationOffAsksToTurnItOn() throws Exception {
        // With location disabled, the prompt appears during setup without any idling.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please TURN ON your location!!", alertTitle());
        // The positive button opens the system location source settings.
        clickOn(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(login).getNextStartedActivity().getAction());
    }
}
