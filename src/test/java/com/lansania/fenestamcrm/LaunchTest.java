/*
 * Exercises the launch path. The launcher intent resolves to Splash, which shows its title and
 * footer and then opens LoginActivity and finishes, either after its delay or at once from the
 * start button. LoginActivity then runs its version check and a HEAD request against the stub
 * server. Leaving the splash early must start nothing, and with no network the splash offers
 * settings or exits.
 */
package com.lansania.fenestamcrm;

import static com.lansania.fenestamcrm.TestSupport.stubSaid;
import static com.lansania.fenestamcrm.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job 1, and the README's start command: the launcher starts Splash, which opens LoginActivity,
 * whose server and version checks then run against the web service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Resolved from the manifest, so each test starts Splash exactly as the home screen would.
     */
    private static Intent launcherIntent() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    @Test
    public void splashShowsItsTitlesThenOpensLoginAgainstTheStandIn() throws Exception {
        // Done before any activity is built, because LoginActivity calls the server during setup.
        TestSupport.useStub(RuntimeEnvironment.getApplication());
        Intent launch = launcherIntent();
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        TextView title = splash.findViewById(R.id.SplashTitle);
        assertEquals("Site Measurement", title.getText().toString());
        assertNotNull(title.getTypeface());
        assertNotNull(splash.findViewById(R.id.footerLine4));

        // Five seconds of looper time is enough to pass the splash delay; the test pins only that
        // upper bound, not the exact delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // until keeps retrying. The stub must first record a version check that sent
        // appVersion=1.1 and answered Status 200, and then a HEAD request to the root.
        until(() -> stubSaid("App_Version_Check", "appVersion=1.1", "\"Status\":200"));
        until(() -> stubSaid("HEAD /"));
        // A current version and a reachable server leave login open, with no alert and no toast.
        assertFalse(login.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void startButtonOpensLoginAtOnce() throws Exception {
        TestSupport.useStub(RuntimeEnvironment.getApplication());
        Splash splash = Robolectric.buildActivity(Splash.class, launcherIntent()).setup().get();
        splash.findViewById(R.id.start_app).performClick();
        // The button starts login synchronously, without idling the looper.
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // getNextStartedActivity already took the first start, so null here proves the timed start
        // did not fire after the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingTheSplashEarlyOpensNoLogin() throws Exception {
        TestSupport.useStub(RuntimeEnvironment.getApplication());
        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launcherIntent()).setup();
        controller.get().onBackPressed();
        // Back and full teardown both happen before the delay ends. Idling past it must then start
        // nothing, so the pending start goes with the splash.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void offlineSplashAsksToEnableTheNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the device look offline, so the splash shows its dialog
        // during setup.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class, launcherIntent()).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable network", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // Positive opens the general system settings, and negative then finishes the splash.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
