/*
 * Tests the main menu against the stub server's first catalog. It checks the scheme list and a tap
 * into the scheme home, Up back to the login screen with the company id, and the logout dialog's
 * two buttons. mainMenu signs in, builds the activity with user and company extras and waits until
 * the list has an adapter, so every test starts from a loaded scheme list.
 */
package com.fenbevex.directorbuiltup.menuactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.HomeNavigation.NavigationSchemeMenu;
import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.serverlogin.Server_Login;
import com.fenbevex.directorbuiltup.userlogin.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Menu_ActivityTest {
    /**
     * The wait on the adapter lets the asynchronous scheme load finish, so callers can read list
     * rows without getting a null adapter.
     */
    private static Menu_Activity mainMenu() {
        StubServer.signIn("BuiltUpServer");
        Menu_Activity activity = Robolectric.buildActivity(Menu_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Menu_Activity.class)
                        .putExtra("username", "admin").putExtra("CompId", "1")).setup().get();
        final ListView list = (ListView) activity.findViewById(android.R.id.list);
        StubServer.idleUntil(() -> list.getAdapter() != null);
        return activity;
    }

    @Test
    public void schemeListAndTapOpensTheSchemeHome() {
        Menu_Activity activity = mainMenu();
        // The expected greeting keeps two spaces after the hyphen, exactly as the screen builds
        // it.
        assertEquals("Welcome-  admin", ((TextView) activity.findViewById(R.id.tvUser)).getText().toString());
        ListView list = (ListView) activity.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Ganesh Heights", ((Scheme) list.getAdapter().getItem(0)).getSchemeName());
        assertEquals("Ganesh Park", ((Scheme) list.getAdapter().getItem(1)).getSchemeName());

        // Position 1 is the second scheme, so the started intent must carry SchemeId 2 and the
        // second row's name, with the same CompId.
        list.performItemClick(null, 1, 1);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(NavigationSchemeMenu.class.getName(), home.getComponent().getClassName());
        assertEquals("1", home.getStringExtra("CompId"));
        assertEquals("2", home.getStringExtra("SchemeId"));
        assertEquals("Ganesh Park", home.getStringExtra("SchemeName"));
        // create() alone is enough to read the drawer header; its greeting uses a different format
        // from the main menu's, upper case with spaced hyphen.
        NavigationSchemeMenu scheme = Robolectric.buildActivity(NavigationSchemeMenu.class, home).create().get();
        assertEquals("WELCOME - admin",
                ((TextView) scheme.findViewById(R.id.profile_user_name_textView)).getText().toString());
    }

    @Test
    public void upReopensLoginWithTheCompany() {
        Menu_Activity activity = mainMenu();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen expects the lower-case compId key, unlike the CompId extra the menu
        // itself received.
        assertEquals("1", login.getStringExtra("compId"));
    }

    @Test
    public void logoutYesClosesEveryRegisteredScreenAndNoLeavesThem() {
        // Three screens are built so the check covers every screen that registered itself, not
        // only the one showing the dialog.
        Activity[] screens = {Robolectric.setupActivity(Server_Login.class),
                Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("compId", "1")).setup().get(),
                mainMenu()};
        // Menu item 4 is the entry that opens the close-application confirmation.
        shadowOf(screens[2]).clickMenuItem(4);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to close application?", shadowOf(dialog).getMessage().toString());
        // No is pressed first: every screen must still be open after it, and all must be finishing
        // after Yes, so each button is checked on its own.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            dialog.getButton(button).performClick();
            // Idling the main looper runs whatever the click posted before isFinishing is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (Activity screen : screens) assertEquals(button == DialogInterface.BUTTON_POSITIVE, screen.isFinishing());
        }
    }
}
