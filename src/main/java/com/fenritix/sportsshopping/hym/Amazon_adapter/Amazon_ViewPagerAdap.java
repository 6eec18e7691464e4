package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenritix.sportsshopping.hym.Amazon_classes.Amazon_fragment;

public class Amazon_ViewPagerAdap extends FragmentStatePagerAdapter {

    private String[] categorybath;
    private String[] categorybathid;

    public Amazon_ViewPagerAdap(FragmentManager fm, String[] categorybath, String[] categorybathid) {
        super(fm);
        this.categorybath = categorybath;
        this.categorybathid = categorybathid;

    }

    @Override
    public Fragment getItem(int position) {

        return Amazon_fragment.newInstance(categorybathid[position]);

    }

    @Override
    public int getCount() {
        return categorybath.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categorybath[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
