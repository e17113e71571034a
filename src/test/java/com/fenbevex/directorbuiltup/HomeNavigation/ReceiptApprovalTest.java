/*
 * Drives the receipt approval screen against the stub service: open starts the activity with
 * company, user and scheme extras and waits for laid-out rows, column reads one text view from
 * each attached row, and tick clicks a row's checkbox. The test opens the screen three times.
 * Ticks made on the first instance are dropped by finishing it, the second instance approves two
 * receipts and finishes, and the third reload must still list the receipt ticked first. Approval
 * changes the stub data, so the final list holds only while no other test has approved these
 * receipts.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.fenbevex.directorbuiltup.StubServer.idleUntil;
import static org.junit.Assert.assertEquals;

/** Receipt approval (drawer 95) of scheme 2: receipts 1309-1311 wait; only this test approves them. */
@RunWith(RobolectricTestRunner.class)
public class ReceiptApprovalTest {
    /**
     * Runs before the test: it points the app at the stub service with the BuiltUpServer catalog
     * and stores user id "1" under USER_ID before any screen is opened.
     */
    @Before
    public void signIn() {
        StubServer.signIn("BuiltUpServer");
        new SharedPreferencesUtility(RuntimeEnvironment.getApplication()).setString(SharedPrefernceKeys.USER_ID, "1");
    }

    @Test
    public void tickedReceiptsAreApprovedAndLeaveTheListWhileEarlierTicksAreNot() {
        ReceiptApproval earlier = open();
        assertEquals(Arrays.asList("1309", "1310", "1311"), column(earlier, R.id.txt_ReceiptNo));
        assertEquals("Snehal Gokhale", column(earlier, R.id.txt_custonm).get(0));
        assertEquals("53550", column(earlier, R.id.txt_RcptAmount).get(0));
        tick(earlier, 0); // ticked, then left without approving (S2)
        // Finishing without pressing approve abandons the tick, so the next open must load its
        // rows from the stub again.
        earlier.finish();

        ReceiptApproval screen = open();
        // Rows 1 and 2 are receipts 1310 and 1311, as listed by the first screen.
        tick(screen, 1);
        tick(screen, 2);
        screen.findViewById(R.id.btn_rcpt_app).performClick();
        // The screen finishes itself after a successful save; waiting for that makes sure the
        // toast has been posted before it is read.
        idleUntil(screen::isFinishing);
        assertEquals("SuccessFully Data Save...", ShadowToast.getTextOfLatestToast());
        // A fresh screen reloads from the stub: only the receipt in row 0, ticked earlier but
        // never approved, is left.
        assertEquals(Arrays.asList("1309"), column(open(), R.id.txt_ReceiptNo));
    }

    /**
     * setup() carries the activity through create, start and resume, but rows arrive in the
     * background, so it waits for the first child; without that wait, column and tick would see an
     * empty list.
     */
    private static ReceiptApproval open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReceiptApproval.class).putExtra("CompId", "1")
                .putExtra("username", "admin").putExtra("SchemeId", "2").putExtra("SchemeName", "Ganesh Park");
        ReceiptApproval screen = Robolectric.buildActivity(ReceiptApproval.class, intent).setup().get();
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_rcpt_app);
        idleUntil(() -> list.getChildCount() > 0);
        return screen;
    }

    /**
     * Reads only child views that are laid out, so it reports the rows on screen rather than the
     * adapter's full count; the three receipts all fit.
     */
    private static List<String> column(ReceiptApproval screen, int id) {
        RecyclerView list = (RecyclerView) screen.findViewById(R.id.list_rcpt_app);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /**
     * The row number is a child position, so that row must already be laid out, which open
     * ensures.
     */
    private static void tick(ReceiptApproval screen, int row) {
        View list = screen.findViewById(R.id.list_rcpt_app);
        ((RecyclerView) list).getChildAt(row).findViewById(R.id.chk_rp_list).performClick();
    }
}
