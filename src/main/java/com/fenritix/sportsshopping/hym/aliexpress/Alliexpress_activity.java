/*
 * Shows a browsing screen where a toolbar spinner picks a group of categories and a TabLayout
 * bound to a ViewPager shows one tab per category, each built by ViewPagerAdap from a title array
 * and an id array kept in the same index order. Choosing a spinner entry saves its position in
 * SharedPreferences, builds a fresh adapter from the matching pair of arrays, attaches it to the
 * pager and rebinds the tabs; catchange swaps the spinner to the women, men or kids group and
 * installs a listener for that group. The options menu opens other screens, shares a store link,
 * stores a layout choice under "viewvalue" and refreshes the pager, or opens another app by
 * package name with a Play Store fallback. Most user actions also send a Google Analytics event
 * through the tracker set in onCreate, so that field must be assigned before any listener runs.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.customtabs.CustomTabsIntent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.fenritix.sportsshopping.hym.AboutUsActivity;
import com.fenritix.sportsshopping.hym.Amazon_classes.AnalyticsApplication;
import com.fenritix.sportsshopping.hym.Amazon_classes.Amazon_Select_Country;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.aliexpressAdapter.AlliExpress_spinnerAdapter;
import com.fenritix.sportsshopping.hym.aliexpressAdapter.ViewPagerAdap;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * All category tables are instance fields, and the spinner, pager, tab strip and current adapter
 * are fields too, because the click listeners, the options menu and catchange all read and replace
 * them.
 */
public class Alliexpress_activity extends AppCompatActivity {
    /**
     * Name of the private preferences file into which onCreate writes "whichcountry" = 0 each time
     * the activity is created.
     */
    public static final String MyPREFERENCESSS = "MyCountry" ;
    public static final String MyPREFERENCESCat = "MyPrefsCateogry" ;
    /**
     * Name of the private preferences file where the m1, m2 and m3 menu items store "viewvalue" as
     * 1, 2 or 3 just before refreshing the pager.
     */
    public static final String MyPREFERENCESALLI = "MyPrefsAlli" ;
    int categoryvalue=1;
    /**
     * Its adapter and its item-selected listener are set in onCreate and replaced wholesale by
     * catchange, so only the listener installed last reacts to selections.
     */
    Spinner tollspinner;
    AlliExpress_spinnerAdapter alliExpress_spinnerAdapter;

    /**
     * Icons for the spinner rows, matched by index to the women labels: index 0 pairs the football
     * drawable with "Sports" and index 1 pairs the burn symbol with "Hot Product", so the two
     * arrays must grow together.
     */
    int[] image_women={R.drawable.ic_football,R.drawable.ic_burnsymbol};
    /**
     * Static, so the value catchange last read from preference key "women" is shared by every
     * instance of this activity and visible to other classes.
     */
    public static int Select_Poswomen;
    String[] women={"Sports","Hot Product"};
    /**
     * Tab titles for the women's clothing group, paired by index with subwomen_clothingsid; for
     * example index 1 "Dresses" goes with "200003482". Both arrays hold 16 entries, and inserting
     * a title without its id at the same index would shift every later pairing by one.
     */
    String[] subwomen_clothings={"Popular","Dresses","Blouses & Shirts","Hoodies & Sweatshirts","Sweaters","Jackets & Coats","Accessories","Bottoms","Rompers","Tops & Tees", "Intimates","Jumpsuits","Bodysuits","Suits & Sets","Socks & Hosiery","Sleep & Lounge"};
    String[] subwomen_clothingsid={"100003109","200003482","200001648","100003141","200000783","200000775","200000724","200118010","200215341","200000785","200000773","200001092","200215336","200000782","200000781","200000777"};
    /**
     * Five titles against five ids; as with every title/id pair in this class, entry k of the
     * title array travels to the adapter together with entry k of the id array.
     */
    String[] subwomen_sportsclothings={"Popular","Sports Bras","Dresses","Skirts","Skorts"};
    String[] subwomen_sportsclothingsid={"200001095","200010454","200214368","200214381","200214358"};
    /**
     * Twelve titles and twelve ids; index 0 "Popular" pairs with "100001606" and index 11 "Heels"
     * with "200216723".
     */
    String[] sub_womenshoes={"Popular","Women's Boots","Women's Flats","Women's Pumps","Women's Vulcanize Shoes","Women's Sandals","Slippers","Flip Flops","Loafers","Oxfords","Boat Shoes","Heels"};
    String[] sub_womenshoesid={"100001606","200216407","200002155","200002161","200002164","100001611","100001610","100001612","200002157","200002160","200003334","200216723"};
    /**
     * Fourteen titles against fourteen ids; the ids are kept as text and are not all the same
     * length, for example "152405" at index 3 beside nine-digit ones, so they are not meant to be
     * parsed as fixed-width values.
     */
    String[]sub_womensbag={"Popular","Shoulder Bags","Top-Handle Bags","Wallets","Crossbody Bags","Backpacks","Clutches","Evening Bags","Wristlets","Cosmetic Bags & Cases","Buckets","Shell","Hobos","Waist Pack"};
    String[] sub_womensbagid={"200010063","200000764","200000766","152405","100002612","152401","200000762","100002613","200000767","152407","200092001","200100006","200102008","200086032"};
    /**
     * A one-entry pair, so selecting this group yields a pager with a single tab.
     */
    String[] sub_womenwatches={"Women's Watches"};
    String[] sub_womenwatchesid={"200214036"};
    /**
     * The last title contains a comma but is one string literal, so the list holds 11 titles to
     * match the 11 ids.
     */
    String[] sub_womenfinejwellary={"Popular","Rings","Necklaces & Pendants","Earrings","Pendants","Bracelets & Bangles","Jewelry Sets","Beads & Loose Gemstones","Anklets","Charms","Hair Jewelry,Brooches & Body Jewelry"};
    String[] sub_womenfinejwellaryid={"200188001","100006749","200000109","200000139","200192005","200000097","200132001","200154003","200190010","200194005","200188006"};
    String[] sub_wedding={"Wedding Dresses"};
    String[] sub_weddingid={"100003269"};


