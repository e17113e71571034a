/*
 * Runs the home screen for one scheme: a four-tab pager and a navigation drawer that holds a
 * two-level menu of reports, where each leaf entry opens a report activity. onCreate copies the
 * company, scheme and user identifiers from the launching intent into static fields, loads the
 * stored user type, and then builds the menu in prepareListData. That method's click listener
 * passes those identifiers as extras to the chosen report. Menu entries are linked by string ids:
 * a child's parent id equals its header's child id, and clicks are dispatched on the same id
 * strings. A logout receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.fenbevex.directorbuiltup.HomeNavigation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.calbevex.directorbuiltup.enquirysummary.Enquiry_Summary_ByDates;
import com.fenbevex.dirctorbuiltup.amountreport.AmountReport_Wing_WiseGraph;
import com.fenbevex.directorbuiltup.HomeNavigation.adapter.VendorProfileDetailsPagerAdapter;
import com.fenbevex.directorbuiltup.HomeNavigation.inputpojo.AllCategoryResponse;
import com.fenbevex.directorbuiltup.HomeNavigation.navigationadapter.CustomMultiLevelListAdapter;
import com.fenbevex.directorbuiltup.availableflats.Available_Flats;
import com.fenbevex.directorbuiltup.bookingdetails.Booking_Details;
import com.fenbevex.directorbuiltup.leadconversion.LeadConversion;
import com.fenbevex.directorbuiltup.misreport.MIS_FlatsAvailability;
import com.fenbevex.directorbuiltup.misreport.Mis_Report_Scheme_Summary;
import com.fenbevex.directorbuiltup.serverlogin.R;
import com.fenbevex.directorbuiltup.servicehandler.AppBaseActivity;
import com.fenbevex.directorbuiltup.surveysummary.SurveySummaryGraph;
import com.fenbevex.directorbuiltup.tenementreport.RomWiseGraph;
import com.fenbevex.directorbuiltup.tenementreport.WingWiseGraph;
import com.fenbevex.directorbuiltup.utills.SharedPreferencesUtility;
import com.fenbevex.directorbuiltup.utills.SharedPrefernceKeys;
import com.fenbevex.directorbuiltup.walkins.WalkinsBetweenDates;

import java.util.ArrayList;

import pl.melraro.multilevellistview.ItemInfo;
import pl.melraro.multilevellistview.MultiLevelListView;
import pl.melraro.multilevellistview.OnItemClickListener;

/**
 * Acts as its own tab listener, so tapping a tab moves the pager through onTabSelected.
 */
public class NavigationSchemeMenu extends  AppCompatActivity  implements TabLayout.OnTabSelectedListener  {
    /**
     * uname, compId, schemeId and schemeName are static, so each new instance overwrites the
     * values that code reading them through the class will see; all four are set from the
     * launching intent in onCreate.
     */
    public static String uname;
    /**
     * Assigned this activity in onCreate before the preferences utility is built from it.
     */
    public static Context mcontext;
    public static String compId;
    public static String schemeId;
    public static String schemeName;
    DrawerLayout drawer;
    public static String conStr;
    TextView profile_user_name_textView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private MultiLevelListView mListView;
    CustomMultiLevelListAdapter customMultiLevelListAdapter;
    /**
     * Holds only the top-level menu entries; prepareListData replaces this list and hands it to
     * the adapter as the visible roots.
     */
    ArrayList<AllCategoryResponse>mainheader=new ArrayList<>();
    /**
     * Holds the headers plus every child entry, with each child pointing to its header by parent
     * id; prepareListData only appends to it and never clears it.
     */
    ArrayList<AllCategoryResponse>allCategoryResponseArrayList=new ArrayList<>();
    /**
     * Starts empty, so the admin-only menu entries stay hidden unless init reads a stored value
     * that contains ADMIN.
     */
    private String UserType="";

    /**
     * Created in onCreate before init runs, because init reads UserType through it and the click
     * listener writes TypeId through it.
     */
    private SharedPreferencesUtility appSh;
    /**
     * Registered in onCreate; onDestroy must unregister this same instance.
     */
    private BroadcastReceiver logoutReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; without a content view those lookups return
        // null.
        setContentView(R.layout.activity_navigation_scheme_menu);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Logout from any report (AppBaseActivity.closeAllActivities) closes this screen too.
        logoutReceiver = AppBaseActivity.registerLogoutReceiver(this);
        mcontext = NavigationSchemeMenu.this;

