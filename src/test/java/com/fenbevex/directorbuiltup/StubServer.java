package com.fenbevex.directorbuiltup;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the stub service once per JVM (loaded outside Robolectric's sandbox), the proxy settings that bring
 *  the app's requests to it, the server login, a wait for background work, the date pickers and a dropped or lost network. */
public final class StubServer {
    public static final String SERVER_LOGIN = "Data Source=localhost;Initial Catalog=BuiltUpServer;User ID=sa;Password=sa;";

    private StubServer() {
    }

    public static synchronized void start() {
        if (System.getProperty("http.proxyPort") != null) return;
        try {
            Class<?> service = Class.forName("stubservice.StubService", true, ClassLoader.getSystemClassLoader());
            int port = (Integer) service.getMethod("start", int.class).invoke(null, 0);
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(port));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the service and sets the strings that Server_Login and Comapny_Menu set, for the given catalog. */
    public static void signIn(String catalog) {
        start();
        ConnectionString.setConnectonStringFromServerLogin(SERVER_LOGIN);
        ConnectionString.setConnectonString(SERVER_LOGIN.replace("BuiltUpServer", catalog));
    }

    /** Runs the main looper until the condition holds (AsyncTask and Retrofit answers land there); 20 s at most. */
    public static void idleUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 20000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            throw new IllegalStateException(e);
        }
    }

    /** Taps a date field, sets its picker to the date (month from 0, as DatePicker's) and presses OK. */
    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the requests that start begins as if the network dropped after the tap, before they went out. */
    public static void networkDropsDuring(Runnable start) {
        List<Runnable> requests = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(requests::add);
        start.run();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo up = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        requests.forEach(Runnable::run);
        shadowOf(cm).setActiveNetworkInfo(up);
        ShadowPausedAsyncTask.reset();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the steps with the network dropped: requests go to a closed port and fail with no response. */
    public static void offline(Runnable steps) {
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "1");
        try {
            steps.run();
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }
}