    /**
     * Labels for the men's spinner group; their indices 0, 1 and 2 are exactly the positions
     * handled by the men's listener in catchange.
     */
    String[] man={"Men's Clothing","Men's Shoes","Men's Watches"};
    /**
     * Icons matched by index with the three men's labels.
     */
    int[] image_man={R.drawable.alli_men_cloth,R.drawable.alli_men_shoes,R.drawable.alli_men_watch};
    /**
     * Static holder for the value catchange last read from preference key "man", shared across
     * instances.
     */
    public static int Select_Posaman;
    /**
     * Fifteen titles paired by index with the fifteen ids on the next line; index 0 "Popular" goes
     * with "100003070" and index 14 "Men's Sets" with "200216733".
     */
    String[] subman_manclothing={"Popular","Hoodies & Sweatshirts","Tops & Tees","Jackets & Coats","Pants","Shirts","Jeans","Underwear","Accessories","Sweaters","Suits & Blazers","Sleep & Lounge","Shorts","Socks","Men's Sets"};
    String[] subman_manclothingid={"100003070","100003084","200000707","200000662","200118008","200000668","100003086","200000708","200000599","200000701","200000692","200000673","100003088","200003491","200216733"};

    String[] subman_sportsclothing={"T-shirts","Vests","Tights","Sets/Suits","Shirts","Hoodies","Pants","Jackets","Base Layers","Jerseys","Shorts","Robes"};
    String[] subman_sportsclothingid={"200214342","200214352","200214371","200214354","200214367","200214343","200214344","200214350","200214372","200214366","200214345","200214369"};
    /**
     * Eleven shoe titles against eleven ids, loaded by position 1 of the men's listener.
     */
    String[] subman_shoes={"Popular","Men's Boots","Men's Casual Shoes","Men's Vulcanize Shoes","Loafers","Oxfords","Boat Shoes","Formal Shoes","Men's Sandals","Slippers","Flip Flops"};
    String[] subman_shoesid={"100001615","200216391","200002136","200002253","200002158","200002118","200002148","200216411","100001619","100001618","100001620"};
    /**
     * Six watch titles against six ids, loaded by position 2 of the men's listener.
     */
    String[] subman_watches={"Popular","Quartz Watches","Sports Watches","Mechanical Watches","Digital Watches","Dual Display Watches"};
    String[] subman_watchesid={"200214006","200214007","200214011","200214012","200214008","200214021"};

