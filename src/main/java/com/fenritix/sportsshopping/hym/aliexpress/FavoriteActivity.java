/*
 * Lists the products saved as favorites and lets the user delete them all. onCreate binds the
 * views, makes the toolbar arrow finish the screen, reads the "pos" value passed to each
 * FavoriteAdapter, then calls showData. onResume first installs an empty adapter and then calls
 * showData again, so the list is reloaded from storage each time the screen returns to the
 * foreground. showData fills the static productDetails list, picks the column count, toggles the
 * empty-state text and binds the delete-all dialog. The analytics tracker comes from the
 * application object and must be set in onCreate before showData or onResume use it.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

import com.fenritix.sportsshopping.hym.Amazon_classes.AnalyticsApplication;
import com.fenritix.sportsshopping.hym.Const_Var.SharedPreferenceFavorite;
import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.aliexpressAdapter.FavoriteAdapter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.List;

public class FavoriteActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    FavoriteAdapter favoriteAdapter;
    /**
     * View mode read in showData from "viewvalue" in "MyPrefsAlli": 1 and 3 give one column, 2
     * gives two columns.
     */
    public int allival1frv = 1;
    RecyclerView.LayoutManager layoutManager;
    Toolbar toolbar;


    /**
     * Public and static, so the latest loaded favorites are reachable outside this activity; each
     * showData call replaces it.
     */
    public static List<ProductDetail> productDetails;
    SharedPreferenceFavorite sharePrefFavorite;
    TextView textView;
    ImageView del_all;
    /**
     * Value of "pos" from the default shared preferences, 0 when absent; it is only passed through
     * to FavoriteAdapter.
     */
    int hotcatvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favrite);
        // Obtain the shared Tracker instance.
        mTracker = ((AnalyticsApplication) this.getApplication()).getDefaultTracker();
        sharePrefFavorite = new SharedPreferenceFavorite();
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 1);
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
        hotcatvalue = PreferenceManager.getDefaultSharedPreferences(this).getInt("pos", 0);

        // First load; onResume, which runs after onCreate, loads again.
        showData();
    }

    Tracker mTracker;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // The empty adapter goes in first because showData only sets an adapter when favorites
            // exist; without it, a list that became empty would keep showing its old rows.
            favoriteAdapter = new FavoriteAdapter(FavoriteActivity.this, new ArrayList<ProductDetail>(), 0,hotcatvalue);
            recyclerView.setAdapter(favoriteAdapter);
            showData();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTracker.setScreenName("Alliexpress Search ActivitySearch Item");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void showData() {
        productDetails = sharePrefFavorite.getFavorites(this);
        // When the list is null or empty, the recycler keeps its current adapter and only the
        // empty-state text is shown.
        if (productDetails != null && productDetails.size() > 0) {

            SharedPreferences getShared = getSharedPreferences("MyPrefsAlli", MODE_PRIVATE);
            // A missing key gives 2, a two-column grid; a value outside 1 to 3 builds the adapter
            // into favoriteAdapter but never sets it on the recycler.
            allival1frv = getShared.getInt("viewvalue", 2);

            favoriteAdapter = new FavoriteAdapter(FavoriteActivity.this, productDetails, allival1frv,hotcatvalue);
            if (allival1frv == 1) {
                layoutManager = new GridLayoutManager(this, 1);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(favoriteAdapter);


            } else if (allival1frv == 2) {
                layoutManager = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(favoriteAdapter);

            } else if (allival1frv == 3) {
                // Mode 3 lays out like mode 1; the only difference between them here is the mode
                // value handed to the adapter.
                layoutManager = new GridLayoutManager(this, 1);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(favoriteAdapter);

            }
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // Registered again on every showData call; setOnClickListener replaces the earlier
        // listener, so one tap opens one dialog.
        del_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(FavoriteActivity.this);
                dialog.setContentView(R.layout.dialogdelete);
                dialog.setTitle("Are you sure want to remove all items?");
                Button category_ok = (Button) dialog.findViewById(R.id.category_ok);
                Button category_cancel = (Button) dialog.findViewById(R.id.category_cancel);
                category_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When nothing is loaded, OK only closes the dialog and leaves storage
                        // untouched.
                        if (productDetails != null &&
                                productDetails.size() > 0) {

                            productDetails.clear();
                            Toast.makeText(FavoriteActivity.this, "Data clear successfully", Toast.LENGTH_LONG).show();

                            SharedPreferences settings =
                                    getSharedPreferences("PRODUCT_APP", MODE_PRIVATE);
                            SharedPreferences.Editor editor = settings.edit();

                            // Removes every key in the "PRODUCT_APP" preferences file; apply
                            // updates the in-memory copy at once and writes to disk in the
                            // background.
                            editor.clear();
                            editor.apply();
                            // Redraws the adapter built by the latest showData call, then reveals
                            // the empty-state text.
                            favoriteAdapter.notifyDataSetChanged();
                            textView.setVisibility(View.VISIBLE);
                        }
                        dialog.dismiss();
                    }
                });
                category_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // Sent on every showData call, so from both onCreate and onResume.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Alliexpres Favorite Activity")
                .setAction("Delete All Button Clicked")

                .build());

    }
}
