/*
 * Signs in through TestSupport as a user whose drawer has three screens plus Logout, then drives
 * the main screen end to end. It checks the header, the user name and the first fragment, opens
 * and closes the drawer with the slider button, and switches fragments from the list. It then
 * checks that back sends the task away, and finally confirms logout, which must start
 * LoginActivity in a fresh task.
 */
package com.lansania.fenestamcrm;

import static com.lansania.fenestamcrm.TestSupport.slAlertText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.lansania.adapters.MDOMenu;
import com.lansania.user.SteelFargment;
import com.lansania.user.TurnkeyFrag;
import com.lansania.user.UsermbFillingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Job 5: the drawer main screen after a real sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ChoiseActivityTest {

    /**
     * Idling a second of main-looper time lets drawer animations run. computeScroll pushes the
     * drawer's settling one step further, and the last idle runs whatever that step scheduled.
     */
    private static void settle(ChoiseActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        main.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickEntry(ChoiseActivity main, int position) {
        ListView list = main.findViewById(R.id.left_drawer_list);
        // Row id equals position, as DrawerAdapter returns. Settling afterwards lets the drawer
        // finish closing before the caller asserts.
        list.performItemClick(list.getChildAt(position), position, position);
        settle(main);
    }

    private static Object fragmentShown(ChoiseActivity main) {
        // The fragment now in content_frame, or null if none is attached.
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void mainScreenDrawerNavigationBackAndLogout() throws Exception {
        ChoiseActivity main = TestSupport.signIn("ravi", "ravi123");
        DrawerLayout drawer = main.drawerLayout;
        View leftDrawer = main.findViewById(R.id.left_drawer);
        assertEquals("MB Filling", main.headerTitle.getText().toString());
        assertEquals("Ravi Kumar", ((TextView) main.findViewById(R.id.user_title)).getText().toString());
        assertTrue(fragmentShown(main) instanceof UsermbFillingFragment);

        ListView list = main.findViewById(R.id.left_drawer_list);
        String[] entries = {"MB Filling", "Steel", "Turnkey", "Logout"};
        // The adapter must hold exactly these four entries, in this order.
        assertEquals(entries.length, list.getAdapter().getCount());
        for (int i = 0; i < entries.length; i++)
            assertEquals(entries[i], ((MDOMenu) list.getAdapter().getItem(i)).getDisplayStr());

        main.findViewById(R.id.slider_button).performClick();
        settle(main);
        assertTrue(drawer.isDrawerOpen(leftDrawer));
        main.findViewById(R.id.slider_button).performClick();
        settle(main);
        // isDrawerVisible is stricter than isDrawerOpen, so a drawer left partly shown also fails.
        assertFalse(drawer.isDrawerVisible(leftDrawer));

        main.findViewById(R.id.slider_button).performClick();
        settle(main);
        clickEntry(main, 1);
        assertEquals("Steel", main.headerTitle.getText().toString());
        assertTrue(fragmentShown(main) instanceof SteelFargment);
        assertFalse(drawer.isDrawerVisible(leftDrawer));
        clickEntry(main, 2);
        assertEquals("Turnkey", main.headerTitle.getText().toString());
        assertTrue(fragmentShown(main) instanceof TurnkeyFrag);

        // After two picks the back stack holds one entry. Back still moves the task to the
        // background instead of popping, so Turnkey stays shown.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        main.onBackPressed();
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertTrue(fragmentShown(main) instanceof TurnkeyFrag);

        clickEntry(main, 3);
        // Logout asks for confirmation in the app's own alert, read through slAlertText, before
        // doing anything.
        assertEquals("Do you want to Logout.", slAlertText());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.okBtn).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Together the two flags clear the old task, so back from login cannot return to this
        // screen.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