    /**
     * Seven icons for the seven kids labels; the last two indices reuse the same drawable, so both
     * children's shoe rows are given the same picture.
     */
    int[] image_kids={R.drawable.alli_kidsbg_cloth,R.drawable.alli_kids_bb_cloth, R.drawable.alli_kids_babyshoes,R.drawable.alli_kids_girls_cloth,R.drawable.alli_kids_boyscloth,R.drawable.alli_kids_childrenshoes,R.drawable.alli_kids_childrenshoes};
    /**
     * Static holder for the value catchange last read from preference key "kids".
     */
    public static int Select_Poskids;
    String[] kids={"Baby Girls Clothing","Baby Boys Clothing","Baby Shoes","Girls Clothing","Boys Clothing","Children's Shoes(Girls)","Children's Shoes(Boys)"};
    /**
     * "Underwear,Diaper Covers & Bloomers" is one entry despite its comma, which keeps 16 titles
     * against the 16 ids on the next line.
     */
    String[] subkids_babygirlcloth={"Popular","Dresses","Clothing Sets","Bodysuits & One-Pieces","Outerwear & Coats","Skirts","Pants","Tops","Hoodies & Sweatshirts","Accessories","Shorts","Sleepwear & Robes","Socks & Tights","Sweaters","Swimwear","Underwear,Diaper Covers & Bloomers"};
    String[] subkids_babygirlclothid={"200000567","100003257","200000756","200000744","200000778","200000797","200000795","200000830","200000757","200000568","200000796","200000799","200000801","200000808","200003489","200003490"};
    /**
     * Fourteen titles against fourteen ids, loaded by position 1 of the kids listener.
     */
    String[] subkids_babybobycloth={"Popular","Clothing Sets","Bodysuits & One-Pieces","Hoodies & Sweatshirts","Outerwear & Coats","Pants","Sleepwear & Robes","Sweaters","Tops","Accessories","Shorts","Socks & Leg Warmers","Swimwear","Underwear & Diaper Covers"};
    String[] subkids_babybobyclothid={"200000528","200000540","200000535","200000541","200000543","200000548","200000550","200000563","200000832","200000529","200000549","200003479","200003487","200003488"};
    /**
     * Seven titles against seven ids; index 1 "First Walkers" pairs with "200002106".
     */
    String[] subkids_babyshoes={"Popular","First Walkers","Boots","Sandals & Clogs","Sneakers","Leather Shoes","Crib Shoes"};
    String[] subkids_babyshoesid={"200002101","200002106","200002102","200002122","200002138","200004409","200002105"};
    /**
     * "Socks, Tights & Leggings" is a single entry, giving 18 titles for the 18 ids below.
     */
    String[] subkids_girlscloth={"Popular","Dresses","Clothing Sets","Hoodies & Sweatshirts","Jeans","Outerwear & Coats","Skirts","Sweaters","Socks, Tights & Leggings","Blouses & Shirts","Accessories","Overalls","Pants","Shorts","Sleepwear & Robes","Tops & Tees","Underwear","Family Matching Outfits"};
    /**
     * The last id here is the same string as the last id of the boys' list, so both groups pass
     * the same id for their final "Family Matching Outfits" tab.
     */
    String[] subkids_girlsclothid={"100003199","100005782","100003232","100003207","100003227","200000863","100005783","100003206","200000869","200000858","200000857","200000864","100003226","100003228","200000868","200000872","200000873","200166001"};
    /**
     * Eighteen titles against eighteen ids, loaded by position 4 of the kids listener.
     */
    String[] subkids_boysscloth={"Popular","T-Shirts","Clothing Sets","Hoodies & Sweatshirts","Jeans","Outerwear & Coats","Sweaters","Tops & Tees","Leg Warmers","Pants","Shirts","Accessories","Overalls","Shorts","Sleepwear & Robes","Socks","Suits & Blazers","Family Matching Outfits"};
    String[] subkids_boyssclothid={"100003186","100003187","100003196","100003191","100003198","200000846","100003190","200000855","200000841","100003192","100003188","200000840","200000847","100003193","200000850","200001665","200000852","200166001"};
    /**
     * The girls' and boys' children's shoe lists order their titles differently and each id array
     * follows its own title array: "Sandals" is index 3 in both, but "Slippers" is index 4 here
     * and index 5 in the boys' list.
     */
    String[] subkids_childrenshoes_girls={"Popular","Sneakers","Boots","Sandals","Slippers","Athletic Shoes","Leather Shoes","Mules & Clogs"};
    String[] subkids_childrenshoes_girlsid={"200002107","200002137","200002151","200002121","200002135","200004411","200004413","200002115"};
    String[] subkids_childrenshoes_boys={"Popular","Sneakers","Boots","Sandals","Leather Shoes","Slippers","Mules & Clogs","Athletic Shoes"};
    String[] subkids_childrenshoes_boysid={"200002104","200002139","200002152","200002123","200004412","200002134","200002114","200004410"};

