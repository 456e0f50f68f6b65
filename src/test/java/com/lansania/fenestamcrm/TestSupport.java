package com.lansania.fenestamcrm;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Starts the web service stand-in (stubs/MeasurementService.java) once per test JVM on a free
 * loopback port, collects what it prints, and points the app's settings at it.
 */
public final class TestSupport {
    private static final List<String> stubOutput = new CopyOnWriteArrayList<>();
    private static int port;

    public static synchronized String stubBase() throws Exception {
        if (port == 0) {
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            Process stub = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                    "stubs/MeasurementService.java", String.valueOf(port))
                    .directory(new File(System.getProperty("user.dir"))).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
            BufferedReader reader = new BufferedReader(new InputStreamReader(stub.getInputStream()));
            String line = reader.readLine();
            if (line == null || !line.startsWith("listening"))
                throw new IllegalStateException("stub did not start: " + line);
            Thread pump = new Thread(() -> {
                try {
                    for (String l; (l = reader.readLine()) != null; )
                        stubOutput.add(l);
                } catch (Exception ignored) {
                }
            });
            pump.setDaemon(true);
            pump.start();
        }
        return "http://127.0.0.1:" + port + "/";
    }

    /** Points both of the app's settings at the stand-in: the login checks and server_url. */
    public static void useStub(Context context) throws Exception {
        LoginActivity.Config.API_BASE_URL = stubBase();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("server_url", stubBase() + "turnkey/MyService.asmx/").commit();
    }

    /** Whether the stand-in printed a line holding all the given parts. */
    public static boolean stubSaid(String... parts) {
        for (String line : stubOutput) {
            boolean all = true;
            for (String part : parts)
                all &= line.contains(part);
            if (all)
                return true;
        }
        return false;
    }

    /** Runs the main looper until the condition holds (background work and the stand-in answer). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean())
                return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in time");
    }

    /** Opens LoginActivity against the stand-in, types the credentials and presses Sign in. */
    public static LoginActivity typeAndSignIn(String username, String password) throws Exception {
        useStub(RuntimeEnvironment.getApplication());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEditdda)).setText(username);
        ((EditText) login.findViewById(R.id.passwordEditdda)).setText(password);
        login.findViewById(R.id.signinBtn).performClick();
        return login;
    }

    /** A real sign-in: picks the project in the Select Project dialog and opens the main screen. */
    public static ChoiseActivity signIn(String username, String password) throws Exception {
        LoginActivity login = typeAndSignIn(username, password);
        until(() -> "Select Project".equals(alertTitle()));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(ChoiseActivity.class, next).setup().get();
    }

    /** Title of the latest AlertDialog.Builder dialog, or null. */
    public static String alertTitle() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null || shadowOf(dialog).getTitle() == null ? null : shadowOf(dialog).getTitle().toString();
    }

    /** Message of the latest SLAlertDialog, or null. */
    public static String slAlertText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.messageTxt);
        return message == null ? null : message.getText().toString();
    }

    /** Whether the main looper holds a pending runnable of the given class's inner classes. */
    public static boolean pollPending(Class<?> owner) throws Exception {
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        for (Message m = (Message) head.get(Looper.getMainLooper().getQueue()); m != null; m = (Message) next.get(m))
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(owner.getName() + "$"))
                return true;
        return false;
    }
}
