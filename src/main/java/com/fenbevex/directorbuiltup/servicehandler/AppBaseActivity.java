package com.fenbevex.directorbuiltup.servicehandler;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Base of the framework-action-bar screens. A screen that registers is finished by
 * closeAllActivities (Logout) from any screen of the app.
 */
public class AppBaseActivity extends Activity {

    private static final String FINISH_ALL_ACTIVITIES = "com.fenbevex.directorbuiltup.FINISH_ALL_ACTIVITIES";
    private BroadcastReceiver baseActivityReceiver;

    public void registerBaseActivityReceiver() {
        baseActivityReceiver = registerLogoutReceiver(this);
    }

    public void unRegisterBaseActivityReceiver() {
        if (baseActivityReceiver != null) {
            unregisterReceiver(baseActivityReceiver);
            baseActivityReceiver = null;
        }
    }

    /** Makes the activity finish on closeAllActivities; AppCompat screens call it too. Returns the receiver. */
    public static BroadcastReceiver registerLogoutReceiver(final Activity activity) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                activity.finish();
            }
        };
        IntentFilter filter = new IntentFilter(FINISH_ALL_ACTIVITIES);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    public void closeAllActivities() {
        sendBroadcast(new Intent(FINISH_ALL_ACTIVITIES).setPackage(getPackageName()));
    }
}
