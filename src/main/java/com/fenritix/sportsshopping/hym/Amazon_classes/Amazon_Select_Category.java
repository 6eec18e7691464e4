/*
 * Shows a one-column list of shopping categories for the marketplace stored in the MyCountry
 * preference. Each marketplace has a pair of arrays, names and drawables, which are handed to the
 * adapter together. onCreate picks the pair for code 4 (US), 5 (UK), 6 (India) or 7 (Germany).
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.Amazon_adapter.Amazon_Select_Category_Adapter;
import com.fenritix.sportsshopping.hym.R;

public class Amazon_Select_Category extends AppCompatActivity {
    TextView textView;
    Toolbar toolbar;
    RecyclerView.LayoutManager layoutManager;
    Amazon_Select_Category_Adapter amazon_select_category_adapter;
    ImageView del_all;
    /**
     * Names and images pair by index, so both arrays of a marketplace must keep the same length
     * and order; the US lists have seven entries with luggage last.
     */
    String[] usa_select_cat = {"Womens", "Mens", "Girls", "Boys", "Baby girl", "Baby Boys", "Luggage"};
    int[] usa_image = {R.drawable.new_us_women, R.drawable.new_us_men, R.drawable.new_us_girl, R.drawable.new_us_boy, R.drawable.new_usbaby_girl, R.drawable.new_us_babyboy, R.drawable.new_us_luggage};

    //uk country

    String[] uk_select_cat = {"Women", "Men", "Girls", "Boys", "Baby Girls", "Baby Boys"};
    int[] uk_image = {R.drawable.new_us_women, R.drawable.new_us_men, R.drawable.new_us_girl, R.drawable.new_us_boy, R.drawable.new_usbaby_girl, R.drawable.new_us_babyboy};

    //india country

    int[] in_image = {R.drawable.new_us_women, R.drawable.new_us_men, R.drawable.new_us_girl, R.drawable.new_us_boy, R.drawable.new_usbaby_girl, R.drawable.new_us_babyboy, R.drawable.new_us_luggage};
    String[] in_select_cat = {"Women", "Men", "Girls", "Boys", "Baby Girls", "Baby Boys", "Bags, Wallets and Luggage"};


    //germany country

    String[] de_select_cat = {"Women", "Men", "Girls", "Boys", "Baby Boys", "Baby Girls"};
    /**
     * The German list puts Baby Boys before Baby Girls, and this array swaps the same two
     * drawables, so each name still matches its picture.
     */
    int[] deu_image = {R.drawable.new_us_women, R.drawable.new_us_men, R.drawable.new_us_girl, R.drawable.new_us_boy, R.drawable.new_us_babyboy, R.drawable.new_usbaby_girl};
    /**
     * Starts at 4, but onCreate replaces it with the stored value, defaulting to 6 when nothing is
     * stored.
     */
    public int select_catvalue = 4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon__select__category);
        RecyclerView rv = (RecyclerView) findViewById(R.id.recycler_view);
        layoutManager = new GridLayoutManager(this, 1);
        rv.setLayoutManager(layoutManager);
        textView = (TextView) findViewById(R.id.tvStore);
        del_all = (ImageView) findViewById(R.id.del_all);
        toolbar = (Toolbar) findViewById(R.id.toolbar1);

        setSupportActionBar(toolbar);
        final SharedPreferences sharedPreferenceA = getSharedPreferences("MyCountry", MODE_PRIVATE);
        select_catvalue = sharedPreferenceA.getInt("country", 6);
        // A code outside 4 to 7 matches no branch, so no adapter is set and the list stays empty.
        if (select_catvalue == 4) {
            // The adapter receives the application context rather than the activity.
            amazon_select_category_adapter = new Amazon_Select_Category_Adapter(getApplicationContext(), usa_select_cat, usa_image);
            rv.setAdapter(amazon_select_category_adapter);
        } else if (select_catvalue == 5) {
            amazon_select_category_adapter = new Amazon_Select_Category_Adapter(getApplicationContext(), uk_select_cat, uk_image);
            rv.setAdapter(amazon_select_category_adapter);
        } else if (select_catvalue == 6) {
            amazon_select_category_adapter = new Amazon_Select_Category_Adapter(getApplicationContext(), in_select_cat, in_image);
            rv.setAdapter(amazon_select_category_adapter);
        } else if (select_catvalue == 7) {
            amazon_select_category_adapter = new Amazon_Select_Category_Adapter(getApplicationContext(), de_select_cat, deu_image);
            rv.setAdapter(amazon_select_category_adapter);
        }


    }


}
