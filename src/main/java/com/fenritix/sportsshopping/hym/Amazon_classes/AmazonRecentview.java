/*
 * Shows the saved recently viewed Amazon items in a RecyclerView and lets the user delete all of
 * them at once. onCreate reads a country code and a view mode from two preference files, loads the
 * item list through AmazonRecentViewSharedPreference, and passes the list, mode and country to
 * AmazonFavorite_Adapter. The view mode picks one or two grid columns. A null or empty list shows
 * the tvStore text instead of the grid. The delete icon opens a confirm dialog whose OK button
 * empties the in-memory list and the "amazonrecentview" preference file.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritix.sportsshopping.hym.Amazon_adapter.AmazonFavorite_Adapter;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;

import java.util.List;

public class AmazonRecentview extends AppCompatActivity {
    AmazonRecentViewSharedPreference amazonRecentViewSharedPreference;
    public List<Item> productDetails;
    RecyclerView.LayoutManager layoutManager;
    AmazonFavorite_Adapter amazon_favoriteAdapter;
    /**
     * Country code read from "MyCountry" under "whichcountry", defaulting to 1 when nothing is
     * stored; it is passed to the adapter unchanged.
     */
    public int allifavcat = 1;
    /**
     * View mode read from "MyPrefsAmazon" under "viewvalue", defaulting to 2 when nothing is
     * saved; 1 and 3 give one column, 2 gives two.
     */
    public int amazonval1fav = 1;
    TextView textView;
    ImageView del_all;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon_recentview);

        SharedPreferences prefs = getSharedPreferences("MyCountry", Context.MODE_PRIVATE);
        allifavcat = prefs.getInt("whichcountry", 1);

        amazonRecentViewSharedPreference = new AmazonRecentViewSharedPreference();
        productDetails = amazonRecentViewSharedPreference.getFavorites(AmazonRecentview.this);

        SharedPreferences prefs1 = getSharedPreferences("MyPrefsAmazon", Context.MODE_PRIVATE);
        amazonval1fav = prefs1.getInt("viewvalue", 2);


        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);

        // A two-column grid is attached before the list is checked, so the RecyclerView has a
        // layout manager even when the list is empty and no adapter is ever set.
        layoutManager = new GridLayoutManager(AmazonRecentview.this, 2);
        recyclerView.setLayoutManager(layoutManager);
        textView = (TextView) findViewById(R.id.tvStore);
        del_all = (ImageView) findViewById(R.id.del_all);

        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        toolbar.setTitle("Favorite products");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (productDetails != null && productDetails.size() > 0) {

            amazon_favoriteAdapter = new AmazonFavorite_Adapter(AmazonRecentview.this, productDetails, amazonval1fav, allifavcat);

            // Example: a stored mode of 3 takes the third branch and gets a one-column grid. A
            // mode outside 1 to 3 matches no branch, keeps the two-column manager from above and
            // attaches no adapter.
            if (this.amazonval1fav == 1) {
                layoutManager = new GridLayoutManager(AmazonRecentview.this, 1);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                recyclerView.setAdapter(amazon_favoriteAdapter);

            } else if (this.amazonval1fav == 2) {
                layoutManager = new GridLayoutManager(AmazonRecentview.this, 2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                recyclerView.setAdapter(amazon_favoriteAdapter);
            } else if (this.amazonval1fav == 3) {
                layoutManager = new GridLayoutManager(AmazonRecentview.this, 1);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());

                recyclerView.setAdapter(amazon_favoriteAdapter);
            }

            // The empty-state text is hidden only when at least one item was loaded.
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }

        del_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(AmazonRecentview.this);
                dialog.setContentView(R.layout.dialogdelete);
                dialog.setTitle("Are you sure want to remove all items?");
                Button ok = (Button) dialog.findViewById(R.id.category_ok);
                Button cancel = (Button) dialog.findViewById(R.id.category_cancel);

                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The adapter is created only when the list had items at startup, so this
                        // guard keeps an empty list from reaching notifyDataSetChanged on a null
                        // adapter.
                        if (productDetails != null && productDetails.size() > 0) {

                            productDetails.clear();
                            Toast.makeText(AmazonRecentview.this, "Data clear successfully", Toast.LENGTH_LONG).show();

                            SharedPreferences settings = getSharedPreferences("amazonrecentview", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings.edit();
                            // clear() removes every key in the "amazonrecentview" file, not just
                            // the item list; apply() updates the in-memory preferences at once and
                            // writes to disk in the background.
                            editor.clear();
                            editor.apply();
                            // Makes the RecyclerView rebind its rows after the list was emptied.
                            amazon_favoriteAdapter.notifyDataSetChanged();
                        }
                        // The dialog is closed in every case, including when there was nothing to
                        // delete.
                        dialog.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // show() runs only after both button listeners are attached, so neither button can
                // be tapped before it has a handler.
                dialog.show();

            }
        });
    }
}
