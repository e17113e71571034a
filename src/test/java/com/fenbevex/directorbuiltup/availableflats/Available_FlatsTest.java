/*
 * Tests the wing availability bar chart and its drill-down into the customer list. The first test
 * waits for chart data and a measured chart, checks that each wing's total bar equals available
 * plus sold, rotates to force a reload that must not double the bars, then taps a bar and follows
 * the started intent into CustomerList, whose rows must match that bar. The second test covers
 * empty answers in both screens under two catalogs. schemeExtras adds the company, scheme, user
 * and scheme-name extras that both screens receive.
 */
package com.fenbevex.directorbuiltup.availableflats;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.MotionEvent;
import android.widget.ListView;

import com.fenbevex.directorbuiltup.StubServer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Available_FlatsTest {

    /**
     * Adds the extras to the given intent and returns that intent so calls can be chained, as the
     * second test does with WingId.
     */
    private static Intent schemeExtras(Intent intent, String compId, String schemeId) {
        return intent.putExtra("CompId", compId).putExtra("SchemeId", schemeId).putExtra("username", "admin")
                .putExtra("SchemeName", "Ganesh Heights");
    }

    @Test
    public void wingBarOpensTheWingsFreeFlats() {
        StubServer.signIn("BuiltUpServer");
        ActivityController<Available_Flats> controller = Robolectric.buildActivity(Available_Flats.class,
                schemeExtras(new Intent(), "1", "1")).setup();
        Available_Flats flats = controller.get();
        // Both conditions matter: the data must be loaded, and the chart must be measured, because
        // the tap position below is computed from its width, which is 0 before layout.
        StubServer.idleUntil(() -> flats.data != null && flats.chart.getWidth() > 0);
        // Kept so the reload can be detected by the data object changing.
        BarData first = flats.data;
        assertEquals(Arrays.asList("Building 1 A", "Building 1 B", "Building 2 A"), first.getXVals());
        List<IBarDataSet> bars = first.getDataSets(); // total, available, sold for each wing
        assertEquals(3, bars.size());
        for (int wing = 0; wing < 3; wing++) {
            // A delta of 0 means each total must equal available plus sold exactly.
            assertEquals(bars.get(0).getEntryForIndex(wing).getVal(),
                    bars.get(1).getEntryForIndex(wing).getVal() + bars.get(2).getEntryForIndex(wing).getVal(), 0);
        }

        // a reload (rotation) draws the same bars, not each twice
        Configuration land = new Configuration(flats.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Assertions after the change still go through the same flats reference, so the wait below
        // watches that instance's data field.
        controller.configurationChange(land);
        StubServer.idleUntil(() -> flats.data != first && flats.chart.getWidth() > 0);
        assertEquals(3, flats.data.getXVals().size());
        assertEquals(3, flats.data.getDataSets().size());
        // Three entries in the available set; a doubled reload would give six labels and six
        // entries.
        assertEquals(3, flats.data.getDataSets().get(1).getEntryCount());

        // With the chart width W split into three equal wing groups, 1.5 * W / 3 is W / 2, the
        // centre of the second group, where its middle bar sits; for W = 900 the tap lands at x =
        // 450.
        float x = flats.chart.getWidth() * 1.5f / 3; // the middle (available) bar of wing 2, "Building 1 B"
        // A down and an up event at the same point make a tap, which starts CustomerList for the
        // wing under it.
        flats.chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        flats.chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        // getNextStartedActivity also takes the intent off the queue of started activities.
        Intent drill = shadowOf(flats).getNextStartedActivity();
        assertEquals(CustomerList.class.getName(), drill.getComponent().getClassName());
        assertEquals(2, drill.getIntExtra("WingId", 0));
        assertEquals("1", drill.getStringExtra("SchemeId"));
        assertEquals("1", drill.getStringExtra("CompId"));

        CustomerList list = Robolectric.buildActivity(CustomerList.class, drill).setup().get();
        ListView rows = list.findViewById(android.R.id.list);
        StubServer.idleUntil(() -> rows.getAdapter() != null);
        // The bar's float value, for example 4.0, is cast to int so it can be compared with the
        // row count.
        assertEquals((int) flats.data.getDataSets().get(1).getEntryForIndex(1).getVal(), rows.getAdapter().getCount());
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            GetFlatListForAvailability flat = (GetFlatListForAvailability) rows.getAdapter().getItem(i);
            // Every listed flat must have customer id 0 and belong to wing 2, the wing that was
            // tapped.
            assertEquals(0, flat.getCustId());
            assertEquals(2, flat.getWingId());
        }
    }

    @Test
    public void nothingToShowGivesItsMessage() {
        StubServer.signIn("BuiltUpServer");
        // Scheme "9" returns no wings, so the screen toasts and closes itself.
        Available_Flats flats = Robolectric.buildActivity(Available_Flats.class,
                schemeExtras(new Intent(), "1", "9")).setup().get(); // a scheme with no wings yet
        // Waiting for the screen to finish ensures its toast has been posted before it is read.
        StubServer.idleUntil(flats::isFinishing);
        assertEquals("No  Records display", ShadowToast.getTextOfLatestToast());

        // Signing in again only swaps the catalog, since start returns at once once the proxy port
        // is set.
        StubServer.signIn("SunriseBuilders"); // Plaza B: both shops sold
        CustomerList list = Robolectric.buildActivity(CustomerList.class,
                schemeExtras(new Intent(), "2", "12").putExtra("WingId", 105)).setup().get();
        StubServer.idleUntil(() -> "Flats Not available".equals(ShadowToast.getTextOfLatestToast()));
        // Unlike Available_Flats, CustomerList stays open on an empty answer, and its list never
        // receives an adapter.
        assertNull(((ListView) list.findViewById(android.R.id.list)).getAdapter());
        assertFalse(list.isFinishing());
    }
}
