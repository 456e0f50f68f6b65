package com.lansania.fenestamcrm;

import static com.lansania.fenestamcrm.TestSupport.slAlertText;
import static com.lansania.fenestamcrm.TestSupport.stubSaid;
import static com.lansania.fenestamcrm.TestSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lansania.user.SteelFargment;
import com.lansania.user.TurnkeyFrag;

import org.junit.Test;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 6 to 8: MB filling, steel entry and turnkey stage update, each opened from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementTest {

    private static ChoiseActivity open(String username, String password, int position) throws Exception {
        ChoiseActivity main = TestSupport.signIn(username, password);
        if (position > 0) {
            ListView list = main.findViewById(R.id.left_drawer_list);
            list.performItemClick(null, position, position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    private static Spinner spinner(ChoiseActivity main, int id) {
        return main.findViewById(id);
    }

    private static void type(ChoiseActivity main, int id, String text) {
        ((EditText) main.findViewById(id)).setText(text);
    }

    private static String text(ChoiseActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
    }

    private static void save(ChoiseActivity main) {
        main.findViewById(R.id.mbSaveBtn).performClick();
    }

    /** Waits until the item spinner holds items and the sub-item spinner holds sub-items. */
    private static void waitForLists(ChoiseActivity main) throws InterruptedException {
        until(() -> spinner(main, R.id.spinnerItem).getAdapter() != null && spinner(main, R.id.qtySubITEMEdit1).getAdapter() != null);
    }

    private static void lookUp(ChoiseActivity main, String rowId) {
        type(main, R.id.custLocationNameEdit, rowId);
        main.findViewById(R.id.show_detail).performClick();
    }

    @Test
    public void mbFillingComputesTheTotalAndSavesTheRecord() throws Exception {
        ChoiseActivity main = open("ravi", "ravi123", 0);
        LinearLayout rows = main.findViewById(R.id.leadDetailLayoutmb);
        assertEquals(3, rows.getChildCount());
        assertEquals("Ring Road Flyover", ((TextView) rows.getChildAt(0).findViewById(R.id.text2)).getText().toString());
        assertEquals("AGR/2024/17", ((TextView) rows.getChildAt(1).findViewById(R.id.text2)).getText().toString());
        assertEquals("Metro Builders", ((TextView) rows.getChildAt(2).findViewById(R.id.text2)).getText().toString());

        waitForLists(main);
        assertEquals(2, spinner(main, R.id.spinnerItem).getAdapter().getCount());
        until(() -> text(main, R.id.qtyUnitEdit5).equals("Cu M"));
        assertEquals("EW-01", spinner(main, R.id.qtySubITEMEdit1).getSelectedItem());

        spinner(main, R.id.spinnerItem).setSelection(1);
        until(() -> "ST-01".equals(spinner(main, R.id.qtySubITEMEdit1).getSelectedItem()) && text(main, R.id.qtyUnitEdit5).equals("Kg"));

        type(main, R.id.qtyLengthEdit5, "1.234");
        type(main, R.id.qtyBreathEdit5, "2");
        type(main, R.id.snEdit, "3");
        touch(main.findViewById(R.id.qtyTotEdit5));
        assertEquals("7.4", text(main, R.id.qtyTotEdit5));
        type(main, R.id.qtyLengthEdit5, "2.5");
        assertEquals("", text(main, R.id.qtyTotEdit5));
        touch(main.findViewById(R.id.qtyTotEdit5));
        assertEquals("15.0", text(main, R.id.qtyTotEdit5));

        type(main, R.id.custLocationNameEdit, "Pier 4 & 5 footing");
        save(main);
        until(() -> "You successfully added new record".equals(slAlertText()));
        until(() -> stubSaid("stored MBFilling_Save1", "Location=Pier 4 & 5 footing", "Numbers=3", "Length=2.5", "Breadth=2",
                "TotalWorkDone=15.0", "itmeid=5", "subitemcode=ST-01", "CreatedBy=R1", "projectcode=101", "unit=Kg"));
        assertEquals("", text(main, R.id.snEdit));
        assertEquals("", text(main, R.id.qtyLengthEdit5));
        assertEquals("", text(main, R.id.qtyTotEdit5));
    }

    @Test
    public void steelEntryOffersOnlyItem5AndSavesTheRecord() throws Exception {
        ChoiseActivity main = open("ravi", "ravi123", 1);
        waitForLists(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.outerLayout).getVisibility());
        assertEquals(1, spinner(main, R.id.spinnerItem).getAdapter().getCount());
        assertEquals("Reinforcement Steel", spinner(main, R.id.spinnerItem).getSelectedItem());
        Spinner dia = spinner(main, R.id.diaEdit1);
        assertEquals(8, dia.getAdapter().getCount());
        assertEquals("32", dia.getAdapter().getItem(7));
        until(() -> "ST-01".equals(spinner(main, R.id.qtySubITEMEdit1).getSelectedItem()));

        type(main, R.id.qtyLengthEdit5, "12.5");
        type(main, R.id.snEdit, "4");
        type(main, R.id.snEdit2, "2");
        touch(main.findViewById(R.id.qtyTotEdit5));
        assertEquals("100.0", text(main, R.id.qtyTotEdit5));
        type(main, R.id.snEdit2, "3");
        assertEquals("", text(main, R.id.qtyTotEdit5));
        touch(main.findViewById(R.id.qtyTotEdit5));
        assertEquals("150.0", text(main, R.id.qtyTotEdit5));

        dia.setSelection(3);
        type(main, R.id.custLocationNameEdit, "Pier 4");
        type(main, R.id.discriptionEdit, "Main bars");
        save(main);
        until(() -> "You successfully added new record".equals(slAlertText()));
        until(() -> stubSaid("stored Steel_Save", "Location=Pier 4", "Numbers=4", "Numbers2=3", "Length=12.5", "TotalWorkDone=150.0",
                "itmeid=5", "subitemcode=ST-01", "Description=Main bars", "projectcode=101", "Dia=16"));
        assertEquals("", text(main, R.id.qtyLengthEdit5));
        assertEquals("", text(main, R.id.discriptionEdit));
    }

    @Test
    public void itemWithoutSubItemsCannotBeSavedWithTheLastOnesCode() throws Exception {
        ChoiseActivity main = open("meena", "meena&123", 0);
        waitForLists(main);
        until(() -> "EW-01".equals(spinner(main, R.id.qtySubITEMEdit1).getSelectedItem()));
        spinner(main, R.id.spinnerItem).setSelection(2);
        until(() -> stubSaid("MBSubItemCode_all", "ItemId=8"));
        until(() -> spinner(main, R.id.qtySubITEMEdit1).getSelectedItem() == null && text(main, R.id.qtyUnitEdit5).isEmpty());
        type(main, R.id.snEdit, "2");
        touch(main.findViewById(R.id.qtyTotEdit5));
        type(main, R.id.custLocationNameEdit, "Hall walls");
        save(main);
        assertEquals("Any Field should not be blank.", slAlertText());
    }

    @Test
    public void steelSaveBeforeTheSubItemsLoadIsRefused() throws Exception {
        ChoiseActivity main = TestSupport.signIn("ravi", "ravi123");
        ((ListView) main.findViewById(R.id.left_drawer_list)).performItemClick(null, 1, 1);
        main.getSupportFragmentManager().executePendingTransactions();
        type(main, R.id.qtyLengthEdit5, "3");
        touch(main.findViewById(R.id.qtyTotEdit5));
        type(main, R.id.custLocationNameEdit, "Pier 2");
        save(main);
        assertEquals("Any Field should not be blank.", slAlertText());
    }

    @Test
    public void leavingSteelAndTurnkeyEndsTheirLocationPolls() throws Exception {
        ChoiseActivity main = open("ravi", "ravi123", 1);
        ListView list = main.findViewById(R.id.left_drawer_list);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(TestSupport.pollPending(SteelFargment.class));
        list.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(TestSupport.pollPending(SteelFargment.class));
        assertTrue(TestSupport.pollPending(TurnkeyFrag.class));
        list.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(TestSupport.pollPending(TurnkeyFrag.class));
    }

    @Test
    public void projectWithoutSteelItemShowsTheNoticeInsteadOfTheForm() throws Exception {
        ChoiseActivity main = open("meena", "meena&123", 1);
        until(() -> main.findViewById(R.id.outerLayout1).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.outerLayout).getVisibility());
    }

    @Test
    public void turnkeyStageUpdateShowsTheRowAndSavesTheBill() throws Exception {
        ChoiseActivity main = open("ravi", "ravi123", 2);
        lookUp(main, "9001");
        until(() -> main.findViewById(R.id.all_data_linear).getVisibility() == View.VISIBLE);
        assertEquals("Ring Road Flyover", text(main, R.id.discriptionEdit));
        assertEquals("Pier cap casting", text(main, R.id.qtyLengthEdit5));
        assertEquals("250000", text(main, R.id.workupto5));
        assertFalse(main.findViewById(R.id.workupto5).isEnabled());
        assertFalse(main.findViewById(R.id.custLocationNameEdit).isEnabled());
        assertEquals(View.GONE, main.findViewById(R.id.show_detail).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mbSaveBtn).getVisibility());

        type(main, R.id.edittext, "120000");
        type(main, R.id.qtyTotEdit5, "80000");
        save(main);
        until(() -> "You successfully added new record".equals(slAlertText()));
        until(() -> stubSaid("stored UpdateItem 9001", "\"grassuptothisbill_B\":\"120000\"", "\"grassuptopreviousebill_D\":\"80000\"", "\"modifiedby\":\"R1\""));
        assertEquals(View.GONE, main.findViewById(R.id.all_data_linear).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mbSaveBtn).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.show_detail).getVisibility());
        assertEquals("", text(main, R.id.custLocationNameEdit));
        assertTrue(main.findViewById(R.id.custLocationNameEdit).isEnabled());
    }

    @Test
    public void turnkeyLookupRefusesUnknownAndNonPayableRows() throws Exception {
        ChoiseActivity main = open("ravi", "ravi123", 2);
        lookUp(main, "");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(stubSaid("ItemRowID=}"));

        lookUp(main, "9999");
        until(() -> "Item does not found".equals(slAlertText()));
        lookUp(main, "9002");
        until(() -> "Item is Non-payable".equals(slAlertText()));
        assertEquals(View.GONE, main.findViewById(R.id.all_data_linear).getVisibility());
    }

    @Test
    public void blankFieldsAreRefused() throws Exception {
        ChoiseActivity main = open("ravi", "ravi123", 0);
        waitForLists(main);
        type(main, R.id.snEdit, "2");
        touch(main.findViewById(R.id.qtyTotEdit5));
        save(main);
        assertEquals("Any Field should not be blank.", slAlertText());
        assertFalse(stubSaid("stored MBFilling_Save1", "Numbers=2,"));

        ListView list = main.findViewById(R.id.left_drawer_list);
        list.performItemClick(null, 1, 1);
        waitForLists(main);
        type(main, R.id.custLocationNameEdit, "Pier 9");
        touch(main.findViewById(R.id.qtyTotEdit5));
        save(main);
        assertEquals("Any Field should not be blank.", slAlertText());

        list.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        lookUp(main, "9001");
        until(() -> main.findViewById(R.id.mbSaveBtn).getVisibility() == View.VISIBLE);
        type(main, R.id.edittext, "5000");
        save(main);
        assertEquals("Any Field should not be blank.", slAlertText());
    }
}
