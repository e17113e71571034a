/*
 * Tests the server login form. fill builds the activity, types server, database, user and
 * password, and presses Connect. A full sign-in must yield the same connection string from both
 * static getters and from shared preferences, and must start the company list, which then loads
 * the server's two companies. A form with an empty field only shows a toast and starts nothing.
 */
package com.fenbevex.directorbuiltup.serverlogin;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.company.Comapny_Menu;
import com.fenbevex.directorbuiltup.company.Company;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Server_LoginTest {
    private Server_Login fill(String server, String database, String user, String password) {
        Server_Login activity = Robolectric.setupActivity(Server_Login.class);
        ((EditText) activity.findViewById(R.id.etServer)).setText(server);
        ((EditText) activity.findViewById(R.id.etDatabase)).setText(database);
        ((EditText) activity.findViewById(R.id.etUserId)).setText(user);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        // Connect is pressed inside fill, so each test only inspects what the press produced.
        activity.findViewById(R.id.btnConnect).performClick();
        return activity;
    }

    @Test
    public void signInOpensTheCompanyListOfTheServer() {
        // The stub service is started so the company list can load after sign-in; the empty-field
        // test does not start it because it never gets past the form.
        StubServer.start();
        Server_Login activity = fill("localhost", "BuiltUpServer", "sa", "sa");
        // The expected string is built from the four fields, as Data Source, Initial Catalog, User
        // ID and Password, each ending in a semicolon.
        String conStr = "Data Source=localhost;Initial Catalog=BuiltUpServer;User ID=sa;Password=sa;";
        assertEquals(conStr, ConnectionString.getConnectonStringFromServerLogin());
        assertEquals(conStr, ConnectionString.getConnectonString());
        assertEquals(conStr, new SharedPreferencesUtility(activity).getString(SharedPrefernceKeys.ConnectionString, null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Comapny_Menu.class.getName(), next.getComponent().getClassName());

        final ListView list = (ListView) Robolectric.buildActivity(Comapny_Menu.class, next).setup().get()
                .findViewById(android.R.id.list);
        // The company list loads asynchronously, so the test waits for its adapter before counting
        // rows.
        StubServer.idleUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Shree Ganesh Developers", ((Company) list.getAdapter().getItem(0)).getCompName());
        assertEquals("Sunrise Builders Pvt Ltd", ((Company) list.getAdapter().getItem(1)).getCompName());
    }

    @Test
    public void emptyFieldOnlyShowsAToast() {
        // Only the password is blank, which shows that one empty field is enough to block the
        // connect.
        Server_Login activity = fill("localhost", "BuiltUpServer", "sa", "");
        assertEquals("Please Enter Server/Database/User ID/Password..", ShadowToast.getTextOfLatestToast());
        // A null next intent means no screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
