/*
 * Tests the survey summary charts. The menu's buttons open the unit, area, plan, source and budget
 * charts, and a tap on a bar opens the customer list for that bar's type and flag. A customer row
 * offers a call or an SMS, and after a turn to landscape the data reloads without duplicate
 * entries. The error tests sign into a catalog the service refuses, or drop the network while a
 * screen is built, and expect a warning dialog with the screen left open. tap sends a down and up
 * pair at a given x before performClick, so the chart sees where the tap landed.
 */
package com.fenbevex.directorbuiltup.surveysummary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;

import org.achartengine.GraphicalView;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SurveySummaryGraphTest {

    /**
     * A new Intent is built on each call, because one test appends Type and Flg extras to it.
     */
    private static Intent schemeExtras() {
        return new Intent().putExtra("CompId", "1").putExtra("SchemeId", "1").putExtra("username", "admin")
                .putExtra("SchemeName", "Ganesh Heights");
    }

    /** Presses a button of the Survey Summary screen and starts the chart screen it asks for. */
    private static Activity openChart(int button, Class<? extends Activity> expected) {
        // The survey summary menu is built afresh for each chart, and the started intent's class
        // must match the chart expected for that button.
        Activity menu = Robolectric.buildActivity(SurveySummaryGraph.class, schemeExtras()).setup().get();
        menu.findViewById(button).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Waits for the chart, taps it at x (a tap as the user makes it) and returns the screen the tap started. */
    private static Intent tap(Activity screen, float share) {
        ViewGroup graph = screen.findViewById(R.id.chart);
        // The width must be above zero, which means layout has run, because the tap's x is a
        // fraction of that width.
        StubServer.idleUntil(() -> graph.getChildCount() > 0 && graph.getChildAt(0).getWidth() > 0);
        View chart = graph.getChildAt(0);
        // share is a fraction of the chart width: with three bars, 2.5/3 lands in the middle of
        // the third bar, and 0.01 hits the first.
        float x = chart.getWidth() * share;
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 10, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
        chart.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void unitBarListsItsCustomersWhoCanBeCalledOrTexted() {
        StubServer.signIn("BuiltUpServer");
        UnitGraph chart = (UnitGraph) openChart(R.id.btnunit, UnitGraph.class);
        StubServer.idleUntil(() -> ((ViewGroup) chart.findViewById(R.id.chart)).getChildCount() > 0);
        // Only unit types with customers get a bar, in this order, so the third bar, index 2, is 3
        // BHK.
        assertEquals(Arrays.asList("1 BHK", "2 BHK", "3 BHK"), chart.units); // Shop and Office: nobody, no bar

        Intent drill = tap(chart, 2.5f / 3);
        assertEquals(CustomerList_Survey_Summary.class.getName(), drill.getComponent().getClassName());
        assertEquals("3 BHK", drill.getStringExtra("Type"));
        assertEquals("T", drill.getStringExtra("Flg"));
        ActivityController<CustomerList_Survey_Summary> screen = Robolectric.buildActivity(CustomerList_Survey_Summary.class, drill).setup();
        CustomerList_Survey_Summary list = screen.get();
        ListView rows = list.findViewById(android.R.id.list);
        StubServer.idleUntil(() -> rows.getAdapter() != null);
        // customers holds one count per bar, so the list for the third bar must have exactly
        // customers.get(2) rows.
        assertEquals((int) chart.customers.get(2), rows.getAdapter().getCount());
        assertEquals("Type: 3 BHK", text(rows.getAdapter().getView(0, null, rows), R.id.CustUnitType));

        // The number is read from the first row's item before any click, so both intents can be
        // compared with it.
        String number = ((CustomerList_Survey_Pojo) rows.getAdapter().getItem(0)).getCustCellular();
        shadowOf(rows).performItemClick(0);
        // The row's dialog starts a call on its positive button and, for the next tap, opens the
        // SMS composer on its negative button, with the same number in both.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + number, call.getDataString());
        shadowOf(rows).performItemClick(0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent sms = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals(number, sms.getStringExtra("address"));

        RuntimeEnvironment.setQualifiers("+land"); // after a turn: each customer once, and a tap still asks call or SMS
        screen.configurationChange();
        ListView turned = list.findViewById(android.R.id.list);
        StubServer.idleUntil(() -> turned.getAdapter() != null);
        assertEquals((int) chart.customers.get(2), turned.getAdapter().getCount());
        // The dialog from before the turn is kept so the tap afterwards must produce a new one,
        // not leave the old one as the latest.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(turned).performItemClick(0);
        assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void otherChartsOpenTheirFirstBarsCustomers() throws Exception {
        StubServer.signIn("BuiltUpServer");
        // Each row holds the button id, the chart class, the first bar's expected Type and its
        // one-letter Flg.
        Object[][] charts = { { R.id.btnarea, AreaGraph.class, "Below 600 Sq Ft", "A" },
                { R.id.btnplan, PlanGraph.class, "Immediately", "P" },
                { R.id.btnsource, SourceGraph.class, "Newspaper", "S" },
                { R.id.btnbudget, BudgetGraph.class, "Below 40 Lakh", "B" } };
        for (Object[] c : charts) {
            @SuppressWarnings("unchecked")
            Activity chart = openChart((Integer) c[0], (Class<? extends Activity>) c[1]);
            // 0.01 of the width always falls on the first bar, whatever the number of bars.
            Intent drill = tap(chart, 0.01f);
            assertEquals(c[2], drill.getStringExtra("Type"));
            assertEquals(c[3], drill.getStringExtra("Flg"));
            if (chart instanceof PlanGraph) { // its X axis is titled after the plans, not "Area"
                View view = ((ViewGroup) chart.findViewById(R.id.chart)).getChildAt(0);
                // The renderer inside the GraphicalView and its xTitle are both private, so they
                // are read by reflection.
                assertEquals("Plan", field(field(view, GraphicalView.class, "renderer"), XYMultipleSeriesRenderer.class, "xTitle"));
            }
        }

        // Source has six sources: it asks for landscape, and after the turn it charts each source once
        ActivityController<SourceGraph> source = Robolectric.buildActivity(SourceGraph.class, schemeExtras()).setup();
        // The landscape request is polled for rather than read right after setup, since it may
        // arrive with the asynchronous load.
        StubServer.idleUntil(() -> source.get().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        RuntimeEnvironment.setQualifiers("+land");
        source.configurationChange();
        ViewGroup graph = source.get().findViewById(R.id.chart);
        StubServer.idleUntil(() -> graph.getChildCount() > 0);
        // A set size of six and a list size of six mean six distinct sources with no repeats after
        // the activity is recreated.
        assertEquals(6, new HashSet<>(source.get().src).size());
        assertEquals(6, source.get().src.size());
    }

    /**
     * Reads a field declared on type itself, not an inherited one, from owner; setAccessible lets
     * it read private fields.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void aChartWithNoAnswerWarnsInsteadOfCrashing() {
        StubServer.signIn("NoSuchCatalog"); // the service refuses it: no answer at all
        Activity chart = Robolectric.buildActivity(AreaGraph.class, schemeExtras()).setup().get();
        // Both conditions are polled together: a dialog must exist, and it must carry the
        // slow-connection message rather than another warning.
        StubServer.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && "Slow Internet Connection, Please try after some time..."
                .equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertFalse(chart.isFinishing());
    }

    @Test
    public void aChartWhoseNetworkDropsBeforeItsLoadWarnsAndStaysOpen() {
        StubServer.signIn("BuiltUpServer");
        // Type and Flg are added for every screen because the customer list reads them; the chart
        // screens get the same extras as well.
        for (Class<? extends Activity> type : Arrays.asList(UnitGraph.class, AreaGraph.class, PlanGraph.class, SourceGraph.class,
                BudgetGraph.class, CustomerList_Survey_Summary.class)) {
            Activity[] screen = new Activity[1];
            StubServer.networkDropsDuring(() -> screen[0] = Robolectric.buildActivity(type, schemeExtras()
                    .putExtra("Type", "3 BHK").putExtra("Flg", "T")).setup().get());
            // Each screen must show the no-connection wording, which is different from the
            // no-answer warning of the previous test.
            assertEquals("Please check the your Internet Connection", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
            assertFalse(type.getSimpleName(), screen[0].isFinishing()); // no "No  Records display" and close
        }
    }
}
