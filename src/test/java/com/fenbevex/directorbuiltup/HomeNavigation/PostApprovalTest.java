/*
 * Tests the booking approval lists and the booking detail tabs over the stub service. The list
 * screen's title and rows follow the TypeId saved in preferences, which intent writes before each
 * launch. A test taps a booking row, builds the detail screen from the started intent, reads its
 * co-purchaser and area tabs, and presses approve. It then reopens the list to check that the
 * booking is gone while another stays. The last test runs the list and a detail screen offline and
 * expects "No Data Found" on each.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.Fragment.AreaFragment;
import com.fenbevex.directorbuiltup.HomeNavigation.Fragment.CoPurchaserFragment;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.fenbevex.directorbuiltup.StubServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Booking approval, post (drawer 92) and director (93), of scheme 2 through BookingApprovalTab and its three tabs. */
@RunWith(RobolectricTestRunner.class)
public class PostApprovalTest {
    /**
     * Set before each test and shared with intent, which writes the approval type through it.
     */
    private SharedPreferencesUtility prefs;

    @Before
    public void signIn() {
        StubServer.signIn("BuiltUpServer");
        prefs = new SharedPreferencesUtility(RuntimeEnvironment.getApplication());
        // User id 1 is stored before any screen is built.
        prefs.setString(SharedPrefernceKeys.USER_ID, "1");
    }

    @Test
    public void postApprovalShowsTheTabsAndTheApprovedBookingLeavesTheList() {
        // P selects the post approval list, as the title confirms.
        PostApproval screen = open("P");
        assertEquals("Post Approval", screen.getSupportActionBar().getTitle());
        // Booking 1020 is not approved in this test; it is the row that must remain after 1021 is
        // approved.
        assertNotNull(row(screen, "1020"));
        View noBroker = row(screen, "1021"); // booking 21 names no broker or referrer (S6)
        // For this booking the broker block is hidden.
        assertEquals(View.GONE, noBroker.findViewById(R.id.linear_Brokerlabeldetail).getVisibility());
        noBroker.performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The row's tap carries the quotation number and the company id, under a lowercase compId
        // key unlike the list screen's CompId.
        assertEquals(5021, intent.getIntExtra("QuotNo", 0));
        assertEquals("1", intent.getStringExtra("compId"));

        // Robolectric does not start the next screen, so it is built here from the recorded
        // intent.
        BookingApprovalTab tabs = Robolectric.buildActivity(BookingApprovalTab.class, intent).setup().get();
        TextView name = (TextView) tabs.findViewById(R.id.txt_Name);
        // Waits until the header shows the booking's applicant, which means the booking details
        // have arrived.
        idleUntil(() -> "Rohit Chitale".equals(name.getText().toString()));
        assertEquals("1021", ((TextView) tabs.findViewById(R.id.txt_bookingno)).getText().toString());
        // The co-purchaser tab is present from the start, and its list fills once its own load
        // answers.
        RecyclerView coPurchasers = list(tabs, CoPurchaserFragment.class);
        idleUntil(() -> coPurchasers.getAdapter() != null);
        assertEquals(1, coPurchasers.getAdapter().getItemCount());
        RecyclerView.ViewHolder coPurchaser = coPurchasers.getAdapter().createViewHolder(coPurchasers, 0);
        coPurchasers.getAdapter().bindViewHolder(coPurchaser, 0);
        // One co-purchaser, whose birth date is shown day first.
        assertEquals("06/06/1994", ((TextView) coPurchaser.itemView.findViewById(R.id.txt_CoPurBDate)).getText().toString());
        ((TabLayout) tabs.findViewById(R.id.tabLayout_Bapproval)).getTabAt(2).select();
        // The area fragment is looked up only after tab 2 is selected, so it exists by then.
        RecyclerView areas = list(tabs, AreaFragment.class);
        idleUntil(() -> areas.getAdapter() != null);
        assertEquals(3, areas.getAdapter().getItemCount());

        // Pressing approve sends the approval, and the success toast marks its end before the list
        // is reopened.
        tabs.findViewById(R.id.btn_fullnameApproval).performClick();
        idleUntil(() -> "SuccessFully Data Save...".equals(ShadowToast.getTextOfLatestToast()));
        // A fresh list for the same type: 1021 is gone and 1020 remains.
        PostApproval again = open("P");
        assertNull(row(again, "1021"));
        assertNotNull(row(again, "1020"));
    }