        // Precondition: the launching intent must carry extras, because getExtras returns null
        // without them and the next line would throw. A missing key only yields a null string.
        Bundle extras = getIntent().getExtras();
        compId = extras.getString("CompId");
        schemeId = extras.getString("SchemeId");
        uname = extras.getString("username");
        schemeName=extras.getString("SchemeName");
        // Must exist before init() runs, since init reads the stored user type from it.
        appSh=new SharedPreferencesUtility(mcontext);

        // Adds four fixed tabs; their count (4) is passed to the pager adapter below, so adding a
        // tab here also changes the page count that the adapter receives.
        tabLayout = (TabLayout) this.findViewById(R.id.tabLayout_vendor);
        tabLayout.addTab(tabLayout.newTab().setText("Sales Report"));
        tabLayout.addTab(tabLayout.newTab().setText("Recovery SiteWise"));
        tabLayout.addTab(tabLayout.newTab().setText("Marketing DtlWise"));
        tabLayout.addTab(tabLayout.newTab().setText("Area Summary"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Unselected tabs use white at alpha 0x80, about half opacity, and the selected tab uses
        // opaque white.
        tabLayout.setTabTextColors(Color.parseColor("#80FFFFFF"),
                Color.parseColor("#FFFFFF"));

        viewPager=(ViewPager)findViewById(R.id.pager_vendor);
        // The page count comes from tabLayout.getTabCount(), which is 4 here because every tab was
        // added above.
        VendorProfileDetailsPagerAdapter adapter = new VendorProfileDetailsPagerAdapter
                (getSupportFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        // Makes this activity the tab listener, so a tapped tab sets the pager's page through
        // onTabSelected.
        tabLayout.setOnTabSelectedListener(this);

        // Must run before the greeting is set and before prepareListData: it finds the text view
        // and list view and loads UserType, and both later steps depend on these.
        init();
        // uname comes straight from the intent extra, so a missing extra is shown as WELCOME -
        // null through string concatenation.
        profile_user_name_textView.setText("WELCOME - " + uname);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle links the toolbar's navigation button to the drawer; syncState then sets its
        // icon to match whether the drawer is open or closed.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        // Built last because it needs mListView from init and the UserType that init loaded.
        prepareListData();

    }

    /**
     * Looks up the drawer list, the drawer and the greeting view, then reads the stored user type;
     * a missing preference gives the empty default.
     */
    private void  init(){
        mListView = (MultiLevelListView) findViewById(R.id.multi_lavel_listView);
        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        profile_user_name_textView=(TextView) findViewById(R.id.profile_user_name_textView);

        try{
            // Any exception here is printed and swallowed, which leaves UserType as the empty
            // string and so hides the admin approval headers.
            UserType = appSh.getPreferenceString(SharedPrefernceKeys.UserType, "");
            Log.d("TAG", "UserType: "+UserType);
        }
        catch ( Exception e ) {
            e.printStackTrace();

        }

    }

    /**
     * Builds the two-level drawer menu from hand-made AllCategoryResponse entries. Headers have
     * parent id 0 and parent name NA. Each child's parent id is its header's child id; for
     * example, By Wing (13) and By Room (14) both point to Tenement Reports (4). The full list
     * goes to the adapter constructor and the headers go to setDataItems. A click listener then
     * maps leaf ids to report activities. Because it appends to allCategoryResponseArrayList
     * without clearing it, this method relies on running once per instance.
     */
    private void prepareListData() {
        // Replaces the header list, so the list from the field initialiser is dropped here.
        mainheader = new ArrayList<AllCategoryResponse>();

        AllCategoryResponse  allCategoryResponse=new AllCategoryResponse();

        // Child ids are strings and must stay unique, because both the parent links and the click
        // dispatch below compare them as text.
        allCategoryResponse.setChildid("1");
        allCategoryResponse.setChildname("Walkins");
        allCategoryResponse.setParentid("0");
        allCategoryResponse.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse);
        AllCategoryResponse  allCategoryResponse1=new AllCategoryResponse();

        allCategoryResponse1.setChildid("2");
        allCategoryResponse1.setChildname("Enquiry Summary");
        allCategoryResponse1.setParentid("0");
        allCategoryResponse1.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse1);
        AllCategoryResponse  allCategoryResponse2=new AllCategoryResponse();

        allCategoryResponse2.setChildid("3");
        allCategoryResponse2.setChildname("Flats Available");
        allCategoryResponse2.setParentid("0");
        allCategoryResponse2.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse2);

