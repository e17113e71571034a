/*
 * Tests the company list screen, which loads companies using the server login connection string.
 * Tapping a company sets the working connection string, keeping the server login for company 1 or
 * swapping in company 2's catalog, and starts LoginActivity with the company id. Other tests cover
 * a catalog the service doesn't answer, a catalog written last without a semicolon, an empty
 * company list after the screen paused, and a network lost before the load. Each test sets the
 * server login string first, through signIn or directly, because the list is loaded from it.
 */
package com.fenbevex.directorbuiltup.company;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.ListView;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.userlogin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Comapny_MenuTest {
    @Test
    public void companyTapSwapsOrKeepsTheCatalogAndOpensLogin() {
        StubServer.signIn("BuiltUpServer");
        Comapny_Menu activity = Robolectric.setupActivity(Comapny_Menu.class);
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        // The list gets its adapter only once the background company load returns.
        StubServer.idleUntil(() -> list.getAdapter() != null);

        // Position 0 with a null view and id 0 stands in for a tap on the first row.
        list.performItemClick(null, 0, 0);
        // Company 1 keeps the server login string unchanged.
        assertEquals(StubServer.SERVER_LOGIN, ConnectionString.getConnectonString());
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The company id goes to the login screen as the string "1".
        assertEquals("1", login.getStringExtra("compId"));

        list.performItemClick(null, 1, 1);
        // Company 2 replaces only the catalog name in the server login string.
        assertEquals(StubServer.SERVER_LOGIN.replace("BuiltUpServer", "SunriseBuilders"), ConnectionString.getConnectonString());
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("compId"));

        // back, then company 1 again: its logins are in the server login's catalog, not company 2's
        list.performItemClick(null, 0, 0);
        // Company 1 gets the server login string back after company 2's swap, so each swap starts
        // from the server login string and not from the current one.
        assertEquals(StubServer.SERVER_LOGIN, ConnectionString.getConnectonString());
    }

    @Test
    public void noAnswerShowsTheSlowInternetAlert() {
        // Only the service is started; the server login names a catalog that gets no answer.
        StubServer.start();
        ConnectionString.setConnectonStringFromServerLogin("Data Source=localhost;Initial Catalog=Nowhere;User ID=sa;Password=sa;");
        Robolectric.setupActivity(Comapny_Menu.class);
        // ProgressDialog is itself an AlertDialog, so the wait lasts until a later alert replaces
        // the loading dialog.
        StubServer.idleUntil(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Slow Internet Connection, Please try after some time...", shadowOf(alert).getMessage().toString());
    }

    @Test
    public void aCatalogLastWithoutSemicolonIsSwappedWhole() {
        StubServer.start();
        // The catalog is the last entry and has no trailing semicolon.
        String login = "Data Source=localhost;User ID=sa;Password=sa;Initial Catalog=BuiltUpServer";
        ConnectionString.setConnectonStringFromServerLogin(login);
        final ListView list = (ListView) Robolectric.setupActivity(Comapny_Menu.class).findViewById(android.R.id.list);
        StubServer.idleUntil(() -> list.getAdapter() != null);
        list.performItemClick(null, 1, 1);
        // The whole catalog name is replaced, and the swapped-in catalog carries a trailing
        // semicolon.
        assertEquals(login.replace("BuiltUpServer", "SunriseBuilders;"), ConnectionString.getConnectonString());
    }

    @Test
    public void noCompaniesAfterTheScreenPausedStillEndIt() {
        StubServer.start();
        ConnectionString.setConnectonStringFromServerLogin(StubServer.SERVER_LOGIN.replace("BuiltUpServer", "SunriseBuilders"));
        // The screen is created and paused before its answer arrives, yet an empty company list
        // must still toast and finish it.
        ActivityController<Comapny_Menu> controller = Robolectric.buildActivity(Comapny_Menu.class).create().pause();
        StubServer.idleUntil(() -> "No company to display".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aNetworkLostBeforeTheLoadWarnsAndKeepsTheScreen() {
        StubServer.signIn("BuiltUpServer");
        // A one-element array lets the lambda hand the created activity back to the test.
        Comapny_Menu[] screen = new Comapny_Menu[1];
        // The activity's load task is held back and then run while the network is down.
        StubServer.networkDropsDuring(() -> screen[0] = Robolectric.setupActivity(Comapny_Menu.class));
        assertEquals("Please check the your Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The screen shows the connection alert and stays open instead of finishing.
        assertFalse(screen[0].isFinishing());
    }
}
