/*
 * Shows the recently viewed products, loaded once in onCreate through SharedPreferenceRecent and
 * displayed with AlliExpressHome_Adapter. The column count follows the same "viewvalue" setting
 * that the favorites screen reads, and the empty-state text appears when nothing is stored.
 * onResume does not reload from storage; it only asks the adapter built in onCreate to redraw. The
 * tracker must be obtained in onCreate before onResume sends the screen view.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenritix.sportsshopping.hym.Amazon_classes.AnalyticsApplication;
import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.SharedPreferenceRecent;
import com.fenritix.sportsshopping.hym.aliexpressAdapter.AlliExpressHome_Adapter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.List;

public class RecentAliexpresActivity extends AppCompatActivity {


    AlliExpressHome_Adapter recentView_adapter;
    public int allival1frv = 1;
    RecyclerView.LayoutManager layoutManager;
    Toolbar toolbar;


    /**
     * Public, static and assigned only in onCreate; the adapter is built over this list.
     */
    public static List<ProductDetail> productDetails;
    SharedPreferenceRecent sharedPreferenceRecent;
    TextView textView;
    ImageView del_all;
    int hotcatvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_aliexpres);
        // Obtain the shared Tracker instance.
        mTracker = ((AnalyticsApplication) this.getApplication()).getDefaultTracker();
        sharedPreferenceRecent = new SharedPreferenceRecent();
        // Kept local, so only onCreate configures the list; later refreshes go through
        // recentView_adapter.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        textView = (TextView) findViewById(R.id.tvStore);

        toolbar = (Toolbar) findViewById(R.id.toolbar1);
        toolbar.setTitle("Recent products");

        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        hotcatvalue = PreferenceManager.getDefaultSharedPreferences(this).getInt("pos", 0);


        productDetails = sharedPreferenceRecent.getFavorites(this);
        // When the list is null or empty no adapter is created, so recentView_adapter stays null.
        if (productDetails != null && productDetails.size() > 0) {

            SharedPreferences getShared = getSharedPreferences("MyPrefsAlli", MODE_PRIVATE);
            // Defaults to 2, a two-column grid; 1 and 3 use one column, and any other value leaves
            // the adapter unattached.
            allival1frv = getShared.getInt("viewvalue", 2);

            recentView_adapter = new AlliExpressHome_Adapter(this, productDetails, allival1frv, hotcatvalue);
            if (allival1frv == 1) {
                layoutManager = new GridLayoutManager(this, 1);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(recentView_adapter);


            } else if (allival1frv == 2) {
                layoutManager = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(recentView_adapter);

            } else if (allival1frv == 3) {
                layoutManager = new GridLayoutManager(this, 1);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setAdapter(recentView_adapter);

            }
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
        }
        // Sent once per creation, with the same category and action strings as the favorites
        // screen's event.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory("Alliexpres Favorite Activity")
                .setAction("Delete All Button Clicked")

                .build());
    }

    Tracker mTracker;

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Throws NullPointerException when onCreate found no recent products; the catch
            // absorbs it, so the screen view below is still sent.
            recentView_adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTracker.setScreenName("Alliexpress Search ActivitySearch Item");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