    @Test
    public void directorApprovalApprovesAndTheBookingLeavesTheList() {
        // D opens the director list, as its title shows.
        PostApproval screen = open("D");
        assertEquals("Director Approval", screen.getSupportActionBar().getTitle());
        assertNotNull(row(screen, "1018"));
        // Booking 1022 waits for the director, while 1018 stays untouched to show that only the
        // approved booking leaves.
        row(screen, "1022").performClick();
        BookingApprovalTab tabs = Robolectric.buildActivity(BookingApprovalTab.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView name = (TextView) tabs.findViewById(R.id.txt_Name);
        idleUntil(() -> "Shalini Pandit".equals(name.getText().toString()));
        tabs.findViewById(R.id.btn_fullnameApproval).performClick();
        idleUntil(() -> "SuccessFully Data Save...".equals(ShadowToast.getTextOfLatestToast()));
        PostApproval again = open("D");
        assertNull(row(again, "1022"));
        assertNotNull(row(again, "1018"));
    }

    @Test
    public void aDroppedNetworkShowsNoDataOnTheListAndOnTheBookingsTabs() {
        // Built by hand with the QuotNo and compId keys a row tap was seen to send, plus a
        // connection string from StubServer, since offline the list has no rows to tap.
        Intent booking = new Intent(RuntimeEnvironment.getApplication(), BookingApprovalTab.class).putExtra("QuotNo", 5021)
                .putExtra("compId", "1").putExtra("Connectionstring", StubServer.SERVER_LOGIN);
        StubServer.offline(() -> {
            // The list load fails first, and its toast is awaited before the detail screen opens.
            Robolectric.buildActivity(PostApproval.class, intent("P")).setup();
            idleUntil(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
            BookingApprovalTab tabs = Robolectric.buildActivity(BookingApprovalTab.class, booking).setup().get();
            ((TabLayout) tabs.findViewById(R.id.tabLayout_Bapproval)).getTabAt(2).select();
            // Tab 2 was selected first so that the area fragment exists. Each page's "No Data
            // Found" text sits beside its list, under the same parent.
            for (Class<? extends Fragment> page : Arrays.asList(CoPurchaserFragment.class, AreaFragment.class)) {
                TextView none = (TextView) ((View) list(tabs, page).getParent()).findViewById(R.id.txt_nodatafound);
                idleUntil(() -> "No Data Found".equals(none.getText().toString()));
            }
        });
    }

    private Intent intent(String typeId) {
        prefs.setString(SharedPrefernceKeys.TypeId, typeId); // as NavigationSchemeMenu does for items 92 and 93
        return new Intent(RuntimeEnvironment.getApplication(), PostApproval.class).putExtra("CompId", "1")
                .putExtra("username", "admin").putExtra("SchemeId", "2").putExtra("SchemeName", "Ganesh Park");
    }

    private PostApproval open(String typeId) {
        // Writes the type through intent before the screen is built, then waits for at least one
        // attached row.
        PostApproval screen = Robolectric.buildActivity(PostApproval.class, intent(typeId)).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_DP);
        idleUntil(() -> list.getChildCount() > 0);
        return screen;
    }

    private static View row(PostApproval screen, String bookingNo) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_DP);
        // Searches only attached rows and returns null when no row shows that booking number,
        // which the tests use to assert that a booking has left.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (bookingNo.equals(((TextView) row.findViewById(R.id.txt_BookingNo)).getText().toString())) return row;
        }
        return null;
    }

    private static RecyclerView list(BookingApprovalTab tabs, Class<? extends Fragment> page) {
        // Both fragments hold their list under the same id, list_copurchease, so the fragment's
        // class picks which list is returned.
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return (RecyclerView) f.getView().findViewById(R.id.list_copurchease);
        }
        // Fails the test when that tab's fragment was never created.
        throw new AssertionError(page.getSimpleName() + " not shown");
    }
}
