/*
 * Tests the scheme home screen over the stub service, in two parts. The drawer tests read the
 * multi-level menu through its adapter. They tap headers to open and shut them and check which
 * screen is started, with exactly which extras. Row positions shift as headers open, so each tap
 * depends on the taps before it. A back test and a logout test cover leaving the screen. The tab
 * tests select one of four report tabs, set a December 2026 range, press its button and read the
 * rows by binding fresh view holders. They then compare the rows with totals or check that a
 * dropped network clears them.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.misreport.MIS_FlatsAvailability;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.surveysummary.SurveySummaryGraph;
import com.fenbevex.directorbuiltup.tenementreport.WingWiseGraph;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scheme home: the drawer menu, the four report tabs over the stub service, and Back. */
@RunWith(RobolectricTestRunner.class)
public class NavigationSchemeMenuTest {

    /**
     * Each test starts signed in to the same stub catalog; the area test later switches catalog
     * within its own run.
     */
    @Before
    public void signIn() {
        StubServer.signIn("BuiltUpServer");
    }

    /** Starts the screen as Menu_Activity does, for scheme 1 of company 1, with the saved UserType. */
    private static NavigationSchemeMenu launch(String userType) {
        // UserType is saved before the screen is built because it decides the drawer's rows:
        // "USER" gives ten and "ADMIN" thirteen.
        new SharedPreferencesUtility(RuntimeEnvironment.getApplication()).setString(SharedPrefernceKeys.UserType, userType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NavigationSchemeMenu.class)
                .putExtra("username", "rahul").putExtra("CompId", "1").putExtra("SchemeId", "1")
                .putExtra("SchemeName", "Ganesh Heights");
        return Robolectric.buildActivity(NavigationSchemeMenu.class, intent).setup().get();
    }

    private static ListView menu(Activity a) {
        // The menu ListView is the first child of the container, not the container itself.
        return (ListView) ((ViewGroup) a.findViewById(R.id.multi_lavel_listView)).getChildAt(0);
    }

    private static View row(ListView list, int position) {
        // A new row view is built from the adapter on each call, so every read reflects the
        // adapter's current state rather than a view on screen.
        return list.getAdapter().getView(position, null, list);
    }

