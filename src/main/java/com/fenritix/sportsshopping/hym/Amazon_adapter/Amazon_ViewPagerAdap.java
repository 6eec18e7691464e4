/*
 * Backs a tabbed ViewPager. Each tab title comes from categories, and each page is an
 * Amazon_fragment built from the id at the same index in categoryids.
 */
package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenritix.sportsshopping.hym.Amazon_classes.Amazon_fragment;

public class Amazon_ViewPagerAdap extends FragmentStatePagerAdapter {

    private String[] categories;
    private String[] categoryids;

    public Amazon_ViewPagerAdap(FragmentManager fm, String[] categories, String[] categoryids) {
        super(fm);
        this.categories = categories;
        this.categoryids = categoryids;

    }

    @Override
    public Fragment getItem(int position) {

        return Amazon_fragment.newInstance(categoryids[position]);

    }

    /**
     * The count follows categories, so categoryids must be at least as long.
     */
    @Override
    public int getCount() {
        return categories.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories[position];
    }

    /**
     * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
     * changed content is shown.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
