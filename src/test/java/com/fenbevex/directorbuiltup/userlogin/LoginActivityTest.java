/*
 * Checks the login screen against the stub server. It covers the prefill from the LoginActivity
 * shared preferences, and a login leading to the main menu intent with the user name and company
 * id. It also checks the user id and type stored through SharedPreferencesUtility, the toasts for
 * empty or wrong input, and the prefill surviving a rotation. savedLogin writes the preferences
 * before it builds the activity, so the values are in place when setup runs.
 */
package com.fenbevex.directorbuiltup.userlogin;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.EditText;

import com.fenbevex.directorbuiltup.StubServer;
import com.fenbevex.directorbuiltup.menuactivity.Menu_Activity;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static ActivityController<LoginActivity> fromCompany() {
        return Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("compId", "1")).setup();
    }

    private static ActivityController<LoginActivity> savedLogin(String name, String password) {
        // The keys UserName1 and PassWord1 must be the ones the screen prefills from, or the first
        // two assertions of the saved-login test fail.
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginActivity", Context.MODE_PRIVATE).edit()
                .putString("UserName1", name).putString("PassWord1", password).commit();
        return fromCompany();
    }

    private static String field(LoginActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }

    private static void login(LoginActivity activity, String name, String password) {
        ((EditText) activity.findViewById(R.id.etUsername)).setText(name);
        ((EditText) activity.findViewById(R.id.etPassword)).setText(password);
        // Both fields are set before the click, so the typed values replace any prefill.
        activity.findViewById(R.id.btnLogin).performClick();
    }

    @Test
    public void savedLoginIsPrefilledAndOpensMainMenuSavingThatUser() {
        StubServer.signIn("BuiltUpServer");
        final LoginActivity activity = savedLogin("admin", "admin@123").get();
        assertEquals("admin", field(activity, R.id.etUsername));
        assertEquals("admin@123", field(activity, R.id.etPassword));
        activity.findViewById(R.id.btnLogin).performClick();
        // The login answer comes back asynchronously. peek leaves the intent queued, so that the
        // next line can take it.
        StubServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent menu = shadowOf(activity).getNextStartedActivity();
        assertEquals(Menu_Activity.class.getName(), menu.getComponent().getClassName());
        assertEquals("admin", menu.getStringExtra("username"));
        assertEquals("1", menu.getStringExtra("CompId"));
        SharedPreferencesUtility prefs = new SharedPreferencesUtility(activity);
        // Id 1 and type ADMIN come from the stub server's answer for admin.
        assertEquals("1", prefs.getString(SharedPrefernceKeys.USER_ID, null));
        assertEquals("ADMIN", prefs.getString(SharedPrefernceKeys.UserType, null));

        // back from Main Menu, a second user logs in on the same screen: that user is saved
        login(activity, "rahul", "rahul@123");
        StubServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("rahul", shadowOf(activity).getNextStartedActivity().getStringExtra("username"));
        assertEquals("2", prefs.getString(SharedPrefernceKeys.USER_ID, null));
        assertEquals("USER", prefs.getString(SharedPrefernceKeys.UserType, null));

        // the next visit is prefilled with that user's name, and no password is kept
        assertNull(activity.getSharedPreferences("LoginActivity", Context.MODE_PRIVATE).getString("PassWord1", null));
        // fromCompany rewrites no preferences, so this new screen's prefill comes only from what
        // the two logins left.
        LoginActivity next = fromCompany().get();
        assertEquals("rahul", field(next, R.id.etUsername));
        assertEquals("", field(next, R.id.etPassword));
    }

    @Test
    public void wrongPasswordOrEmptyFieldShowsAToast() {
        StubServer.signIn("BuiltUpServer");
        LoginActivity activity = fromCompany().get();
        // The empty password is asserted with no wait, so this toast must appear before any server
        // answer.
        login(activity, "admin", "");
        assertEquals("Please Enter Username/Password..", ShadowToast.getTextOfLatestToast());

        login(activity, "admin", "wrong");
        // A wrong password needs the server's answer, so the test waits for the toast. After that,
        // both fields must be cleared.
        StubServer.idleUntil(() -> "Invalid Username/Password".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", field(activity, R.id.etUsername));
        assertEquals("", field(activity, R.id.etPassword));
    }

    @Test
    public void rotationKeepsTheTitleAndThePrefill() {
        ActivityController<LoginActivity> controller = savedLogin("rahul", "rahul@123");
        // Sets the qualifiers before each configurationChange so the new resources apply. The
        // title and both prefilled fields, password included, must survive landscape and then
        // portrait.
        for (String qualifiers : new String[] {"+land", "+port"}) {
            RuntimeEnvironment.setQualifiers(qualifiers);
            controller.configurationChange();
            LoginActivity activity = controller.get();
            assertEquals("Login", activity.getActionBar().getTitle());
            assertEquals("rahul", field(activity, R.id.etUsername));
            assertEquals("rahul@123", field(activity, R.id.etPassword));
        }
    }
}
