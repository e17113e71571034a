/*
 * Tests the booking details screen: two dates are chosen, the list and its totals are fetched, the
 * rate chart intent is built and checked twice, and both buttons are tapped with the network
 * dropped. The default locale is switched to one with Devanagari digits before the fetch and to
 * one with a decimal comma before the charts, so number parsing and formatting run under each; it
 * is restored before the network part. The scheme id is passed as "1.0" so the screen receives a
 * decimal form of the id.
 */
package com.fenbevex.directorbuiltup.bookingdetails;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;

import org.achartengine.GraphicalActivity;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Booking_DetailsTest {

    /** Taps a date field and picks the date in the picker it opens. */
    private static void pick(Booking_Details screen, int field, int year, int month, int day) {
        // Goes through the shared picker helper, so the month counts from zero.
        StubServer.pickDate(screen.findViewById(field), year, month, day);
    }

    /**
     * Works on any view: the page root for totals and a list row for customer fields.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void bookingsBetweenDatesAndTheirRateChart() {
        StubServer.signIn("BuiltUpServer");
        Intent extras = new Intent().putExtra("CompId", "1").putExtra("SchemeId", "1.0") // an id sent as a decimal
                .putExtra("username", "admin").putExtra("SchemeName", "Ganesh Heights");
        Booking_Details screen = Robolectric.buildActivity(Booking_Details.class, extras).setup().get();
        // The content root lets text find fields anywhere on the page.
        View page = screen.findViewById(android.R.id.content);
        pick(screen, R.id.etFromDate, 2026, 0, 1);
        // Month 3 counted from zero is the fourth month.
        pick(screen, R.id.etToDate, 2026, 3, 30);
        // The field shows the month plus one with no zero padding: month 0 and day 1 become "1/1".
        assertEquals("1/1/2026", text(page, R.id.etFromDate));
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("mr", "IN")); // a Marathi phone: Devanagari digits
        screen.findViewById(R.id.btnGetBookingDetails).performClick();
        ListView rows = screen.findViewById(android.R.id.list);
        // The list adapter is set only after the background fetch returns.
        StubServer.idleUntil(() -> rows.getAdapter() != null);
        assertEquals(4, rows.getAdapter().getCount());
        assertEquals("The Total no of booking :4", text(page, R.id.txt_noofbooking));
        assertEquals("Total Agreement Cost :3.0Cr", text(page, R.id.txt_agreecst)); // 2,75,47,500 in all
        // Passing null as the convert view makes the adapter build a fresh row to read.
        View first = rows.getAdapter().getView(0, null, rows);
        assertEquals("Customer Name:- Rajesh Sharma", text(first, R.id.CustomerName));
        assertEquals("Booking Date:-2026-02-10", text(first, R.id.CustBookingDate));

        Locale.setDefault(Locale.GERMANY); // a decimal comma
        View rate = screen.findViewById(R.id.btnRateGraph);
        // The rate graph button must be visible after the booking results are loaded.
        assertEquals(View.VISIBLE, rate.getVisibility());
        for (int press = 0; press < 2; press++) { // a second press shows the same points, not each twice
            rate.performClick();
            // peek leaves the intent queued and get takes it, so each press reads only its own
            // chart intent.
            StubServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
            Intent chart = shadowOf(screen).getNextStartedActivity();
            assertEquals(GraphicalActivity.class.getName(), chart.getComponent().getClassName());
            // The chart data travels as a serialized dataset extra; its first series holds the
            // rate points.
            XYSeries points = ((XYMultipleSeriesDataset) chart.getSerializableExtra("dataset")).getSeriesAt(0);
            assertEquals(4, points.getItemCount());
            for (int k = 0; k < 4; k++) {
                assertEquals(k, points.getX(k), 0); // one point each along the x axis
            }
            // The fourth point's rate of 6550 must be parsed intact under the decimal-comma
            // locale.
            assertEquals(6550, points.getY(3), 0);
            // Building GraphicalActivity from the same intent checks the title it shows.
            assertEquals("Rate Chart", Robolectric.buildActivity(GraphicalActivity.class, chart).setup().get().getTitle());
        }
        Locale.setDefault(before);

        // a network lost after either tap shows its alert, and the screen stays for another try
        StubServer.networkDropsDuring(rate::performClick);
        StubServer.networkDropsDuring(screen.findViewById(R.id.btnGetBookingDetails)::performClick);
        // After both failed loads the screen stays open for another try.
        assertFalse(screen.isFinishing());
    }
}
