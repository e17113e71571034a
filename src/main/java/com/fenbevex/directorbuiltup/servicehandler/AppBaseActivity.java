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
    private boolean registered;

    // Created here, not in onCreate, because most screens register before super.onCreate.
    private final BroadcastReceiver baseActivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    public void registerBaseActivityReceiver() {
        IntentFilter filter = new IntentFilter(FINISH_ALL_ACTIVITIES);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(baseActivityReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(baseActivityReceiver, filter);
        }
        registered = true;
    }

    public void unRegisterBaseActivityReceiver() {
        if (registered) {
            unregisterReceiver(baseActivityReceiver);
            registered = false;
        }
    }

    public void closeAllActivities() {
        sendBroadcast(new Intent(FINISH_ALL_ACTIVITIES).setPackage(getPackageName()));
    }
}
