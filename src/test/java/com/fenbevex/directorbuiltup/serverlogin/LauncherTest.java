/*
 * Resolves the manifest's MAIN/LAUNCHER activity for this package, builds it, and checks that it
 * is the server login screen with its connect button. It then prints the stub service port, the
 * action bar title and every text view of the layout. print walks the view tree depth first,
 * descending into groups and printing each TextView with its id name and either its hint or its
 * text.
 */
package com.fenbevex.directorbuiltup.serverlogin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbevex.directorbuiltup.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The manifest's MAIN/LAUNCHER activity builds with its resources. This is also the app's start
 *  (mvn -q test -Dtest=LauncherTest): with the stub service running, it prints the launcher screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherScreenBuildsFromTheManifest() throws Exception {
        StubServer.start();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The query is limited to this package and exactly one match is required, so a second
        // launcher entry would fail the test.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        // asSubclass throws if the resolved class is not an Activity, before any build is tried.
        Class<? extends Activity> launcher = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        assertEquals(Server_Login.class, activity.getClass());
        assertNotNull(activity.findViewById(R.id.btnConnect));
        // The port is read from the http.proxyPort system property, and string concatenation
        // prints null if that property is unset.
        System.out.println("Stub service on 127.0.0.1:" + System.getProperty("http.proxyPort") + "; launcher "
                + launcher.getName() + ", title \"" + activity.getActionBar().getTitle() + "\":");
        print((ViewGroup) activity.findViewById(android.R.id.content));
    }

    private static void print(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof ViewGroup) {
                print((ViewGroup) view);
            } else if (view instanceof TextView) {
                TextView text = (TextView) view;
                // getResourceEntryName throws for a view with no id, so every leaf TextView in the
                // layout needs one for the print to finish.
                System.out.println("  " + view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId())
                        + (text.getHint() != null ? ", hint \"" + text.getHint() : ", text \"" + text.getText()) + "\"");
            }
        }
    }
}
