/*
 * Supplies the four report tabs of a pager. It creates a fresh fragment for a position whenever
 * the pager asks for one and gives each tab its title from a fixed array.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenbevex.directorbuiltup.HomeNavigation.Fragment.AreaSummary;
import com.fenbevex.directorbuiltup.HomeNavigation.Fragment.MarketingDtlWise;
import com.fenbevex.directorbuiltup.HomeNavigation.Fragment.RecoverySiteWise;
import com.fenbevex.directorbuiltup.HomeNavigation.Fragment.SalesRepresentativeReportFragment;

public class VendorProfileDetailsPagerAdapter extends FragmentStatePagerAdapter {

    private String[] tabTitles = new String[]{"Sales Report", "Recovery SiteWise", "Marketing DtlWise", "Area Summary"};
    int tabCount;

    public VendorProfileDetailsPagerAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {

        // Positions 0 to 3 follow the order of tabTitles; any other position falls back to the
        // sales report fragment.
        switch (position) {
            case 0:
                return new SalesRepresentativeReportFragment();
            case 1:
                return new RecoverySiteWise();
            case 2:
                return new MarketingDtlWise();
            case 3:
                return new AreaSummary();
            default:
                return new SalesRepresentativeReportFragment();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles array has four entries, so the tabCount passed to the constructor must be at
        // most 4 or this lookup throws.
        return tabTitles[position];
    }

}
