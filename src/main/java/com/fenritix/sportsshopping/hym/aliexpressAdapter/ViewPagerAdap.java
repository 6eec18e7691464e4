/*
 * Supplies the AliExpress category tab pages: page 0 is always a Fragment_store, and every later
 * page is an Alliexpress_ProductShowFragment for the category id at that index, titled from the
 * parallel categories array.
 */
package com.fenritix.sportsshopping.hym.aliexpressAdapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.fenritix.sportsshopping.hym.Fragment_store;
import com.fenritix.sportsshopping.hym.aliexpress.Alliexpress_ProductShowFragment;

/**Pager adapter for the AliExpress category tabs:
 * the first page is the store, the others show the products of a category*/

public class ViewPagerAdap extends FragmentStatePagerAdapter {

    /**
     * Tab titles; their length sets the page count.
     */
    private String[] categories;
    /**
     * Read by index in step with categories, so it must be at least as long as categories; its
     * first entry is never read.
     */
    private String[] categoryids;




    public ViewPagerAdap(FragmentManager fragmentManager, String[] cat, String[] catid) {
        super(fragmentManager);
        categories = cat;
        categoryids=catid;
    }


    @Override
    public Fragment getItem(int position) {

        // Position 0 ignores both arrays and always shows the store.
        if(position==0){
            return new Fragment_store();
        }
        else
            return Alliexpress_ProductShowFragment.newInstance(categoryids[position]);

    }



    @Override
    public int getCount() {
        return categories.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged,
        // so new category arrays take effect.
        return POSITION_NONE;
    }


}
