/*
 * Drives the wing-wise and room-wise tenement graph screens under Robolectric, with the stub
 * server signed in to the BuiltUpServer catalog before each test. The helpers build the intent a
 * scheme screen sends, wait for the chart view inside R.id.chart, record the texts it draws, and
 * tap a bar by its x position. One test follows a wing bar into that wing's customer list and the
 * call-or-text dialog. The others check that a rotation redraws the same texts and that a network
 * drop during the first load leaves each graph screen open.
 */
package com.fenbevex.directorbuiltup.tenementreport;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WingWiseGraphTest {

    @Before
    public void signIn() {
        StubServer.signIn("BuiltUpServer");
    }

    /** The extras the scheme home sends; ids as decimals, which the code says they may be. */
    static Intent scheme(Class<?> screen, String schemeId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("CompId", "1.0")
                .putExtra("username", "admin").putExtra("SchemeId", schemeId).putExtra("SchemeName", "Ganesh Heights");
    }

    /** The chart view in R.id.chart, once the report has drawn it. */
    private static View chart(Activity activity) {
        final ViewGroup graph = (ViewGroup) activity.findViewById(R.id.chart);
        // Waits for a laid-out width as well as a child, because tapBar takes its x from the width
        // and a width of 0 would put every tap at x 0.
        StubServer.idleUntil(() -> graph.getChildCount() > 0 && graph.getChildAt(0).getWidth() > 0);
        return graph.getChildAt(0);
    }

    /** The texts the chart draws: its title, then series by series each bar's value (and under the first, the x label). */
    public static List<String> drawn(Activity activity) {
        final List<String> texts = new ArrayList<>();
        // The Canvas has no bitmap, and only drawText is overridden. The list therefore holds
        // strings in the order the chart draws them, and the shapes add nothing.
        chart(activity).draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        });
        return texts;
    }

    /** Taps the bars of point index i: the chart's width is cut into equal slots, one per point. */
    public static void tapBar(Activity activity, int i, int points) {
        View chart = chart(activity);
        // This is the middle of slot i. With a 300 px chart and 3 points, i 1 gives 300 * 1.5 / 3
        // = 150. In the achartengine stub that x lands in slot 1, at offset 50 of 100, which with
        // three series is share 50 / 33.3 = 1, the middle bar.
        float x = chart.getWidth() * (i + 0.5f) / points;
        // The down event makes the chart keep this x, since the y of 50 plays no part in the
        // stub's selection. The click is sent separately with performClick, because a lone down
        // event does not complete a click.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50, 0));
        chart.performClick();
    }

    @Test
    public void wingBarsOpenTheWingsCustomersToCallOrText() {
        Activity graph = Robolectric.buildActivity(WingWiseGraph.class, scheme(WingWiseGraph.class, "1.0")).setup().get();
        // The series are drawn one after another. The first gives 8, 8 and 8 with each wing's
        // label, the second gives 5, 5 and 4, and the third gives 2, 2 and 3.
        assertEquals(Arrays.asList("Wingwise Tenemnet", "8", "Building 1 A", "8", "Building 1 B", "8", "Building 2 A",
                "5", "5", "4", "2", "2", "3"), drawn(graph));

        // Point 1 of 3 is Building 1 B, and the intent must carry that wing as the int WingId 2.
        tapBar(graph, 1, 3);
        Intent next = shadowOf(graph).getNextStartedActivity();
        assertEquals(CustomerForTenementWingWise.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("WingId", 0));

        // Builds the customer screen from the very intent the graph started, so it gets exactly
        // those extras.
        Activity customers = Robolectric.buildActivity(CustomerForTenementWingWise.class, next).setup().get();
        ListView list = (ListView) customers.findViewById(android.R.id.list);
        // The list adapter is set only once the load answers, so the test waits for it before
        // counting rows.
        StubServer.idleUntil(() -> list.getAdapter() != null);
        assertEquals(5, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Sandeep Mohan Gupta", ((TextView) row.findViewById(R.id.CustomerName)).getText().toString());
        assertEquals("Building Details:-Building 1, Wing B, Flat 101",
                ((TextView) row.findViewById(R.id.tvAlias)).getText().toString());
        assertEquals("Mobile No.:-9822110066", ((TextView) row.findViewById(R.id.tvCellNumber)).getText().toString());
        assertEquals("Agreement Cost:-9425000.00", ((TextView) row.findViewById(R.id.tvAgreementCost)).getText().toString());

        // An item click must open a dialog with Make Call and Cancel. The neutral button is
        // pressed without checking its label, and it must lead to a text-message intent.
        list.performItemClick(row, 0, 0);
        AlertDialog choice = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Make Call", choice.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Cancel", choice.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        choice.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // Runs what the button press posted to the main looper before the started activity is
        // read.
        shadowOf(customers.getMainLooper()).idle();
        Intent sms = shadowOf(customers).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertEquals("9822110066", sms.getStringExtra("address"));
    }

    @Test
    public void reloadOnRotationDrawsEachBarOnce() {
        // Uses scheme 2 for both screens. If the texts are equal before and after the change, the
        // rotation neither added nor lost any bar, since each bar draws its own value text.
        for (Class<? extends Activity> screen : Arrays.asList(WingWiseGraph.class, RomWiseGraph.class)) {
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen, scheme(screen, "2")).setup();
            List<String> first = drawn(controller.get());
            Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
            landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
            // Afterwards controller.get() returns whichever instance is showing, whether it was
            // recreated or not.
            controller.configurationChange(landscape);
            assertEquals(first, drawn(controller.get()));
        }
    }

    @Test
    public void aNetworkLostBeforeTheLoadKeepsTheScreen() {
        for (Class<? extends Activity> screen : Arrays.asList(WingWiseGraph.class, RomWiseGraph.class)) {
            Activity[] graph = new Activity[1];
            // The array cell lets the lambda hand out the activity built while the network is
            // down. The screen's simple name labels the assertion, so a failure shows which screen
            // finished.
            StubServer.networkDropsDuring(() -> graph[0] = Robolectric.buildActivity(screen, scheme(screen, "1.0")).setup().get());
            assertFalse(screen.getSimpleName(), graph[0].isFinishing());
        }
    }
}
