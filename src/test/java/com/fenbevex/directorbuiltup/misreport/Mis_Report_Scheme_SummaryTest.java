/*
 * Tests the MIS scheme summary screen, whose spinner lists a company's schemes for a user. Show
 * lists the chosen scheme's rows with an average rate and a total agreement cost. A dropped
 * network only gives a warning and the screen stays open, while a scheme with no rows or a user
 * with no schemes gives a toast and the screen closes. open and show wrap the asynchronous loads,
 * each waiting for either new data or the activity finishing, so a test that expects the screen to
 * close does not wait forever.
 */
package com.fenbevex.directorbuiltup.misreport;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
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
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Mis_Report_Scheme_SummaryTest {

    /**
     * A schemes value of 0 skips the count check, for a screen expected to close, whose spinner
     * may never get an adapter.
     */
    private static Activity open(String compId, String username, int schemes) {
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), Mis_Report_Scheme_Summary.class)
                .putExtra("CompId", compId).putExtra("username", username).putExtra("SchemeId", "1")
                .putExtra("SchemeName", "");
        Activity mis = Robolectric.buildActivity(Mis_Report_Scheme_Summary.class, extras).setup().get();
        Spinner spinner = (Spinner) mis.findViewById(R.id.spinScheme);
        StubServer.idleUntil(() -> mis.isFinishing() || spinner.getAdapter() != null);
        if (schemes > 0) {
            assertEquals(schemes, spinner.getAdapter().getCount());
        }
        return mis;
    }

    /** Picks the spinner's scheme at position, presses Show and waits for a new list or the screen to close. */
    private static ListView show(Activity mis, int position) {
        ((Spinner) mis.findViewById(R.id.spinScheme)).setSelection(position);
        shadowOf(mis.getMainLooper()).idle();
        ListView list = (ListView) mis.findViewById(android.R.id.list);
        // The old adapter is kept so the wait can tell a fresh load from the last one; the
        // comparison is by identity, so each Show must set a new adapter.
        ListAdapter before = list.getAdapter();
        mis.findViewById(R.id.btnShow).performClick();
        StubServer.idleUntil(() -> mis.isFinishing() || list.getAdapter() != before);
        return list;
    }

    private static String text(Activity mis, int id) {
        return ((TextView) mis.findViewById(id)).getText().toString();
    }

    @Test
    public void showListsOnlyTheChosenSchemesRowsAndTotals() {
        StubServer.signIn("BuiltUpServer");
        Activity mis = open("1", "admin", 2);
        // Position 0 gives three rows, and the totals are read from header views that change with
        // each Show.
        assertEquals(3, show(mis, 0).getAdapter().getCount());
        assertEquals("Average with infra : 6559.0", text(mis, R.id.txt_avginfra));
        assertEquals("The Total Agreement Cost:10Cr", text(mis, R.id.txt_totalagreementcost));

        ListView list = show(mis, 1);
        assertEquals(2, list.getAdapter().getCount());
        // getView with a null convertView inflates a new row so its building label can be read.
        TextView building = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.building);
        assertEquals("Building : Tower 1", building.getText().toString());
        assertEquals("Average with infra : 5838.0", text(mis, R.id.txt_avginfra));
        assertEquals("The Total Agreement Cost:5Cr", text(mis, R.id.txt_totalagreementcost));

        // the network lost before Show's load, or before the schemes' load: a warning, and the screen stays
        StubServer.networkDropsDuring(mis.findViewById(R.id.btnShow)::performClick);
        assertEquals(false, mis.isFinishing());
        // A one-element array lets the lambda hand the rebuilt activity back out; the rebuild
        // reuses the first screen's intent, so only the dropped network differs.
        Activity[] again = new Activity[1];
        StubServer.networkDropsDuring(() -> again[0] = Robolectric.buildActivity(Mis_Report_Scheme_Summary.class, mis.getIntent()).setup().get());
        assertEquals(false, again[0].isFinishing());
    }

    @Test
    public void schemeWithNoRowsOrUserWithNoSchemesShowsNoneAndCloses() {
        StubServer.signIn("SunriseBuilders");
        Activity mis = open("2", "admin", 3);
        // Position 2 is the third scheme of the second catalog, which has no rows: the adapter
        // stays null, a toast is shown and the screen finishes.
        assertNull(show(mis, 2).getAdapter());
        assertEquals("No company to display", ShadowToast.getTextOfLatestToast());
        assertEquals(true, mis.isFinishing());

        // Clearing the toast record stops the first toast from satisfying the next assertion.
        ShadowToast.reset();
        // This user has no schemes, so open is told to skip the count check and the screen is
        // expected to finish on its own.
        mis = open("2", "nobody", 0);
        assertEquals(true, mis.isFinishing());
        assertEquals("No company to display", ShadowToast.getTextOfLatestToast());
    }
}
