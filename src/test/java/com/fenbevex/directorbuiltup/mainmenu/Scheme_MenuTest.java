/*
 * Drives the old scheme menu activity under Robolectric, starting it with company, scheme, user
 * and scheme-name extras. It checks the title, the nine report groups and that only one group
 * stays open. It then checks that a child click starts the room-wise graph with the same extras,
 * and that Up starts the main menu and finishes this screen. All of this runs as one test method,
 * so each step depends on the state the earlier steps left in the activity.
 */
package com.fenbevex.directorbuiltup.mainmenu;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.menuactivity.Menu_Activity;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.tenementreport.RomWiseGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old Scheme Menu (WingWiseGraph's Up): report groups, a child's report, Up to the scheme list. */
@RunWith(RobolectricTestRunner.class)
public class Scheme_MenuTest {

    @Test
    public void groupsOpenOneAtATimeAChildStartsItsReportAndUpGoesToMainMenu() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Scheme_Menu.class)
                .putExtra("CompId", "1").putExtra("SchemeId", "1").putExtra("username", "rahul")
                .putExtra("SchemeName", "Ganesh Heights");
        // setup() runs the activity through create, start and resume, so the title and the
        // expandable list are filled before any assertion reads them.
        Scheme_Menu a = Robolectric.buildActivity(Scheme_Menu.class, intent).setup().get();
        assertEquals("Ganesh Heights", ((TextView) a.findViewById(R.id.tvSchemeName)).getText().toString());
        ExpandableListView list = (ExpandableListView) a.findViewById(R.id.lvScheme);
        assertEquals(9, list.getExpandableListAdapter().getGroupCount());

        // Group 0 is expanded and then group 3, which checks the one-open-group rule: group 0 must
        // have collapsed again by the time group 3 opens.
        list.expandGroup(0);
        list.expandGroup(3);
        assertFalse(list.isGroupExpanded(0));
        assertTrue(list.isGroupExpanded(3));
        assertEquals("By Room", list.getExpandableListAdapter().getChild(3, 1));

        // Flat positions: groups 0-3, then group 3's children "By Wing" (4) and "By Room" (5).
        list.performItemClick(list.getAdapter().getView(5, null, list), 5, 5);
        // getNextStartedActivity removes the intent it returns from the queue, so the later call
        // after Up sees only the main menu intent.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RomWiseGraph.class.getName(), next.getComponent().getClassName());
        assertEquals("rahul", next.getStringExtra("username"));
        assertEquals("1", next.getStringExtra("CompId"));
        assertEquals("1", next.getStringExtra("SchemeId"));
        assertEquals("Ganesh Heights", next.getStringExtra("SchemeName"));

        // Calling onOptionsItemSelected directly with android.R.id.home acts as a press of the
        // action bar's Up button.
        a.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(Menu_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("CompId"));
        assertEquals("rahul", next.getStringExtra("username"));
        // Starting the main menu is not enough: the scheme menu must also finish itself so it is
        // not left under the new screen.
        assertTrue(a.isFinishing());
    }
}
