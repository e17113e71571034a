/*
 * Tests the allotment approval screen over the stub service. The first test ticks a waiting buyer
 * on one screen and leaves, then ticks the other buyer on a fresh screen and approves. It checks
 * that only the approved buyer leaves the list. The second test runs both the list load and an
 * approval with the network dropped. It expects a "No Data Found" toast, no dialog left showing,
 * and the screen still open. Screens that need rows are opened through open, which waits for rows,
 * so reads of the list's children see loaded data.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenuTest.spinnerShown;
import static com.fenbevex.directorbuiltup.StubServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Allotment approval (drawer 97) of scheme 2: buyers 16 and 17 wait; only this test approves them.
 *  Buyers 9 and 11 of scheme 1 wait too, and no test approves them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // both rows on screen
public class AllotmentApprovalTest {
    /**
     * Runs before each test: signs in and stores user id 1 before any screen is built.
     */
    @Before
    public void signIn() {
        StubServer.signIn("BuiltUpServer");
        new SharedPreferencesUtility(RuntimeEnvironment.getApplication()).setString(SharedPrefernceKeys.USER_ID, "1");
    }

    @Test
    public void tickedBuyerIsApprovedAndLeavesTheListWhileAnEarlierTickIsNot() {
        // Scheme 2 is the default, holding the two waiting buyers this test may approve.
        AllotmentApproval earlier = open();
        assertEquals(Arrays.asList("Rekha Bhosale", "Ganesh More"), customers(earlier));
        RecyclerView rows = (RecyclerView) earlier.findViewById(R.id.list_rcpt_app);
        assertEquals("Tower 1 A-201", ((TextView) rows.getChildAt(0).findViewById(R.id.txt_flatNo)).getText().toString());
        rows.getChildAt(0).findViewById(R.id.chk_rp_list).performClick(); // ticked, then left without approving (S2)
        // The tick on the first row is left unsent; the final list check shows that it approved
        // nobody.
        earlier.finish();

        AllotmentApproval screen = open();
        ((RecyclerView) screen.findViewById(R.id.list_rcpt_app)).getChildAt(1).findViewById(R.id.chk_rp_list).performClick();
        // Only the second row is ticked on this screen, so approving sends that one buyer alone.
        screen.findViewById(R.id.btn_rcpt_app).performClick();
        // The screen closes itself after the save, so its finishing marks the end of the approval.
        idleUntil(screen::isFinishing);
        assertEquals("SuccessFully Data Save...", ShadowToast.getTextOfLatestToast());
        // A freshly opened screen reloads the list, and only the first buyer is left.
        assertEquals(Arrays.asList("Rekha Bhosale"), customers(open()));
    }

    @Test
    public void aDroppedNetworkClosesTheSpinnerOfTheListAndOfEveryTickAndKeepsTheScreen() {
        // The list load itself fails here, so there are no rows to wait for; the toast is the only
        // sign that loading ended.
        StubServer.offline(() -> {
            Robolectric.buildActivity(AllotmentApproval.class, intent("1")).setup();
            idleUntil(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        });
        assertFalse(spinnerShown());

        // Scheme 1 is opened with the network up so that both its rows exist to tick. Its buyers
        // stay waiting because the approval below runs offline.
        AllotmentApproval screen = open("1");
        RecyclerView rows = (RecyclerView) screen.findViewById(R.id.list_rcpt_app);
        rows.getChildAt(0).findViewById(R.id.chk_rp_list).performClick();
        rows.getChildAt(1).findViewById(R.id.chk_rp_list).performClick();
        // Cleared so that the count check below waits for a toast from this approval, not from the
        // earlier load.
        ShadowToast.reset();
        StubServer.offline(() -> {
            screen.findViewById(R.id.btn_rcpt_app).performClick();
            idleUntil(() -> ShadowToast.shownToastCount() > 0);
        });
        assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
        assertFalse(spinnerShown());
        assertFalse(screen.isFinishing());
    }

    private static Intent intent(String schemeId) {
        return new Intent(RuntimeEnvironment.getApplication(), AllotmentApproval.class).putExtra("CompId", "1")
                .putExtra("username", "admin").putExtra("SchemeId", schemeId)
                .putExtra("SchemeName", "1".equals(schemeId) ? "Ganesh Heights" : "Ganesh Park");
    }

    private static AllotmentApproval open() {
        return open("2");
    }

    private static AllotmentApproval open(String schemeId) {
        // Builds and sets up the screen, then waits until the list has at least one attached row.
        AllotmentApproval screen = Robolectric.buildActivity(AllotmentApproval.class, intent(schemeId)).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_rcpt_app);
        idleUntil(() -> list.getChildCount() > 0);
        return screen;
    }

    /**
     * Reads only the rows the RecyclerView has attached as children, which is why the class asks
     * for a tall screen.
     */
    private static List<String> customers(AllotmentApproval screen) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_rcpt_app);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txt_custonm)).getText().toString());
        }
        return names;
    }
}