        AllCategoryResponse  allCategoryResponse3=new AllCategoryResponse();

        allCategoryResponse3.setChildid("4");
        allCategoryResponse3.setChildname("Tenement Reports");
        allCategoryResponse3.setParentid("0");
        allCategoryResponse3.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse3);

        AllCategoryResponse  allCategoryResponse4=new AllCategoryResponse();

        allCategoryResponse4.setChildid("5");
        allCategoryResponse4.setChildname("Amount Reports");
        allCategoryResponse4.setParentid("0");
        allCategoryResponse4.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse4);

        AllCategoryResponse  allCategoryResponse5=new AllCategoryResponse();
        allCategoryResponse5.setChildid("6");
        allCategoryResponse5.setChildname("Booking details");
        allCategoryResponse5.setParentid("0");
        allCategoryResponse5.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse5);
        AllCategoryResponse  allCategoryResponse6=new AllCategoryResponse();

        allCategoryResponse6.setChildid("7");
        allCategoryResponse6.setChildname("Survey Summary");
        allCategoryResponse6.setParentid("0");
        allCategoryResponse6.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse6);
        AllCategoryResponse  allCategoryResponse7=new AllCategoryResponse();

        allCategoryResponse7.setChildid("8");
        allCategoryResponse7.setChildname("MIS Report");
        allCategoryResponse7.setParentid("0");
        allCategoryResponse7.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse7);

        AllCategoryResponse  allCategoryResponse8=new AllCategoryResponse();

        allCategoryResponse8.setChildid("9");
        allCategoryResponse8.setChildname("Lead Conversion Report");
        allCategoryResponse8.setParentid("0");
        allCategoryResponse8.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse8);


        // This is a case-sensitive substring test: a user type such as SUPERADMIN passes, while
        // lower-case admin or the empty default does not. When it passes, headers 91, 94 and 96
        // are added between Lead Conversion Report and Summary Receipt.
        if(UserType.contains("ADMIN")){

        AllCategoryResponse  allCategoryResponse9=new AllCategoryResponse();

        allCategoryResponse9.setChildid("91");
        allCategoryResponse9.setChildname("Booking Approval");
        allCategoryResponse9.setParentid("0");
        allCategoryResponse9.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse9);
            AllCategoryResponse  allCategoryResponse10=new AllCategoryResponse();

            allCategoryResponse10.setChildid("94");
            allCategoryResponse10.setChildname("Receipt Approval");
            allCategoryResponse10.setParentid("0");
            allCategoryResponse10.setParentName("NA");
            /*create a header*/
            mainheader.add(allCategoryResponse10);

            AllCategoryResponse  allCategoryResponse11=new AllCategoryResponse();

            allCategoryResponse11.setChildid("96");
            allCategoryResponse11.setChildname("Allotment Approval");
            allCategoryResponse11.setParentid("0");
            allCategoryResponse11.setParentName("NA");
            /*create a header*/
            mainheader.add(allCategoryResponse11);
        }

        // Added for every user type after the admin block, so it is the thirteenth header for an
        // admin and the tenth otherwise.
        AllCategoryResponse  allCategoryResponse12=new AllCategoryResponse();

        allCategoryResponse12.setChildid("98");
        allCategoryResponse12.setChildname("Summary Receipt");
        allCategoryResponse12.setParentid("0");
        allCategoryResponse12.setParentName("NA");
        /*create a header*/
        mainheader.add(allCategoryResponse12);



        // Headers go first in the full list, and the child entries are appended after them.
        allCategoryResponseArrayList.addAll(mainheader);


        // Child entries start here; the name allCategoryResponse10 can be reused because the
        // earlier variable was scoped inside the if block.
        AllCategoryResponse  allCategoryResponse10=new AllCategoryResponse();
        allCategoryResponse10.setChildid("10");
        allCategoryResponse10.setChildname("Walkins Deatils");
        allCategoryResponse10.setParentid("1");
        allCategoryResponse10.setParentName("Walkins");
        allCategoryResponseArrayList.add(allCategoryResponse10);
        AllCategoryResponse  allCategoryResponse101=new AllCategoryResponse();

        allCategoryResponse101.setChildid("11");
        allCategoryResponse101.setChildname("Enquiry Summary");
        allCategoryResponse101.setParentid("2");
        allCategoryResponse101.setParentName("Enquiry Summary");
        allCategoryResponseArrayList.add(allCategoryResponse101);

        AllCategoryResponse  allCategoryResponse102=new AllCategoryResponse();

        allCategoryResponse102.setChildid("12");
        allCategoryResponse102.setChildname("Show Graph");
        allCategoryResponse102.setParentid("3");
        allCategoryResponse102.setParentName("Flats Available");
        allCategoryResponseArrayList.add(allCategoryResponse102);

        AllCategoryResponse  allCategoryResponse103=new AllCategoryResponse();

        allCategoryResponse103.setChildid("13");
        allCategoryResponse103.setChildname("By Wing");
        allCategoryResponse103.setParentid("4");
        allCategoryResponse103.setParentName("Tenement Reports");
        allCategoryResponseArrayList.add(allCategoryResponse103);

        AllCategoryResponse  allCategoryResponse104=new AllCategoryResponse();

        allCategoryResponse104.setChildid("14");
        allCategoryResponse104.setChildname("By Room");
        allCategoryResponse104.setParentid("4");
        allCategoryResponse104.setParentName("Tenement Reports");
        allCategoryResponseArrayList.add(allCategoryResponse104);

        AllCategoryResponse  allCategoryResponse105=new AllCategoryResponse();

        allCategoryResponse105.setChildid("15");
        allCategoryResponse105.setChildname("Amount Report Graph");
        allCategoryResponse105.setParentid("5");
        allCategoryResponse105.setParentName("Amount Reports");
        allCategoryResponseArrayList.add(allCategoryResponse105);

        AllCategoryResponse  allCategoryResponse106=new AllCategoryResponse();
        allCategoryResponse106.setChildid("16");
        allCategoryResponse106.setChildname("Booking Between Dates");
        allCategoryResponse106.setParentid("6");
        allCategoryResponse106.setParentName("Booking details");
        allCategoryResponseArrayList.add(allCategoryResponse106);
        AllCategoryResponse  allCategoryResponse107=new AllCategoryResponse();

        allCategoryResponse107.setChildid("17");
        allCategoryResponse107.setChildname("Customer Survey Report");
        allCategoryResponse107.setParentid("7");
        allCategoryResponse107.setParentName("Survey Summary");
        allCategoryResponseArrayList.add(allCategoryResponse107);
        AllCategoryResponse  allCategoryResponse108=new AllCategoryResponse();

        allCategoryResponse108.setChildid("18");
        allCategoryResponse108.setChildname("Schemewise Summary");
        allCategoryResponse108.setParentid("8");
        allCategoryResponse108.setParentName("MIS Report");
        allCategoryResponseArrayList.add(allCategoryResponse108);

        AllCategoryResponse  allCategoryResponse1080=new AllCategoryResponse();

        allCategoryResponse1080.setChildid("48");
        allCategoryResponse1080.setChildname("Flats availability");
        allCategoryResponse1080.setParentid("8");
        allCategoryResponse1080.setParentName("MIS Report");
        allCategoryResponseArrayList.add(allCategoryResponse1080);

        AllCategoryResponse  allCategoryResponse109=new AllCategoryResponse();

        allCategoryResponse109.setChildid("19");
        allCategoryResponse109.setChildname("Lead Conversion");
        allCategoryResponse109.setParentid("9");
        allCategoryResponse109.setParentName("Lead Conversion Report");
        allCategoryResponseArrayList.add(allCategoryResponse109);


        // The approval children (92, 93, 95, 97) are appended for every user type, but their
        // headers 91, 94 and 96 exist only for ADMIN users, so for other users no root header has
        // their parent id.
        AllCategoryResponse  allCategoryResponse110=new AllCategoryResponse();

        allCategoryResponse110.setChildid("92");
        allCategoryResponse110.setChildname("Post");
        allCategoryResponse110.setParentid("91");
        allCategoryResponse110.setParentName("Booking Approval");
        allCategoryResponseArrayList.add(allCategoryResponse110);
        AllCategoryResponse  allCategoryResponse111=new AllCategoryResponse();

        allCategoryResponse111.setChildid("93");
        allCategoryResponse111.setChildname("Director");
        allCategoryResponse111.setParentid("91");
        allCategoryResponse111.setParentName("Booking Approval");
        allCategoryResponseArrayList.add(allCategoryResponse111);


        AllCategoryResponse  allCategoryResponse112=new AllCategoryResponse();

        allCategoryResponse112.setChildid("95");
        allCategoryResponse112.setChildname("Receipt Approval Details");
        allCategoryResponse112.setParentid("94");
        allCategoryResponse112.setParentName("Receipt Approval");
        allCategoryResponseArrayList.add(allCategoryResponse112);

        AllCategoryResponse  allCategoryResponse113=new AllCategoryResponse();

        allCategoryResponse113.setChildid("97");
        allCategoryResponse113.setChildname("Allotment Approval Details");
        allCategoryResponse113.setParentid("96");
        allCategoryResponse113.setParentName("Allotment Approval");
        allCategoryResponseArrayList.add(allCategoryResponse113);

        AllCategoryResponse  allCategoryResponse114=new AllCategoryResponse();

        allCategoryResponse114.setChildid("99");
        allCategoryResponse114.setChildname("Summary Receipt Details");
        allCategoryResponse114.setParentid("98");
        allCategoryResponse114.setParentName("Summary Receipt");
        allCategoryResponseArrayList.add(allCategoryResponse114);


        // Prints 13 for an admin and 10 otherwise.
        System.out.println("prepareListData mainheader size =" + mainheader.size());


        // The adapter gets the full list, and setDataItems on the next line supplies the headers
        // as the top-level items.
        customMultiLevelListAdapter = new CustomMultiLevelListAdapter(NavigationSchemeMenu.this,allCategoryResponseArrayList);
        mListView.setAdapter(customMultiLevelListAdapter);
        customMultiLevelListAdapter.setDataItems(mainheader);
        // onItemClicked dispatches on leaf ids; onGroupItemClicked, the group-item callback, does
        // nothing here.
        mListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo) {
                // Every branch casts item to AllCategoryResponse, so the adapter's items must be
                // of that type. An id that matches no branch, such as a header id, falls through
                // with no action.
                System.out.println("OnItemClickListener getChildid"+((AllCategoryResponse)item).getChildid());

                // Each report branch puts username, CompId, SchemeId and SchemeName on the intent
                // and uses the same transition; the key spellings must match what the target
                // activity reads.
                if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("10")) {
                    /**Walkins between dates*/
                    Intent intent = new Intent(NavigationSchemeMenu.this,WalkinsBetweenDates.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    // Called right after startActivity so that the slide and out animation
                    // resources apply to this transition.
                    overridePendingTransition(R.drawable.slide, R.drawable.out);

                }
               else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("11")) {
                    /**Enquiry Summary Between Dates*/
                    Intent intent = new Intent(NavigationSchemeMenu.this,Enquiry_Summary_ByDates.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }


                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("12")){
                    /**Flats Available Graph */

                    Intent intent = new Intent(NavigationSchemeMenu.this, Available_Flats.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);

                }
                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("13")){
                    /**Tenement  By Wing  */

                    Intent intent = new Intent(NavigationSchemeMenu.this, WingWiseGraph.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);

                }
                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("14")){
                    /**Tenement  By Room  */

                    Intent intent = new Intent(NavigationSchemeMenu.this, RomWiseGraph.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);

                }
                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("15")){
                    /**Amount Report Graph */

                    Intent intent = new Intent(NavigationSchemeMenu.this, AmountReport_Wing_WiseGraph.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }
                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("16")){
                    /**Booking Between Dates */

                    Intent intent = new Intent(NavigationSchemeMenu.this, Booking_Details.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }
                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("17")){
                    /**Customer Survey Report */

                    Intent intent = new Intent(NavigationSchemeMenu.this, SurveySummaryGraph.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }
                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("18")){
                    /**Schemewise Summary */

                    Intent intent = new Intent(NavigationSchemeMenu.this, Mis_Report_Scheme_Summary.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }

                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("19")){
                    /**Lead Conversion */

                    Intent intent = new Intent(NavigationSchemeMenu.this, LeadConversion.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }
                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("92")){
                    /**Post Approval */
System.out.println("OnItemClickListener  else  if  getChildid " + ((AllCategoryResponse)item).getChildid());
					 // Post (92) and Director (93) both open PostApproval; the only difference
					 // between them is the TypeId preference, which is P here and D for 93.
					 Intent intent = new Intent(NavigationSchemeMenu.this, PostApproval.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
					// Written before startActivity, so the value is already stored when
					// PostApproval starts; this mode is not sent as an intent extra.
					appSh.setString(SharedPrefernceKeys.TypeId, "P");
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }


                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("93")){
                    /**Director Approval */
					System.out.println("OnItemClickListener  else  if  getChildid " + ((AllCategoryResponse)item).getChildid());
                    Intent intent = new Intent(NavigationSchemeMenu.this, PostApproval.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
					// Same target as 92, but with TypeId D; the preference persists, so it keeps
					// the last approval mode chosen until it is written again.
					appSh.setString(SharedPrefernceKeys.TypeId, "D");
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }

                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("95")){
                    /**Receipt Approval Details */
					System.out.println("OnItemClickListener  else  if  getChildid " + ((AllCategoryResponse)item).getChildid());
                    Intent intent = new Intent(NavigationSchemeMenu.this, ReceiptApproval.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }

                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("97")){
                    /**Allotment Approval Details */
					System.out.println("OnItemClickListener  else  if  getChildid " + ((AllCategoryResponse)item).getChildid());
                    Intent intent = new Intent(NavigationSchemeMenu.this, AllotmentApproval.class);
                    intent.putExtra("username", uname);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("SchemeId", schemeId);
                    intent.putExtra("SchemeName", schemeName);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }

                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("99")){
                    /**Summary Receipt Details */
					System.out.println("OnItemClickListener  else  if  getChildid " + ((AllCategoryResponse)item).getChildid());
                    // Unlike the report branches, this one passes only CompId and schemeId with a
                    // lower-case s, with no username or SchemeName.
                    Intent intent = new Intent(NavigationSchemeMenu.this, ReceiptSummary.class);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("schemeId", schemeId);

                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }

                else if (((AllCategoryResponse)item).getChildid().equalsIgnoreCase("48")){
                    /**MIS Flats availability */
                    System.out.println("OnItemClickListener  else  if  getChildid " + ((AllCategoryResponse)item).getChildid());
                    // Reached from the Flats availability child (48) under MIS Report (8); it
                    // passes the same two extras as Summary Receipt Details, again under the key
                    // schemeId with a lower-case s.
                    Intent intent = new Intent(NavigationSchemeMenu.this, MIS_FlatsAvailability.class);
                    intent.putExtra("CompId", compId);
                    intent.putExtra("schemeId", schemeId);
                    startActivity(intent);
                    overridePendingTransition(R.drawable.slide, R.drawable.out);
                }
            }



            // Nothing is done here for group taps.
            @Override
            public void onGroupItemClicked(MultiLevelListView parent, View view, Object item, ItemInfo itemInfo) {

                       }
        });



    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; without this call the receiver would stay
        // registered after the activity is gone.
        unregisterReceiver(logoutReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open drawer consumes the back press: the drawer is closed and the activity stays.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        } else {
            // Default back handling runs first, and the fragment check below then runs only on
            // this path.
            super.onBackPressed();
        }
        FragmentManager fm = getSupportFragmentManager();
        if(fm != null) {
            int count = fm.getBackStackEntryCount();
            System.out.println("onBackPressed backStackEntryCount - "+count);
            // A count of 0 means no fragment transactions are left to pop, so the activity is
            // finished.
            if(count == 0){
                finish();
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position maps directly to the pager page index; for example, tapping Area
        // Summary at position 3 shows page 3.
        viewPager.setCurrentItem(tab.getPosition());
    }

    /**
     * No action is needed when a tab loses selection or is tapped again.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
