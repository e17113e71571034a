/*
 * Drives the dated enquiry summary screen end to end against the stub service. It picks a unit
 * type and a date range, checks the walk-in count and rows, follows the first row to the customer
 * details screen and checks each field there. It then repeats the search with an empty range and
 * with the network dropped. The same screen and list are reused across all three searches, so
 * later assertions read whatever adapter the previous search left behind.
 */
package com.calbevex.directorbuiltup.enquirysummary;

import android.app.Activity;
import android.content.Intent;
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
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Enquiry summary between dates and one customer's details, through the stub service (catalog BuiltUpServer). */
@RunWith(RobolectricTestRunner.class)
public class Enquiry_Summary_ByDatesTest {

    /**
     * StubServer.pickDate takes a zero-based month, so every call here picks a day in December
     * 2026 and only the day varies.
     */
    private static void pick(Activity a, int field, int day) {
        StubServer.pickDate(a.findViewById(field), 2026, 11, day);
    }

    @Test
    public void showListsTheEnquiriesOfTheChosenUnitTypeAndATapShowsTheCustomer() {
        StubServer.signIn("BuiltUpServer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Enquiry_Summary_ByDates.class).putExtra("CompId", "1")
                .putExtra("SchemeId", "1").putExtra("username", "admin").putExtra("SchemeName", "Ganesh Heights");
        Enquiry_Summary_ByDates a = Robolectric.buildActivity(Enquiry_Summary_ByDates.class, intent).setup().get();
        Spinner unitType = (Spinner) a.findViewById(R.id.spinner_UnitType);
        // Waits for the unit-type adapter so that setSelection has rows to land on.
        StubServer.idleUntil(() -> unitType.getAdapter() != null);
        unitType.setSelection(2); // "2 BHK" (position 0 is the blank "any" row)
        pick(a, R.id.fromdate_ES, 1);
        pick(a, R.id.todate_ES, 10);
        a.findViewById(R.id.btnShow_ES).performClick();
        ListView list = (ListView) a.findViewById(android.R.id.list);
        // The list adapter is null until the first search answers, and waiting on it keeps the
        // count assertions from reading an empty screen.
        StubServer.idleUntil(() -> list.getAdapter() != null);
        assertEquals("No Of Walkin :5", ((TextView) a.findViewById(R.id.txt_noofwalkint)).getText().toString());
        assertEquals(5, list.getAdapter().getCount());

        // Robolectric records the started intent without launching it, so the details screen is
        // built from that intent by hand.
        list.performItemClick(null, 0, 0);
        Intent details = shadowOf(a).getNextStartedActivity();
        Activity d = Robolectric.buildActivity(Enquiry_Summary_CustDetails.class, details).setup().get();
        int[] ids = {R.id.custname, R.id.CustAddress, R.id.CustCity, R.id.CustCellular, R.id.CustEMailD, R.id.TypeofUnit,
                R.id.AreaofUnit, R.id.SourceInfo, R.id.BudgetInfo, R.id.PlanofPurchase, R.id.CreatedBy, R.id.CreatedOn,
                R.id.ModeOfDescription, R.id.CustIntensity};
        String[] shown = {"Prakash Shinde", "14 Shinde Wasti, Hadapsar", "Pune", "9822110122", "prakash.shinde@mail.example",
                "2 BHK", "900 - 1200 Sq Ft", "Newspaper", "60 - 80 Lakh", "Immediately", "rahul", "01/12/2026", "Walk-in", "Hot"};
        // ids and shown are parallel arrays: each field id is checked against the text at the same
        // index, so both must keep the same length and order.
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) d.findViewById(ids[i])).getText().toString());
        }

        // A to-date of 1 January 2020 lies before the from-date of 1 December 2026, so the range
        // can hold no enquiry.
        StubServer.pickDate(a.findViewById(R.id.todate_ES), 2020, 0, 1); // a search with none: no rows, count 0
        a.findViewById(R.id.btnShow_ES).performClick();
        StubServer.idleUntil(() -> ShadowToast.showedToast("No Records To Display"));
        assertEquals(0, list.getAdapter().getCount());
        assertEquals("No Of Walkin :0", ((TextView) a.findViewById(R.id.txt_noofwalkint)).getText().toString());

        ShadowToast.reset(); // the network lost before the search: a warning, not "No Records To Display"
        // Only the absence of the empty-result toast is checked, and the reset just above keeps
        // the earlier toast from failing that check.
        StubServer.networkDropsDuring(a.findViewById(R.id.btnShow_ES)::performClick);
        assertFalse(ShadowToast.showedToast("No Records To Display"));
    }
}
