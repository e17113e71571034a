/*
 * Exercises the receipt summary screen: before each test it opens with company and scheme extras,
 * then the test picks a building and a wing from spinners that fill in the background, sets the
 * two date fields through their pickers and presses show. show records the current adapter and
 * waits for a different adapter with laid-out rows, so each press is seen as a new result and not
 * the old list. The test then switches building and finally searches a range with no receipts,
 * which must toast and leave the list empty.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.fenbevex.directorbuiltup.StubServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Summary Receipt (drawer 99) of scheme 1: approved receipts of a building's wing between two dates. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptSummaryTest {
    /**
     * Shared by the helpers and rebuilt before each test, so no state carries over between tests.
     */
    private ReceiptSummary screen;

    @Before
    public void open() {
        StubServer.signIn("BuiltUpServer");
        screen = Robolectric.buildActivity(ReceiptSummary.class, new Intent(RuntimeEnvironment.getApplication(),
                ReceiptSummary.class).putExtra("CompId", "1").putExtra("schemeId", "1")).setup().get();
    }

    @Test
    public void showsTheWingsReceiptsThenAnotherBuildingsThenNone() {
        Spinner buildings = (Spinner) screen.findViewById(R.id.spn_Buildingno);
        Spinner wings = (Spinner) screen.findViewById(R.id.spn_wingno);
        // The spinner is filled by a background load; three entries put Building 1 at position 1
        // and Building 2 at position 2.
        idleUntil(() -> buildings.getCount() == 3);
        select(buildings, 1); // Building 1
        // The wing spinner fills only after a building is chosen, so the test waits before
        // selecting in it.
        idleUntil(() -> wings.getCount() == 3);
        select(wings, 1); // wing A
        // The month counts from zero, so month 10 appears as 11 in the field, as the next
        // assertion checks.
        pick(R.id.et_frm, 2026, 10, 1);
        pick(R.id.et_to, 2026, 11, 31);
        assertEquals("1/11/2026", ((TextView) screen.findViewById(R.id.et_frm)).getText().toString());
        RecyclerView list = show();
        // The adapter holds six receipts, while the row checks below read only the first laid-out
        // row.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals("1016", text(list, R.id.txt_ReceiptNoo));
        assertEquals("09/11/2026", text(list, R.id.txt_sumDate));
        assertEquals("716625", text(list, R.id.txt_sumAmount));

        select(buildings, 2); // Building 2: the wing A id of Building 1 is not sent with it (S9)
        // Choosing the other building refills the wing spinner with two entries, and show is
        // pressed again without a new wing selection.
        idleUntil(() -> wings.getCount() == 2);
        assertEquals(1, show().getAdapter().getItemCount());
        // show returns the same RecyclerView, so list still points at the refreshed rows.
        assertEquals("1113", text(list, R.id.txt_ReceiptNoo));

        pick(R.id.et_frm, 2020, 0, 1);
        pick(R.id.et_to, 2020, 0, 31);
        // Clicks directly instead of through show, since an empty result need not lay out any
        // child and show would wait until it timed out.
        screen.findViewById(R.id.btn_showsalerpt).performClick();
        idleUntil(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.list_showrpt)).getChildCount()); // no stale rows (S8)
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // setSelection delivers its selection callback through the main looper; idling runs it, so
        // the spinner's listener has fired before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pick(int field, int year, int month, int day) {
        StubServer.pickDate(screen.findViewById(field), year, month, day);
    }

    private RecyclerView show() {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_showrpt);
        // Kept so the wait below can tell a new adapter from the one already shown.
        RecyclerView.Adapter before = list.getAdapter();
        screen.findViewById(R.id.btn_showsalerpt).performClick();
        // Both parts are needed: a new adapter marks a fresh answer, and a laid-out child lets
        // text read row 0.
        idleUntil(() -> list.getAdapter() != before && list.getChildCount() > 0);
        return list;
    }

    /**
     * Reads only the first attached row.
     */
    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
