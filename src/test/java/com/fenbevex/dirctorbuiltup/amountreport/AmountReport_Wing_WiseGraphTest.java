/*
 * Checks the wing-wise amount graph over the stub service. It picks a February-to-June range,
 * draws the graph, and checks the drawn labels and the total. It then turns the screen and checks
 * that the dates and the drawing survive. Finally it taps a wing's bar and follows it to that
 * wing's receipt list. Reading the chart and tapping a bar go through helpers of
 * WingWiseGraphTest, so both tests share one reading of the chart. The test ends by dropping the
 * network while the receipt list opens and while the graph is redrawn, and checks that neither
 * screen finishes.
 */
package com.fenbevex.dirctorbuiltup.amountreport;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.tenementreport.WingWiseGraphTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AmountReport_Wing_WiseGraphTest {

    /**
     * The month is zero-based, as the screen later shows: picking month 1, day 1 reads back as
     * 1/2/2026.
     */
    private static void pick(Activity activity, int field, int year, int month, int day) {
        StubServer.pickDate(activity.findViewById(field), year, month, day);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void amountPerWingBetweenDatesAndAWingsReceipts() {
        StubServer.signIn("BuiltUpServer");
        // The scheme id arrives as a decimal, which the code says ids may be.
        Intent extras = new Intent(RuntimeEnvironment.getApplication(), AmountReport_Wing_WiseGraph.class)
                .putExtra("CompId", "1").putExtra("username", "admin").putExtra("SchemeId", "1.0")
                .putExtra("SchemeName", "Ganesh Heights");
        // The controller is kept, not just the activity, because the orientation change below must
        // go through it.
        ActivityController<AmountReport_Wing_WiseGraph> controller =
                Robolectric.buildActivity(AmountReport_Wing_WiseGraph.class, extras).setup();
        Activity graph = controller.get();
        pick(graph, R.id.eTFromDate, 2026, 1, 1);
        pick(graph, R.id.eTToDate, 2026, 5, 30);
        graph.findViewById(R.id.btnGraph).performClick();

        // The drawn texts come in the chart's order: the title first, then each wing's amount
        // followed by its name.
        List<String> report = WingWiseGraphTest.drawn(graph);
        assertEquals(Arrays.asList(" Amount Received Wingwise (In Lakh)", "81.23", "Building 1 A", "64.25",
                "Building 1 B"), report);
        // The expected total is built from the same double sum, so it matches Java's printing of
        // that double rather than a hand-rounded literal.
        assertEquals("Total Amount:-" + (81.23 + 64.25) + "(Lakh)", ((TextView) graph.findViewById(R.id.total)).getText().toString());

        // a turn keeps the picked dates on screen and draws the report again
        Configuration land = new Configuration(graph.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(land);
        assertEquals("1/2/2026", text(graph.getWindow().getDecorView(), R.id.eTFromDate));
        assertEquals("30/6/2026", text(graph.getWindow().getDecorView(), R.id.eTToDate));
        assertEquals(report, WingWiseGraphTest.drawn(graph));

        // The started intent below names Building 1 B, the second wing drawn, as the tapped wing.
        WingWiseGraphTest.tapBar(graph, 1, 2);
        Intent next = shadowOf(graph).getNextStartedActivity();
        assertEquals(AmountReportCustomerList.class.getName(), next.getComponent().getClassName());
        assertEquals("Building 1 B", next.getStringExtra("wingNo"));
        // The same dates as the report, in the request's month-first form.
        assertEquals("2/1/2026", next.getStringExtra("FromDate"));
        assertEquals("6/30/2026", next.getStringExtra("ToDate"));

        Activity receipts = Robolectric.buildActivity(AmountReportCustomerList.class, next).setup().get();
        ListView list = (ListView) receipts.findViewById(android.R.id.list);
        StubServer.idleUntil(() -> list.getAdapter() != null);
        // The wing has seven receipts in the range. Only the first row's five fields are read,
        // each with its label joined as the screen formats it.
        assertEquals(7, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Sandeep Gupta", text(row, R.id.CustomerName));
        assertEquals("Receipt Number  -1061", text(row, R.id.RecptNo));
        assertEquals("Date-  2026-03-02", text(row, R.id.date));
        assertEquals("Pay Against  -On booking", text(row, R.id.payAgainst));
        assertEquals("Amount -989625.00", text(row, R.id.CustReceivedAmt));

        // a network lost after the tap shows its alert; neither screen closes as if it had no records
        Activity[] again = new Activity[1];
        // The built screen is stored in a one-slot array because a local variable assigned inside
        // a lambda must be effectively final.
        StubServer.networkDropsDuring(() -> again[0] = Robolectric.buildActivity(AmountReportCustomerList.class, next).setup().get());
        assertFalse(again[0].isFinishing());
        StubServer.networkDropsDuring(graph.findViewById(R.id.btnGraph)::performClick);
        assertFalse(graph.isFinishing());
    }
}