        /**
         * The 24 titles used by both entries of the spinner set up in onCreate, paired with
         * newallcatid by index; for example "Baseball" at index 2 pairs with "200003646".
         */
        String[] newallcat={"Stores","Popular","Baseball","Camping & Hiking","Cheerleading & Souvenirs","Cycling","Entertainment","Fishing","Fitness & Body Building","Golf","Hockey","Horse Riding","Hunting","Musical Instruments","Racquet Sports","Roller,Skateboard & Scooters","Rugby","Shooting","Skiing & Snowboarding","Sneakers","Sport Bags","Sportswear & Accessories","Water Sports","Outdoor Fun & Sports"};
        String[] newallcatid={"","18","200003646","100005529","200003539","200003500","200003538","100005537","100005371","100005360","200000554","100005551","100005563","100005481","200003540","200003541","200003545","100005571","200003543","200000950","200046142","301","100005657","100001719"};



    /**
     * Adapter currently attached to the pager; each spinner selection replaces it, and the
     * favorites button and the m1 to m3 menu items call notifyDataSetChanged on whichever instance
     * is current at that moment.
     */
    ViewPagerAdap adapter;
    ImageView text_serach,favorite_tv;
    /**
     * Reused by the share menu item, which rebuilds it on every click.
     */
    Intent sendIntent;
    /**
     * Re-found with findViewById in every spinner branch; each lookup returns the same view as the
     * one made here in onCreate.
     */
    TabLayout  tabLayout;
    ViewPager  viewPager;
    /**
     * Taken from the application object in onCreate; every event and the screen view in onResume
     * go through it.
     */
    Tracker mTracker;
    /**
     * Wires the screen in a fixed order: the tracker first, since each listener below sends
     * through it; then the country preference reset; then the views and toolbar; then the click
     * and tab listeners; and last the spinner, whose selection callback is what first gives the
     * pager an adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alliexpress_activity);
        // Obtain the shared Tracker instance.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        // Writes 0 under "whichcountry" in the MyCountry file on every creation, overwriting any
        // earlier value; apply() hands the write off asynchronously rather than waiting for the
        // disk.
        SharedPreferences sharedPreferences=getSharedPreferences(MyPREFERENCESSS,MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putInt("whichcountry",0);
        editor.apply();

        // These lookups must come before the listener registrations and setupWithViewPager calls
        // below, which dereference the fields.
        tabLayout=findViewById(R.id.tab_layout);
        viewPager=findViewById(R.id.pager);

        text_serach=findViewById(R.id.text_serach);
        favorite_tv=findViewById(R.id.favorite_tv);
        tollspinner=findViewById(R.id.tollspinner);

        Toolbar toolbar=  findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what lets onCreateOptionsMenu place the menu
        // items on it.
        setSupportActionBar(toolbar);

            // Opens FavoriteActivity, logs the click, then notifies the current adapter;
            // startActivity only queues the launch, so the notify runs at once against this
            // screen's adapter.
            favorite_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(Alliexpress_activity.this,FavoriteActivity.class);
                    startActivity(intent);
                    mTracker.send(new HitBuilders.EventBuilder()
                            .setCategory("Alliexpress Favorites Activity")
                            .setAction("Cliked")
                            .build());
                    adapter.notifyDataSetChanged();

                }
            });



        // Opens Alliexpress_Search_Activity and logs the click; nothing on this screen changes.
        text_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Alliexpress_activity.this,Alliexpress_Search_Activity.class);
                startActivity(intent);
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Search Activity")
                        .setAction("Cliked")
                        .build());
            }
        });

        // Binds the tabs to the pager before any adapter exists; every spinner branch binds again
        // after attaching a new adapter, so the tab titles always come from the adapter attached
        // last.
        tabLayout.setupWithViewPager(viewPager);
        // Keeps the pager page in step with a tapped tab and logs each selection; unselect and
        // reselect events do nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Subcategory ")
                        .setAction("(Tab Item Selected)")
                        .build());



            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first spinner group is given the two-entry image_women and women arrays, so its rows
        // are "Sports" and "Hot Product".
        alliExpress_spinnerAdapter=new AlliExpress_spinnerAdapter(getApplicationContext(),image_women,women);
        tollspinner.setAdapter(alliExpress_spinnerAdapter);
        // A Spinner also reports its initial selection through onItemSelected after layout, and
        // that callback is the path by which the pager first receives an adapter and tabs.
        tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Saves the chosen index under "pos" in the default preferences, a different key
                // from the "women", "man" and "kids" keys that catchange reads and writes.
                SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putInt("pos",position);
                editor.apply();

                // Each branch re-finds the same pager and tab views, builds a new adapter from one
                // title/id pair, attaches it, rebinds the tabs and logs an event; the event's
                // category and action text are what tell the branches apart in analytics.
                switch (position)
                {
                    // Position 0 loads the 24 newallcat tabs, so tab 2 shows "Baseball" carrying
                    // id "200003646".
                    case 0:
                        viewPager =  findViewById(R.id.pager);

                        tabLayout = findViewById(R.id.tab_layout);
                        // A new adapter instance replaces the old one instead of updating it,
                        // built on the activity's support fragment manager.
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), newallcat, newallcatid);
                        viewPager.setAdapter(adapter);
                        // Rebinding makes the tab strip rebuild its tabs from the adapter that was
                        // just attached.
                        tabLayout.setupWithViewPager(viewPager);

                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Women Main Cateogry")
                                .setAction("Women Cloth Selected")
                                .build());
                        break;
                    // Loads the same newallcat arrays as position 0; only the logged action text
                    // differs.
                    case 1:
                        viewPager =  findViewById(R.id.pager);
                        tabLayout = findViewById(R.id.tab_layout);
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), newallcat, newallcatid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Women Main Cateogry")
                                .setAction("Women Sports Cloth Selected")
                                .build());
                        break;
                    case 2:
                        viewPager =  findViewById(R.id.pager);
                        tabLayout = findViewById(R.id.tab_layout);
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_womenshoes, sub_womenshoesid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Women Main Cateogry")
                                .setAction("Women Shoes Selected")
                                .build());
                        break;
                    case 3:
                        viewPager =  findViewById(R.id.pager);
                        tabLayout = findViewById(R.id.tab_layout);
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_womensbag, sub_womensbagid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Women Main Cateogry")
                                .setAction("Women Bags Selected")
                                .build());
                        break;
                    case 4:
                        viewPager =  findViewById(R.id.pager);
                        tabLayout = findViewById(R.id.tab_layout);
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_womenwatches, sub_womenwatchesid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Women Main Cateogry")
                                .setAction("Women Watches Selected")
                                .build());
                        break;
                    case 5:
                        viewPager =  findViewById(R.id.pager);

                        tabLayout = findViewById(R.id.tab_layout);
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_womenfinejwellary, sub_womenfinejwellaryid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Women Main Cateogry")
                                .setAction("Women Fine Jewellery Selected")
                                .build());
                        break;
                    case 6:
                        viewPager =  findViewById(R.id.pager);
                        tabLayout = findViewById(R.id.tab_layout);
                        adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_wedding, sub_weddingid);
                        viewPager.setAdapter(adapter);
                        tabLayout.setupWithViewPager(viewPager);
                        mTracker.send(new HitBuilders.EventBuilder()
                                .setCategory("Alliexpress Women Main Cateogry")
                                .setAction("Women Wedding Dresses Selected")
                                .build());
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /**
     * Inflates R.menu.menu into the toolbar installed in onCreate; returning true makes the menu
     * display.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    /**
     * Dispatches on the tapped item's id; every handled branch returns true to mark the click
     * consumed, and any other id is passed to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Opens the country selection screen without logging an analytics event.
            case R.id.hymstore:
                startActivity(new Intent(Alliexpress_activity.this, Amazon_Select_Country.class));
                return true;
            case R.id.hymshare:
                // Builds a plain-text ACTION_SEND intent whose message ends with a store address
                // built from getPackageName(), so the shared address follows the installed app's
                // package name.
                sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi from HYM team. Download our app from the link:-https://play.google.com/store/apps/details?id=" +getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress option menu Share App")
                        .setAction("App Link Share")
                        .build());
                return true;
            case R.id.hymaboutus:
                Intent aboutIntent=new Intent(Alliexpress_activity.this, AboutUsActivity.class);
                startActivity(aboutIntent);
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress option menu")
                        .setAction("About US Activity Cliked")
                        .build());
                return true;
            // Opens RecentAliexpresActivity; unlike most branches it sends no event.
            case R.id.hymrecent:
                Intent recentIntent=new Intent(Alliexpress_activity.this, RecentAliexpresActivity.class);
                startActivity(recentIntent);



                return true;

            case R.id.hymview:
                return true;

            case R.id.hymshopmore:


                return true;

            // The three view items differ only in the stored number (1, 2 or 3) and the logged
            // labels: each writes "viewvalue" to MyPrefsAlli, asks the current adapter to refresh,
            // and then reselects the tab that was showing.
            case R.id.m1:
                SharedPreferences sharedPreferences=getSharedPreferences(MyPREFERENCESALLI,MODE_PRIVATE);
                SharedPreferences.Editor editor=sharedPreferences.edit();
                editor.putInt("viewvalue",1);
                editor.apply();
                // The page index is read before notifyDataSetChanged because a tab strip bound
                // with setupWithViewPager rebuilds its tabs when the adapter reports a change; if
                // tab 4 was showing, pos1 is 4 and tab 4 is selected again afterwards.
                final int pos1 = viewPager.getCurrentItem();
                adapter.notifyDataSetChanged();
                // Reselect the current tab once the adapter has refreshed
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos1).select();
                    }
                }, 50);


                // Logged after the reselect is scheduled, so the event is sent before the delayed
                // Runnable runs.
                mTracker.send(new HitBuilders.EventBuilder()
                     .setCategory("Alliexpress View 1")
                     .setAction("Clicked")
                     .build());
                return true;
            // Same steps as m1 with "viewvalue" 2; the captured page index is also written to the
            // debug log under tag AliViewTag.
            case R.id.m2:
                SharedPreferences sharedPreferences1=getSharedPreferences(MyPREFERENCESALLI,MODE_PRIVATE);
                SharedPreferences.Editor editor1=sharedPreferences1.edit();
                editor1.putInt("viewvalue",2);
                editor1.apply();
               final int pos2=viewPager.getCurrentItem();
                adapter.notifyDataSetChanged();

                Log.d("AliViewTag",pos2+"");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos2).select();
                    }
                }, 50);
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress View2")
                        .setAction("Show")
                        .build());

                return true;
            // Same steps as m1 with "viewvalue" 3.
            case R.id.m3:

                SharedPreferences sharedPreferences2=getSharedPreferences(MyPREFERENCESALLI,MODE_PRIVATE);
                SharedPreferences.Editor editor2=sharedPreferences2.edit();
                editor2.putInt("viewvalue",3);
                editor2.apply();
                final int pos3 = viewPager.getCurrentItem();
                adapter.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos3).select();
                    }
                }, 50);
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Display of large product")
                        .setAction("Show")
                        .build());

                return true;
            // Each app-link branch from here to the sports item repeats one flow with a different
            // package name: launch the app if it is installed, otherwise open its store page, then
            // log a click under a branch-specific category.
            case R.id.home:
                // When the package is present, getLaunchIntentForPackage supplies its launcher
                // intent.
                if(appInstalledOrNot("com.fenritix.Homeshopping.hym")) {
                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.fenritix.Homeshopping.hym");
                    startActivity(LaunchIntent);
                }else {
                    try {
                        // The market: URI is tried first; if no activity on the device handles it,
                        // startActivity throws ActivityNotFoundException and the catch opens the
                        // same listing as an https web page instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.fenritix.Homeshopping.hym")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.Homeshopping.hym")));

                    }
                }
                // The event is sent whichever way the app or its listing was opened.
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Home Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;
            // Same install-or-store flow for the package named on the next line.
            case R.id.mama:
                if(appInstalledOrNot("com.fenritix.mama.hym")) {
                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.fenritix.mama.hym");
                    startActivity(LaunchIntent);
                }else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.fenritix.mama.hym")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.mama.hym")));

                    }
                }
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Mama Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;
            // Same install-or-store flow; the store fallback and the launch both use the package
            // name checked here.
            case R.id.cheap:
                if(appInstalledOrNot("com.fenritix.cheapshopping.hym")) {
                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.fenritix.cheapshopping.hym");
                    startActivity(LaunchIntent);
                }else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.fenritix.cheapshopping.hym")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.cheapshopping.hym")));

                    }
                }
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Cheap Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;

            // Same install-or-store flow for another package.
            case R.id.electronic:
                if(appInstalledOrNot("com.fenritix.electronic.hym")) {
                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.fenritix.electronic.hym");
                    startActivity(LaunchIntent);
                }else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.fenritix.electronic.hym")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.electronic.hym")));

                    }
                }
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Electronic Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;

            // Same install-or-store flow for another package.
            case R.id.toys:
                if(appInstalledOrNot("com.fenritix.toyshopping.hym")) {
                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.fenritix.toyshopping.hym");
                    startActivity(LaunchIntent);
                }else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.fenritix.toyshopping.hym")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.toyshopping.hym")));

                    }
                }
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("AlliexpressToys Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;
            // Same install-or-store flow for another package.
            case R.id.bookfree:
                if(appInstalledOrNot("com.fenritix.bookstore.hym")) {

                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.fenritix.bookstore.hym");
                    startActivity(LaunchIntent);
                }else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.fenritix.bookstore.hym")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.bookstore.hym")));

                    }
                }
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Free eBooks Application")
                        .setAction("Clicked")
                        .build());
                return true;

            // Same install-or-store flow, with a package name outside the prefix the other
            // branches share.
            case R.id.beauty:
                if(appInstalledOrNot("com.hymproject.main")) {

                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.hymproject.main");
                    startActivity(LaunchIntent);
                }else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.hymproject.main")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.hymproject.main")));

                    }
                }
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Beauty Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;

            // Same install-or-store flow for the package named on the next line.
            case R.id.sports:
                if(appInstalledOrNot("com.fenritix.sportsshopping.hym")) {

                    Intent LaunchIntent = getPackageManager().getLaunchIntentForPackage("com.fenritix.sportsshopping.hym");
                    startActivity(LaunchIntent);
                }else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.fenritix.sportsshopping.hym")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.sportsshopping.hym")));

                    }
                }
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Sports Shopping Application")
                        .setAction("Clicked")
                        .build());
                return true;



            // Opens a fixed web address in a Custom Tab instead of a separate browser activity.
            case R.id.ebay:
                CustomTabsIntent.Builder builder=new CustomTabsIntent.Builder();
                // The Custom Tab's toolbar is tinted with the app's colorPrimary resource.
                builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
                CustomTabsIntent customTabsIntent=builder.build();
                customTabsIntent.launchUrl(this, Uri.parse("http://rover.ebay.com/rover/1/711-53200-19255-0/1?ff3=4&pub=YOUR_PUBLISHER_ID&toolid=10001&campid=YOUR_CAMPAIGN_ID&customid=Fashion+app&mpre=https%3A%2F%2Fwww.ebay.com%2Fv%2Fallcategories%2Fclothing-shoes-accessories%3F_sacat%3D11450"));
                mTracker.send(new HitBuilders.EventBuilder()
                        .setCategory("Alliexpress Ebay Store ")
                        .setAction("Clicked")
                        .build());
                return true;

            // Ids without a case here, including any item later added to the menu resource, are
            // passed to the superclass.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Swaps the spinner to another category group: 10 selects women, 11 men, 12 kids, and any
     * other value changes nothing. For the chosen group it reads the last saved index, installs a
     * new spinner adapter, restores that selection and installs a listener that saves new choices
     * and rebuilds the pager. Called with 11 after the user last picked "Men's Watches", it
     * restores index 2 and the men's listener loads the six watch tabs.
     */
    public void catchange(int pos)
    {

        {
            if(pos==10)
            {

                SharedPreferences sharedPreferences5=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // Reads key "women" from the default preferences, getting 0 when nothing has been
                // saved, and also keeps it in the static field.
                Select_Poswomen=sharedPreferences5.getInt("women",0);


                    // Replacing the adapter discards the previous group's rows; the saved
                    // selection is restored right after, before the listener is swapped.
                    alliExpress_spinnerAdapter = new AlliExpress_spinnerAdapter(getApplicationContext(), image_women, women);
                    tollspinner.setAdapter(alliExpress_spinnerAdapter);
                    tollspinner.setSelection(Select_Poswomen);
                // Replaces the listener from onCreate and saves each choice under "women" rather
                // than "pos", so the next catchange(10) restores it.
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor=sharedPreferences.edit();
                        editor.putInt("women",position);
                        editor.apply();

                        // Positions 0 to 6 map to the seven women's title/id pairs in declaration
                        // order, from clothing through wedding dresses; any other position only
                        // updates the saved index.
                        switch (position)
                        {
                            case 0:
                                viewPager =  findViewById(R.id.pager);

                                tabLayout = findViewById(R.id.tab_layout);
                                // Position 0 loads 16 clothing tabs, the first being "Popular"
                                // with id "100003109".
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subwomen_clothings, subwomen_clothingsid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);

                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Women Main Cateogry")
                                        .setAction("Women Cloth Selected")
                                        .build());
                                break;
                            case 1:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                // Position 1 loads five sports clothing tabs.
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subwomen_sportsclothings, subwomen_sportsclothingsid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Women Main Cateogry")
                                        .setAction("Women Sports Cloth Selected")
                                        .build());
                                break;
                            case 2:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_womenshoes, sub_womenshoesid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Women Main Cateogry")
                                        .setAction("Women Shoes Selected")
                                        .build());
                                break;
                            case 3:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_womensbag, sub_womensbagid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Women Main Cateogry")
                                        .setAction("Women Bags Selected")
                                        .build());
                                break;
                            case 4:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_womenwatches, sub_womenwatchesid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Women Main Cateogry")
                                        .setAction("Women Watches Selected")
                                        .build());
                                break;
                            case 5:
                                viewPager =  findViewById(R.id.pager);

                                tabLayout = findViewById(R.id.tab_layout);
                                // Position 5 loads the 11 jewellery tabs.
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_womenfinejwellary, sub_womenfinejwellaryid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Women Main Cateogry")
                                        .setAction("Women Fine Jewellery Selected")
                                        .build());
                                break;
                            case 6:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), sub_wedding, sub_weddingid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Women Main Cateogry")
                                        .setAction("Women Wedding Dresses Selected")
                                        .build());
                                break;
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });


            }



            else if(pos==11)
            {
                // Same pattern as the women's branch, with the index read from and saved under key
                // "man".
                SharedPreferences sharedPreferences5=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Posaman=sharedPreferences5.getInt("man",0);

                alliExpress_spinnerAdapter = new AlliExpress_spinnerAdapter(getApplicationContext(), image_man, man);
                tollspinner.setAdapter(alliExpress_spinnerAdapter);
                // If the saved index is 2, the spinner reopens on "Men's Watches".
                tollspinner.setSelection(Select_Posaman);



                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor=sharedPreferences.edit();
                        // Saving under "man" lets a later catchange(11) reopen the spinner on this
                        // choice.
                        editor.putInt("man",position);
                        editor.apply();

                        // Three branches for the three men's labels: clothing with 15 tabs, shoes
                        // with 11 and watches with 6.
                        switch (position)
                        {
                            case 0:

                                viewPager =  findViewById(R.id.pager);

                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subman_manclothing, subman_manclothingid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Men Main Cateogry")
                                        .setAction("Men Cloth Selected")
                                        .build());
                                break;
                            case 1:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subman_shoes, subman_shoesid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Men Main Cateogry")
                                        .setAction("Men Shoes Selected")
                                        .build());
                                break;
                            case 2:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subman_watches, subman_watchesid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Men Main Cateogry")
                                        .setAction("Men Watches Selected")
                                        .build());
                                break;

                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });



            }


            else if(pos==12)
            {
                // Same pattern for the kids group, with the index read from and saved under key
                // "kids".
                SharedPreferences sharedPreferences5=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Poskids=sharedPreferences5.getInt("kids",0);

                alliExpress_spinnerAdapter = new AlliExpress_spinnerAdapter(getApplicationContext(), image_kids, kids);
                tollspinner.setAdapter(alliExpress_spinnerAdapter);
                // Restores the saved kids index, 0 when nothing has been saved.
                tollspinner.setSelection(Select_Poskids);


                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor=sharedPreferences.edit();
                        editor.putInt("kids",position);
                        editor.apply();

                        // Seven branches match the seven kids labels in order; positions 5 and 6
                        // load the girls' and boys' children's shoe pairs, whose titles are
                        // ordered differently.
                        switch (position)
                        {
                            case 0:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subkids_babygirlcloth, subkids_babygirlclothid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Kids Main Cateogry")
                                        .setAction("Babygirl Cloth Selected")
                                        .build());
                                break;

                            case 1:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subkids_babybobycloth, subkids_babybobyclothid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Kids Main Cateogry")
                                        .setAction("Babyboy Cloth Selected")
                                        .build());
                                break;
                            case 2:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subkids_babyshoes, subkids_babyshoesid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Kids Main Cateogry")
                                        .setAction("Boy Shoes Selected")
                                        .build());
                                break;
                            case 3:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subkids_girlscloth, subkids_girlsclothid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Kids Main Cateogry")
                                        .setAction("Girls Cloth Selected")
                                        .build());
                                break;
                            case 4:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subkids_boysscloth, subkids_boyssclothid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Kids Main Cateogry")
                                        .setAction("Boys Cloth Selected")
                                        .build());
                                break;
                            case 5:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subkids_childrenshoes_girls, subkids_childrenshoes_girlsid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Kids Main Cateogry")
                                        .setAction("Children Girls Shoes Selected")
                                        .build());
                                break;
                            case 6:
                                viewPager =  findViewById(R.id.pager);
                                tabLayout = findViewById(R.id.tab_layout);
                                adapter = new ViewPagerAdap(getSupportFragmentManager(), subkids_childrenshoes_boys, subkids_childrenshoes_boysid);
                                viewPager.setAdapter(adapter);
                                tabLayout.setupWithViewPager(viewPager);
                                mTracker.send(new HitBuilders.EventBuilder()
                                        .setCategory("Alliexpress Kids Main Cateogry")
                                        .setAction("Children Boys Cloth Selected")
                                        .build());
                                break;

                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

        }
    }

    /**
     * Reports whether a package is installed by asking PackageManager for its info: a successful
     * lookup means present, and NameNotFoundException means absent.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            // The returned PackageInfo is not kept; GET_ACTIVITIES only widens what would be
            // fetched, and all that matters is whether the call throws.
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }

    /**
     * Each return to the foreground sets the screen name on the tracker and sends a screen-view
     * hit; the name stays set on the tracker, so later hits sent through it carry it as well.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Set screen name.
        mTracker.setScreenName("Alliexpress  Activityshow Category");

        // Send a screen view.
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
