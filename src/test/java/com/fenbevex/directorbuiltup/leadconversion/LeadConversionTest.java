/*
 * Tests lead conversion for one scheme and user: a user is chosen from a spinner filled in the
 * background, two date fields are set in the same month, and show fills the list. The pie chart
 * button starts LeadConversion_Chart with two pairs of counts, and the chart activity must draw
 * one chart in each container. A search with an empty range must clear both the list and the
 * counts.
 */
package com.fenbevex.directorbuiltup.leadconversion;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Lead conversion of a scheme and its pie charts, through the stub service (catalog BuiltUpServer). */
@RunWith(RobolectricTestRunner.class)
public class LeadConversionTest {

    /**
     * Fixes the year and month 11, counted from zero, and varies only the day.
     */
    private static void pick(Activity a, int field, int day) {
        StubServer.pickDate(a.findViewById(field), 2026, 11, day);
    }

    @Test
    public void showListsTheUsersLeadsAndThePieChartsCountThem() {
        StubServer.signIn("BuiltUpServer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeadConversion.class).putExtra("CompId", "1")
                .putExtra("SchemeId", "1").putExtra("username", "admin").putExtra("SchemeName", "Ganesh Heights");
        LeadConversion a = Robolectric.buildActivity(LeadConversion.class, intent).setup().get();
        // The action bar title shows the screen's name.
        assertEquals("Lead Conversion", a.getActionBar().getTitle());
        Spinner user = (Spinner) a.findViewById(R.id.spinUser);
        // The user spinner is filled by a background load, so selecting before its adapter exists
        // would do nothing.
        StubServer.idleUntil(() -> user.getAdapter() != null);
        user.setSelection(3); // priya (position 0 is the blank "all users" row)
        pick(a, R.id.etFromDate, 1);
        pick(a, R.id.etToDate, 17);
        a.findViewById(R.id.btnShowLeadConversion).performClick();
        ListView list = (ListView) a.findViewById(R.id.listLC);
        StubServer.idleUntil(() -> list.getAdapter() != null);
        // The six leads listed for days 1 to 17.
        assertEquals(6, list.getAdapter().getCount());

        a.findViewById(R.id.btnShowPieChart).performClick();
        // The chart intent is started at once on click, so no wait is needed.
        Intent chart = shadowOf(a).getNextStartedActivity();
        // Converted plus not converted, 2 + 4, equals the six listed rows, as does 3 + 3 for the
        // follow-up pair.
        assertArrayEquals(new double[] {2, 4}, chart.getDoubleArrayExtra("Conversion"), 0); // converted, not converted
        assertArrayEquals(new double[] {3, 3}, chart.getDoubleArrayExtra("Followup"), 0); // done, not done
        Activity pies = Robolectric.buildActivity(LeadConversion_Chart.class, chart).setup().get();
        // Each chart container holds exactly one child chart view.
        assertEquals(1, ((ViewGroup) pies.findViewById(R.id.chart)).getChildCount());
        assertEquals(1, ((ViewGroup) pies.findViewById(R.id.chart1)).getChildCount());

        // Only the end date changes, so it now falls before the start date and the search finds
        // nothing.
        StubServer.pickDate(a.findViewById(R.id.etToDate), 2020, 0, 1); // a search with none: no rows, no old counts
        a.findViewById(R.id.btnShowLeadConversion).performClick();
        // On an empty answer the list's adapter is set back to null.
        StubServer.idleUntil(() -> list.getAdapter() == null);
        a.findViewById(R.id.btnShowPieChart).performClick();
        // The counts are rebuilt from the empty result, so none of the earlier counts carry over.
        assertArrayEquals(new double[] {0, 0}, shadowOf(a).getNextStartedActivity().getDoubleArrayExtra("Conversion"), 0);
    }
}
