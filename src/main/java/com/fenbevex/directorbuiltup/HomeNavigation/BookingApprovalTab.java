/*
 * Shows booking approval details for one quotation as three tabs, Full Name, Co Purchaser and
 * Area, whose pages come from BookingApprovalsAdapter. onCreate copies the quotation number,
 * company id and connection string from the intent into public static fields. It does the same
 * with the user and type ids from shared preferences, so any class can read all of them through
 * the class name. Taps on a tab move the ViewPager to the matching page.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.fenbevex.directorbuiltup.HomeNavigation.adapter.BookingApprovalsAdapter;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;

public class BookingApprovalTab extends AppCompatActivity implements TabLayout.OnTabSelectedListener {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    DrawerLayout drawer;
    /**
     * Index of the tab shown first. As a static int it starts at 0 and keeps its value across
     * instances of this screen.
     */
    public static int flagnew;
    public static Context mcontext;
    public static SharedPreferencesUtility appSh;
    /**
     * Each onCreate overwrites the static fields it assigns, so they hold the values of the screen
     * opened most recently.
     */
    public static String CompId;
    public static int QuotNo;
    public static String Connectionstring;
    public static String Userid;
    public static String Type_Id;
    public static String uname;
    public static String schemeName;
    public static String schemeId;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_approval_tab);
        getSupportActionBar().hide();
        mcontext= BookingApprovalTab.this;
        appSh=new SharedPreferencesUtility(mcontext);
        Bundle bundle=getIntent().getExtras();
        // Bundle.getInt gives 0 when the extra is missing.
        QuotNo=bundle.getInt("QuotNo");
        CompId=bundle.getString("compId");
        Connectionstring=bundle.getString("Connectionstring");

        Userid=appSh.getString(SharedPrefernceKeys.USER_ID,"");
        Type_Id=appSh.getString(SharedPrefernceKeys.TypeId,"");

        System.out.println("response BookingApprovalTab CompId ="+CompId);
        System.out.println("response BookingApprovalTab QuotNo ="+QuotNo);
        System.out.println("response BookingApprovalTab Connectionstring ="+Connectionstring);
        System.out.println("response BookingApprovalTab Userid ="+Userid);
        System.out.println("response BookingApprovalTab Type_Id ="+Type_Id);


        tabLayout = (TabLayout) findViewById(R.id.tabLayout_Bapproval);
        tabLayout.addTab(tabLayout.newTab().setText("Full Name"));
        tabLayout.addTab(tabLayout.newTab().setText("Co Purchaser"));
        tabLayout.addTab(tabLayout.newTab().setText("Area"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabTextColors(Color.parseColor("#80FFFFFF"), Color.parseColor("#FFFFFF"));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#D34836"));

        viewPager = (ViewPager) findViewById(R.id.pager_Bapproval);

        // The adapter receives the tab count, three here.
        final BookingApprovalsAdapter adapter = new BookingApprovalsAdapter
                (getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // setOnTabSelectedListener replaces any listener set before it, so tab taps now reach
        // onTabSelected below, which moves the pager itself.
        tabLayout.setOnTabSelectedListener(this);

        // The tab strip and the pager are both moved to flagnew so that they open on the same tab.
        tabLayout.setScrollPosition(flagnew, 0f, true);
        viewPager.setCurrentItem(flagnew);

    }








    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }




    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();


        }
        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }



}
