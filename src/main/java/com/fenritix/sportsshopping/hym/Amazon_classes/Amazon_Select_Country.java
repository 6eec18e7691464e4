/*
 * Lists the stores the user can choose from, two worldwide entries followed by four country
 * marketplaces, in a vertical RecyclerView under a toolbar titled Select Store. The adapter
 * receives the names and icons and builds the rows from them.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.Amazon_adapter.Amazon_SelectCountry_Adapter;
import com.fenritix.sportsshopping.hym.R;

public class Amazon_Select_Country extends AppCompatActivity {
    TextView textView;
    Toolbar toolbar;
    RecyclerView.LayoutManager layoutManager;
    Amazon_SelectCountry_Adapter amazon_selectCountry_adapter;
    ImageView del_all;
    /**
     * Names and icons pair by index, so both arrays must stay six entries long and in the same
     * order.
     */
    String[] countryname = {"Worldwide - Aliexpress", "Worldwide - Ebay", "USA-Luxury Products", "GBR-Luxury Products", "IND-Luxury Products", "DEU-Luxury Products"};
    int[] countryimg = {R.drawable.world, R.drawable.world, R.drawable.us123, R.drawable.gb, R.drawable.in, R.drawable.de};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon__select__country);

        RecyclerView rv = (RecyclerView) findViewById(R.id.recycler_view);
        rv.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        rv.setLayoutManager(layoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());
        textView = (TextView) findViewById(R.id.tvStore);
        del_all = (ImageView) findViewById(R.id.del_all);
        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        toolbar.setTitle("Select Store");

        setSupportActionBar(toolbar);
        // Receives the activity itself as context, unlike the category screen, which passes the
        // application context.
        amazon_selectCountry_adapter = new Amazon_SelectCountry_Adapter(this, countryname, countryimg);
        rv.setAdapter(amazon_selectCountry_adapter);


    }


}
