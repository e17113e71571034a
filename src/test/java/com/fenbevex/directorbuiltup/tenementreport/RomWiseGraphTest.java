/*
 * Opens the room-wise graph for scheme 2 and checks every text its chart draws, using
 * WingWiseGraphTest's intent and capture helpers.
 */
package com.fenbevex.directorbuiltup.tenementreport;

import android.app.Activity;

import com.fenbevex.directorbuiltup.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RomWiseGraphTest {

    @Test
    public void barsPerNumberOfRooms() {
        StubServer.signIn("BuiltUpServer");
        // The 2 BHK numbers are 6 total, 3 sold and 2 available, so sold plus available falls one
        // short because of the blocked flat.
        Activity graph = Robolectric.buildActivity(RomWiseGraph.class, WingWiseGraphTest.scheme(RomWiseGraph.class, "2"))
                .setup().get();
        // Total, sold, available per number of rooms in Ganesh Park (one 2 BHK flat is blocked).
        assertEquals(Arrays.asList("Room Wise Tenemnet", "3", "1 BHK", "6", "2 BHK", "3", "3 BHK", "2", "3", "3", "1",
                "2", "0"), WingWiseGraphTest.drawn(graph));
    }
}
