/*
 * Supplies the pages of a three-tab booking approval pager: getItem builds a fresh
 * FullNmBookingAppFragment, CoPurchaserFragment or AreaFragment for positions 0, 1 and 2, getCount
 * reports the tab count handed to the constructor, and getPageTitle reads the matching label from
 * a fixed array.
 */
package com.fenbevex.directorbuiltup.HomeNavigation.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenbevex.directorbuiltup.HomeNavigation.Fragment.AreaFragment;
import com.fenbevex.directorbuiltup.HomeNavigation.Fragment.CoPurchaserFragment;
import com.fenbevex.directorbuiltup.HomeNavigation.Fragment.FullNmBookingAppFragment;

public class BookingApprovalsAdapter extends FragmentStatePagerAdapter {

    int tabCount;
    /**
     * Labels line up with getItem's cases by index; getPageTitle reads this array directly by
     * position, so the tabCount given to the constructor must stay at 3 or below.
     */
    private String[] tabTitles = new String[]{"Full Name", "Co Purchaser", "Area"};


    public BookingApprovalsAdapter(FragmentManager fm, int tabCount) {
        super(fm);
        this.tabCount = tabCount;
    }

    //Overriding method getItem
    @Override
    public Fragment getItem(int position) {
        //Returning the current tabs
        switch (position) {
            case 0:
                return new FullNmBookingAppFragment();
            case 1:
                return new CoPurchaserFragment();
            case 2:
                return new AreaFragment();

            default:
                return new FullNmBookingAppFragment();
        }
    }

    //Overriden method getCount to get the number of tabs
    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        return tabTitles[position];
    }
}
