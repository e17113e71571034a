/*
 * Besides building the connection string, this screen stores it in both ConnectionString holders
 * and in shared preferences before moving on. It registers for the finish broadcast of
 * AppBaseActivity and releases that receiver in onDestroy. It also installs an uncaught-exception
 * handler for the whole process.
 */
package com.fenbevex.directorbuiltup.serverlogin;

import android.app.ActionBar;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.fenbevex.directorbuiltup.company.Comapny_Menu;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.servicehandler.ConnectionString;
import com.fenbevex.directorbuiltup.servicehandler.UnCaughtException;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

/**
 * Launcher: builds the connection string to the company's server from the four fields and opens
 * the company list.
 */
public class Server_Login extends AppBaseActivity implements View.OnClickListener {

    ActionBar abar;
    EditText etServer, etDatabase, etUserId, etPassword;
    Button btnConnect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate means the finish broadcast can reach this screen from
        // its start.
        registerBaseActivityReceiver();
        super.onCreate(savedInstanceState);
        abar = getActionBar();
        abar.setTitle("Server Login");
        setContentView(R.layout.activity_server_login);
        // This replaces the default handler for every thread in the process, not just for this
        // screen.
        Thread.setDefaultUncaughtExceptionHandler(new UnCaughtException(this));

        etServer = (EditText) findViewById(R.id.etServer);
        etDatabase = (EditText) findViewById(R.id.etDatabase);
        etUserId = (EditText) findViewById(R.id.etUserId);
        etPassword = (EditText) findViewById(R.id.etPassword);
        btnConnect = (Button) findViewById(R.id.btnConnect);
        btnConnect.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String server = etServer.getText().toString();
        String database = etDatabase.getText().toString();
        String userId = etUserId.getText().toString();
        String password = etPassword.getText().toString();

        // Only emptiness is checked, so spaces count as input and are kept.
        if (server.isEmpty() || database.isEmpty() || userId.isEmpty() || password.isEmpty()) {
            Toast.makeText(getApplicationContext(),
                    "Please Enter Server/Database/User ID/Password..", Toast.LENGTH_LONG)
                    .show();
        } else {
            // For example, fields S, D, U and P give "Data Source=S;Initial Catalog=D;User
            // ID=U;Password=P;".
            String conStr = "Data Source=" + server + ";Initial Catalog=" + database
                    + ";User ID=" + userId + ";Password=" + password + ";";
            // Both holders start out equal. The preference copy survives a process restart, while
            // the static fields do not.
            ConnectionString.setConnectonStringFromServerLogin(conStr);
            ConnectionString.setConnectonString(conStr);
            new SharedPreferencesUtility(this).setString(SharedPrefernceKeys.ConnectionString, conStr);
            // The string is stored before the next screen starts, so that screen finds it already
            // in place.
            startActivity(new Intent(Server_Login.this, Comapny_Menu.class));
            overridePendingTransition(R.drawable.slide, R.drawable.out);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering here keeps the receiver from outliving this activity.
        unRegisterBaseActivityReceiver();
        super.onDestroy();
    }
}
