/*
 * Drives the walk-ins-between-dates screen. open signs in and builds the screen for a company with
 * fixed scheme and user extras. loaded waits until both spinners have adapters and then sets the
 * from and to dates through their pickers. getWalkins presses the load button and waits for a
 * different list adapter. The tests cover filtering by scheme and user, a search with no match, a
 * company with no data, dropping the user filter, rotation, and loads made while the network is
 * down.
 */
package com.fenbevex.directorbuiltup.walkins;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Walk-ins between dates, through the stub service (company 1, catalog BuiltUpServer). */
@RunWith(RobolectricTestRunner.class)
public class WalkinsBetweenDatesTest {

    private static ActivityController<WalkinsBetweenDates> open(String compId) {
        StubServer.signIn("BuiltUpServer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalkinsBetweenDates.class).putExtra("CompId", compId)
                .putExtra("SchemeId", "1").putExtra("username", "admin").putExtra("SchemeName", "Ganesh Heights");
        return Robolectric.buildActivity(WalkinsBetweenDates.class, intent).setup();
    }

    /** Opens the screen, waits for both spinners and sets the dates to 1-16 December 2026 with the pickers. */
    private static WalkinsBetweenDates loaded(ActivityController<WalkinsBetweenDates> controller) {
        WalkinsBetweenDates a = controller.get();
        // Both spinners are filled by separate asynchronous loads. Setting a selection before its
        // adapter exists would have nothing to select.
        StubServer.idleUntil(() -> spinner(a, R.id.spinScheme).getAdapter() != null && spinner(a, R.id.spinUser).getAdapter() != null);
        pick(a, R.id.wetFromDate, 1);
        pick(a, R.id.wetToDate, 16);
        return a;
    }

    private static void pick(Activity a, int field, int day) {
        // Month 11 is December, because DatePicker and java.util.Calendar count months from 0.
        StubServer.pickDate(a.findViewById(field), 2026, 11, day);
    }

    private static Spinner spinner(Activity a, int id) {
        return (Spinner) a.findViewById(id);
    }

    private static ListView getWalkins(Activity a) {
        ListView list = (ListView) a.findViewById(android.R.id.list);
        // The comparison is by identity, so the wait ends only when the screen sets another
        // adapter object than the one before the press. A load that set no new adapter, or none at
        // all, would keep it waiting.
        Object before = list.getAdapter();
        a.findViewById(R.id.btnGetWalkins).performClick();
        StubServer.idleUntil(() -> list.getAdapter() != before);
        return list;
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void walkinsOfTheChosenSchemeAndFirstUserAreNumberedFromOne() {
        WalkinsBetweenDates a = loaded(open("1"));
        // Index 0 of both spinners is the no-choice entry.
        spinner(a, R.id.spinScheme).setSelection(1); // Ganesh Heights
        spinner(a, R.id.spinUser).setSelection(1); // priya, the first user after "--Select--"
        // Spinner delivers onItemSelected through the main looper, so idling it runs the selection
        // callbacks before the load.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = getWalkins(a);
        assertEquals(3, list.getAdapter().getCount());
        for (int row = 0; row < 3; row++) {
            // Sr. No counts from 1 in row order, which is 1, 2 and 3 for the three rows.
            assertEquals("Sr. No:- " + (row + 1), text(list, row, R.id.SrNo));
            assertEquals("Created By:- priya", text(list, row, R.id.wCustCreatedBy));
        }
        assertEquals("Customer Name:- Lata Hegde", text(list, 2, R.id.wCustName));
    }

    @Test
    public void aSearchThatMatchesNobodyShowsNoRecords() {
        WalkinsBetweenDates a = loaded(open("1"));
        // With no spinner choice, the date range alone gives 13 walk-ins.
        assertEquals(13, getWalkins(a).getAdapter().getCount()); // then a search with none leaves no rows
        ((EditText) a.findViewById(R.id.edt_walkinsdetails_search)).setText("nobody by this name");
        a.findViewById(R.id.btnGetWalkins).performClick();
        // The click is made directly rather than through getWalkins, because the wait here is for
        // the toast. Afterwards the list must have no adapter at all, rather than an empty one.
        StubServer.idleUntil(() -> ShadowToast.showedToast("No Records To Display"));
        assertNull(((ListView) a.findViewById(android.R.id.list)).getAdapter());
    }

    @Test
    public void aCompanyWithNoSchemesOrUsersSaysSoAndCloseItsDialogs() {
        // Company 99 has neither schemes nor users. Both toasts must appear, and every dialog
        // shown during the loads must be closed.
        open("99");
        StubServer.idleUntil(() -> ShadowToast.showedToast("No Scheme to display") && ShadowToast.showedToast("No User to display"));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void selectAgainDropsTheUserFilterAndRotationKeepsTheScreen() {
        ActivityController<WalkinsBetweenDates> controller = open("1");
        WalkinsBetweenDates a = loaded(controller);
        spinner(a, R.id.spinScheme).setSelection(1);
        spinner(a, R.id.spinUser).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Going back to index 0 drops the user filter. The scheme then gives 7 walk-ins, against 3
        // for priya alone.
        spinner(a, R.id.spinUser).setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, getWalkins(a).getAdapter().getCount()); // every user's walk-ins at Ganesh Heights

        // Keeps the scheme adapter, so that a reload after the rotation shows up as a new adapter
        // object.
        Object schemes = spinner(a, R.id.spinScheme).getAdapter();
        Configuration landscape = new Configuration(a.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The screen keeps its instance through the change, yet it must still reload its scheme
        // list.
        assertSame(a, controller.get());
        StubServer.idleUntil(() -> spinner(a, R.id.spinScheme).getAdapter() != schemes);
    }

    @Test
    public void aNetworkLostBeforeALoadSaysNotThatThereIsNone() {
        // The first open is made while the network is down, and its screen is not used again. The
        // second open loads normally, and then its button is pressed while the network is down.
        // None of the three nothing-found toasts may show after either drop.
        StubServer.networkDropsDuring(() -> open("1"));
        WalkinsBetweenDates a = loaded(open("1"));
        StubServer.networkDropsDuring(a.findViewById(R.id.btnGetWalkins)::performClick);
        for (String none : new String[] {"No Scheme to display", "No User to display", "No Records To Display"}) {
            assertFalse(none, ShadowToast.showedToast(none));
        }
    }
}