    private static String label(ListView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.dataItemName)).getText().toString();
    }

    private static void tap(ListView list, int position) {
        // The position also serves as the row id, and the row view passed is a freshly built one.
        list.performItemClick(row(list, position), position, position);
    }

    private static int arrow(ListView list, int position) {
        // Returns the resource id the arrow's drawable was created from, so the test can tell the
        // down arrow from the up one.
        return shadowOf(((ImageView) row(list, position).findViewById(R.id.dataItemArrow)).getDrawable()).getCreatedFromResId();
    }

    private static int beamWidth(ListView list, int position) {
        View beam = row(list, position).findViewById(R.id.dataItemLevelBeam);
        // Measured with no limits so that the beam's own width is read; an expanded child's beam
        // is expected to be twice as wide as its header's.
        beam.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return beam.getMeasuredWidth();
    }

    /** The next screen started: its class and exactly these extras (key, value, ...). */
    private static void assertStarted(Activity a, Class<?> screen, String... extras) {
        // Takes the next started intent off Robolectric's queue, so each call checks a different
        // start.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        List<String> keys = new ArrayList<>();
        // Extras come as key, value pairs, so their count must be even; a missing key reads as
        // null and fails the equality.
        for (int i = 0; i < extras.length; i += 2) {
            keys.add(extras[i]);
            assertEquals(extras[i + 1], next.getStringExtra(extras[i]));
        }
        // Comparing key sets makes any extra the screen adds beyond those listed fail the check.
        assertEquals(new HashSet<>(keys), next.getExtras().keySet());
    }

    @Test
    public void plainUserDrawerOpensOneHeaderAtATimeAndStartsItsReports() {
        NavigationSchemeMenu a = launch("USER");
        ListView list = menu(a);
        assertEquals("WELCOME - rahul", ((TextView) a.findViewById(R.id.profile_user_name_textView)).getText().toString());
        // A plain user sees ten top-level rows, all headers shut, with Summary Receipt last at 9.
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("Summary Receipt", label(list, 9));
        assertEquals(R.drawable.ic_keyboard_arrow_down_black_18dp, arrow(list, 3));

        tap(list, 3); // Tenement Reports
        // Opening header 3 inserts its two children at 4 and 5, so the count goes from 10 to 12
        // and the header's arrow turns up.
        assertEquals(12, list.getAdapter().getCount());
        assertEquals("By Wing", label(list, 4));
        assertEquals("By Room", label(list, 5));
        assertEquals(R.drawable.ic_keyboard_arrow_up_black_18dp, arrow(list, 3));
        // Child rows carry no arrow.
        assertEquals(View.GONE, row(list, 4).findViewById(R.id.dataItemArrow).getVisibility());
        assertEquals(2 * beamWidth(list, 3), beamWidth(list, 4));

        tap(list, 4);
        assertStarted(a, WingWiseGraph.class, "username", "rahul", "CompId", "1", "SchemeId", "1", "SchemeName", "Ganesh Heights");

        tap(list, 0); // Walkins: Tenement Reports shuts
        // Opening Walkins adds its one child and shuts Tenement Reports: 10 + 1 = 11. Tenement
        // Reports now sits at 4 with its arrow down again.
        assertEquals(11, list.getAdapter().getCount());
        assertEquals("Walkins Deatils", label(list, 1));
        assertEquals(R.drawable.ic_keyboard_arrow_down_black_18dp, arrow(list, 4));
        // A second tap on the open header shuts it, back to ten rows.
        tap(list, 0);
        assertEquals(10, list.getAdapter().getCount());

        tap(list, 7); // MIS Report
        // With MIS Report open at 7 its children follow from 8, so 9 is its second child. The
        // started screen gets only CompId and a lowercase schemeId.
        tap(list, 9); // Flats availability
        assertStarted(a, MIS_FlatsAvailability.class, "CompId", "1", "schemeId", "1");
    }

    @Test
    public void adminDrawerHasTheApprovalsAndSavesTheApprovalType() {
        NavigationSchemeMenu a = launch("ADMIN");
        ListView list = menu(a);
        // An admin sees three approval rows before Summary Receipt, 13 rows in all.
        assertEquals(13, list.getAdapter().getCount());
        assertEquals(Arrays.asList("Booking Approval", "Receipt Approval", "Allotment Approval", "Summary Receipt"),
                Arrays.asList(label(list, 9), label(list, 10), label(list, 11), label(list, 12)));
        SharedPreferencesUtility prefs = new SharedPreferencesUtility(a);

        // Opening Booking Approval at 9 puts its children at 10 and 11, with Director at 11.
        tap(list, 9);
        assertEquals("Director", label(list, 11));
        tap(list, 11);
        // The chosen approval type is saved in preferences: D for Director here, and P for row 10
        // below.
        assertEquals("D", prefs.getString(SharedPrefernceKeys.TypeId, ""));
        assertStarted(a, PostApproval.class, "username", "rahul", "CompId", "1", "SchemeId", "1", "SchemeName", "Ganesh Heights");
        tap(list, 10);
        assertEquals("P", prefs.getString(SharedPrefernceKeys.TypeId, ""));
        assertStarted(a, PostApproval.class, "username", "rahul", "CompId", "1", "SchemeId", "1", "SchemeName", "Ganesh Heights");

        tap(list, 14); // Summary Receipt: Booking Approval shuts
        // Shutting Booking Approval drops its two children, which puts Summary Receipt back at 12.
        // Opening it adds one child at 13: 15 - 2 + 1 = 14.
        assertEquals(14, list.getAdapter().getCount());
        tap(list, 13);
        assertStarted(a, ReceiptSummary.class, "CompId", "1", "schemeId", "1");
    }

    @Test
    public void backClosesAnOpenDrawerFirstAndThenTheScreen() {
        NavigationSchemeMenu a = launch("");
        DrawerLayout drawer = (DrawerLayout) a.findViewById(R.id.drawer_layout);
        // Opened without animation so that the drawer is fully open before Back.
        drawer.openDrawer(GravityCompat.START, false);
        a.onBackPressed();
        // The close runs as an animation, so a second of main-looper time passes before the slide
        // is ended.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll(); // ends the closing slide, as drawing would
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.isFinishing());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer shut, the next Back finishes the screen.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void logoutFromAReportClosesTheSchemeHomeOnYesOnly() {
        NavigationSchemeMenu a = launch("");
        // The report starts from a copy of the home screen's intent with only its class changed,
        // so it carries the same extras.
        Activity report = Robolectric.buildActivity(SurveySummaryGraph.class,
                new Intent(a.getIntent()).setClass(a, SurveySummaryGraph.class)).setup().get();
        // Negative goes first: it must leave the home screen open, and only the later positive
        // press may finish it.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            // Opens the menu item with id 4 on the report, so each pass raises a fresh dialog.
            shadowOf(report).clickMenuItem(4);
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, a.isFinishing());
        }
        // After Yes the report finishes as well.
        assertTrue(report.isFinishing());
    }

    // ---- tabs ----

    /** Picks a date in the picker that tapping the field opens (month 1-12). */
    private static void pick(View field, int year, int month, int day) {
        // StubServer.pickDate takes a zero-based month, so December is passed as 12 here and
        // reaches it as 11.
        StubServer.pickDate(field, year, month - 1, day);
    }

    /** Shows the tab, waits for its first load, sets the dates (if any), presses its button and waits for the rows. */
    private static RecyclerView show(Activity a, int tab, int listId, int fromId, int toId, int buttonId) {
        ((TabLayout) a.findViewById(R.id.tabLayout_vendor)).getTabAt(tab).select();
        final RecyclerView list = (RecyclerView) a.findViewById(listId);
        StubServer.idleUntil(() -> list.getAdapter() != null);
        // A button id of 0 marks a tab with no date form, such as the area tab, which needs only
        // its first load.
        if (buttonId == 0) return list;
        // The first-load adapter is kept so that the wait below can tell when the search has
        // replaced it.
        final RecyclerView.Adapter first = list.getAdapter();
        // Every searched tab is given 1 to 17 December 2026.
        pick(a.findViewById(fromId), 2026, 12, 1);
        pick(a.findViewById(toId), 2026, 12, 17);
        a.findViewById(buttonId).performClick();
        StubServer.idleUntil(() -> list.getAdapter() != first);
        return list;
    }

    /** The texts a row binds into its views with ids. */
    private static List<String> rowTexts(RecyclerView list, int position) {
        // View type 0 is used for every row; the holder is bound off screen, so the row need not
        // be attached.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        List<String> texts = new ArrayList<>();
        collect(holder.itemView, texts);
        return texts;
    }

    /**
     * Walks the view tree depth first, in layout order, and keeps only TextViews that have an id,
     * so static labels without ids are left out.
     */
    private static void collect(View v, List<String> texts) {
        if (v instanceof TextView && v.getId() != View.NO_ID) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void salesTabShowsOneRowPerUserAndTheTotals() {
        NavigationSchemeMenu a = launch("");
        RecyclerView list = show(a, 0, R.id.list_showsalerpt, R.id.et_FromDatesalerpt, R.id.et_ToDatesalerpt, R.id.btn_showsalerpt);
        // The field reads day/month/year with no padding, so 1 December shows as 1/12/2026.
        assertEquals("1/12/2026", text(a, R.id.et_FromDatesalerpt));
        assertEquals(5, list.getAdapter().getItemCount());
        // Row 3 holds the user name followed by seven numbers.
        assertEquals(Arrays.asList("rahul", "6", "8", "2", "2", "2", "1", "0.25"), rowTexts(list, 3));
        double[] sums = new double[7];
        for (int i = 0; i < 5; i++) {
            List<String> row = rowTexts(list, i);
            // Columns 1 to 7 are summed as doubles; column 0 is the user name.
            for (int j = 0; j < 7; j++) sums[j] += Double.parseDouble(row.get(j + 1));
        }
        int[] totals = {R.id.txt_WalkInstotal, R.id.txt_SurveyVisitorstotal, R.id.txt_SurveyBookingstotal,
                R.id.txt_NoOfFlatBlockedtotal, R.id.txt_FollowupDonetotal, R.id.txt_MarketingPendingFollowUpstotal,
                R.id.txt_ConversionRatiototal};
        // Totals are compared as String.valueOf of a double, so whole counts read with a trailing
        // .0.
        for (int j = 0; j < 7; j++) assertEquals(String.valueOf(sums[j]), text(a, totals[j]));
        // Nine walk-ins across the five users.
        assertEquals("9.0", text(a, R.id.txt_WalkInstotal));
    }

    @Test
    public void recoveryTabShowsOneRowPerSchemeAndItsRecoveryOpensThatSchemesReceiptSummary() {
        NavigationSchemeMenu a = launch("");
        RecyclerView list = show(a, 1, R.id.list_recoverysitewise, R.id.et_frmdate_recoverysitewise,
                R.id.et_todate_recoverysitewise, R.id.btn_recoverysitewise);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Ganesh Heights", "4913212", "3532250", "0"), rowTexts(list, 0));
        assertEquals("Ganesh Park", rowTexts(list, 1).get(0));

        // A bound holder of row 1 is used for the tap, so the row need not be on screen.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, 1);
        holder.itemView.findViewById(R.id.txt_Recovery).performClick();
        assertStarted(a, ReceiptSummary.class, "CompId", "1", "schemeId", "2"); // the tapped row's scheme
    }

    @Test
    public void marketingTabShowsOneRowPerBuildingAndWing() {
        NavigationSchemeMenu a = launch("");
        RecyclerView list = show(a, 2, R.id.list_showemktdtl, R.id.et_FromDatemktdtl, R.id.et_ToDateemktdtl, R.id.btn_showemktdtl);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Ganesh Heights", "Building 1", "A", "8", "0", "3", "0", "0"), rowTexts(list, 0));
        assertEquals(Arrays.asList("Ganesh Heights", "Building 2", "A", "8", "3", "4", "0", "6569"), rowTexts(list, 2));
    }

    /** Whether a dialog, such as a progress spinner, still shows. */
    static boolean spinnerShown() {
        // Counts any dialog shown during the test that is still showing; AllotmentApprovalTest
        // uses this as well.
        return ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing);
    }

    @Test
    public void aDroppedNetworkSaysNoDataAndLeavesNoRowsOfTheOldDates() {
        StubServer.offline(() -> { // the area tab's load gets no answer at all
            ((TabLayout) launch("").findViewById(R.id.tabLayout_vendor)).getTabAt(3).select();
            // Waits until no dialog is left showing, so the spinner of a failed load must close.
            StubServer.idleUntil(() -> !spinnerShown());
        });
        // A fresh screen with the network up, so each tab first loads rows for the December dates.
        NavigationSchemeMenu a = launch("");
        int[][] tabs = {{1, R.id.list_recoverysitewise, R.id.et_frmdate_recoverysitewise, R.id.et_todate_recoverysitewise,
                R.id.btn_recoverysitewise}, {2, R.id.list_showemktdtl, R.id.et_FromDatemktdtl, R.id.et_ToDateemktdtl, R.id.btn_showemktdtl}};
        for (int[] t : tabs) {
            RecyclerView list = show(a, t[0], t[1], t[2], t[3], t[4]);
            // Reset so that the toast count below counts only this search's toasts.
            ShadowToast.reset();
            StubServer.offline(() -> {
                // Only the from-date changes, to 1 November 2026, and the search runs with no
                // network.
                pick(a.findViewById(t[2]), 2026, 11, 1);
                a.findViewById(t[4]).performClick();
                StubServer.idleUntil(() -> ShadowToast.shownToastCount() > 0);
            });
            assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
            // The rows of the earlier December search must be gone, not left on screen.
            assertEquals(0, list.getAdapter().getItemCount());
        }
    }

    @Test
    public void areaTabShowsTheAreaAndValuesOfEachScheme() {
        NavigationSchemeMenu a = launch("");
        // Tab 3 has no dates and no button, so its first load is the whole result.
        RecyclerView list = show(a, 3, R.id.list_areasummary, 0, 0, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        // Money columns are grouped in the Indian style: a comma after the first three digits from
        // the right, then after every two.
        assertEquals(Arrays.asList("Ganesh Heights", "23840", "15190", "8650", "9,96,38,000", "5,71,10,000",
                "15,67,48,000", "6559"), rowTexts(list, 0));
        assertEquals("Ganesh Park", rowTexts(list, 1).get(0));

        // Switches to a second catalog; the screen below is for company 2, scheme 14.
        StubServer.signIn("SunriseBuilders");
        Intent meadows = new Intent(RuntimeEnvironment.getApplication(), NavigationSchemeMenu.class).putExtra("username", "admin")
                .putExtra("CompId", "2").putExtra("SchemeId", "14").putExtra("SchemeName", "Sunrise Meadows");
        list = show(Robolectric.buildActivity(NavigationSchemeMenu.class, meadows).setup().get(), 3, R.id.list_areasummary, 0, 0, 0);
        assertEquals(Arrays.asList("Sunrise Meadows", "1020", "0", "1020", "0", "73,44,000", "73,44,000", "0"),
                rowTexts(list, 0)); // nothing sold yet: no average rate
    }
}
