/*
 * Checks the MIS flats availability screen. Building and wing spinners load from the server, and
 * Show fills the summary counts, a floor-by-floor grid coloured by flat state, and the amount
 * totals. Up then returns to a scheme home that still carries the user and scheme names. A second
 * test signs into another catalog and checks that amounts beyond the int range show as whole
 * numbers. select, text and assertFlat are shared helpers, and select idles the main looper after
 * choosing so the spinner's follow-up work runs before the next step.
 */
package com.fenbevex.directorbuiltup.misreport;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static com.fenbevex.directorbuiltup.StubServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** MIS Flats availability (drawer 48) of scheme 1, whose Building 1 and Building 2 both have a wing "A". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // every floor on screen
public class MIS_FlatsAvailabilityTest {
    @Before
    public void signIn() {
        // Runs before each test, so both tests start on the first catalog; the second test then
        // swaps the connection string itself.
        StubServer.signIn("BuiltUpServer");
    }

    /**
     * The scheme home is created first, so the static NavigationSchemeMenu.schemeName checked at
     * the end is already set. The availability screen itself only gets CompId and a lower-case
     * schemeId.
     */
    @Test
    public void showsTheChosenWingByFloorWithItsSummaryAndUpKeepsTheNames() {
        // The scheme home that opens this screen, as the scheme list starts it
        Robolectric.buildActivity(NavigationSchemeMenu.class, new Intent().putExtra("CompId", "1")
                .putExtra("SchemeId", "1").putExtra("username", "admin").putExtra("SchemeName", "Ganesh Heights")).create();
        MIS_FlatsAvailability screen = Robolectric.buildActivity(MIS_FlatsAvailability.class, new Intent()
                .putExtra("CompId", "1").putExtra("schemeId", "1")).setup().get();
        Spinner buildings = (Spinner) screen.findViewById(R.id.spinBuilding);
        Spinner wings = (Spinner) screen.findViewById(R.id.spinWings);
        // Two buildings are loaded, and two wings for the selected building, A and B, which are
        // the wings chosen later.
        idleUntil(() -> buildings.getCount() == 2 && wings.getCount() == 2);
        // The building is chosen first so the wing spinner lists that building's wings before A is
        // picked.
        select(buildings, "Building 1");
        select(wings, "A"); // Building 1's wing A, not Building 2's (S10)
        screen.findViewById(R.id.btnShow).performClick();
        TextView available = (TextView) screen.findViewById(R.id.txtFlatAvailable);
        // Available is the field the test waits on; the other summary fields are then read
        // directly. The figures add up: 8 total = 5 allotted + 2 blocked + 1 available.
        idleUntil(() -> "1".equals(available.getText().toString()));
        assertEquals("8", text(screen, R.id.txtFlatTotal));
        assertEquals("5", text(screen, R.id.txtFlatAllotted));
        assertEquals("2", text(screen, R.id.txtFlatBlock));

        RecyclerView floors = (RecyclerView) screen.findViewById(R.id.recyclerFlats);
        // The test waits for all four floor rows to be laid out, so getChildAt(1) is the second
        // floor and getChildAt(2) the third.
        idleUntil(() -> floors.getChildCount() == 4);
        View floor2 = floors.getChildAt(1);
        // The floor label puts three spaces between the word and the number.
        assertEquals("Floor   2", ((TextView) floor2.findViewById(R.id.txtFloorNo)).getText().toString());
        assertFlat(floor2, 0, "201", Color.RED);  // sold
        assertFlat(floor2, 1, "202", Color.BLUE); // blocked
        assertFlat(floors.getChildAt(2), 1, "302", Color.GREEN); // available

        select(wings, "B"); // collected 19,698,455: an odd number above 2^24, exact only without float rounding (S13)
        screen.findViewById(R.id.btnShow).performClick();
        TextView received = (TextView) screen.findViewById(R.id.txtTotalRecei);
        // The received total is expected as a bare digit string, with no separators or decimals.
        idleUntil(() -> "19698455".equals(received.getText().toString()));

        shadowOf(screen).clickMenuItem(android.R.id.home);
        Intent home = shadowOf(screen).getNextStartedActivity();
        // The Up intent is built into a fresh scheme home to prove it carries the user name and
        // scheme name forward.
        NavigationSchemeMenu again = Robolectric.buildActivity(NavigationSchemeMenu.class, home).create().get();
        assertEquals("WELCOME - admin", text(again, R.id.profile_user_name_textView)); // S15
        assertEquals("Ganesh Heights", NavigationSchemeMenu.schemeName);
    }

    @Test
    public void amountsPastTwoBillionShowWhole() {
        // A server login to company 2's own database, where its tech park's totals pass 2,147,483,647 (scheme 15)
        ConnectionString.setConnectonStringFromServerLogin(StubServer.SERVER_LOGIN.replace("BuiltUpServer", "SunriseBuilders"));
        MIS_FlatsAvailability screen = Robolectric.buildActivity(MIS_FlatsAvailability.class, new Intent()
                .putExtra("CompId", "2").putExtra("schemeId", "15")).setup().get();
        Spinner wings = (Spinner) screen.findViewById(R.id.spinWings);
        // This scheme has a single wing, so the wait ends as soon as it is listed.
        idleUntil(() -> wings.getCount() == 1);
        select(wings, "A");
        screen.findViewById(R.id.btnShow).performClick();
        idleUntil(() -> !text(screen, R.id.txtAgrValue).isEmpty());
        // 2,283,750,000 is above 2,147,483,647, so it would not fit in an int; the expected text
        // is the exact whole number.
        assertEquals("2283750000", text(screen, R.id.txtAgrValue));
        assertEquals("2283750000", text(screen, R.id.txtBalanceAmt));
        assertEquals("2321250000", text(screen, R.id.totalUnsoldAmt)); // rate 15475 x 150000 sq ft unsold
    }

    /**
     * Every position whose label matches is selected, so with duplicate labels the last match
     * wins, and with no match the selection stays as it was. The idle afterwards runs any work the
     * selection posted to the main looper.
     */
    private static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i).toString())) spinner.setSelection(i);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the index-th flat of the floor row's nested list and compares its label and background
     * colour. The cast fails the test if the background is not a ColorDrawable.
     */
    private static void assertFlat(View floor, int index, String flatNo, int colour) {
        TextView flat = (TextView) ((RecyclerView) floor.findViewById(R.id.flatsList)).getChildAt(index);
        assertEquals(flatNo, flat.getText().toString());
        assertEquals(colour, ((ColorDrawable) flat.getBackground()).getColor());
    }
}
