/*
 * Shows a two-level category browser: a toolbar spinner of main categories above a tab strip of
 * subcategories backed by a ViewPager. onCreate reads the stored country code and category name,
 * then catchange picks the matching label, image and id tables and wires the spinner to them. Each
 * spinner pick builds a new Amazon_ViewPagerAdap from one label array and its id array, and the
 * tabs are rebuilt from that adapter. Spinner positions are kept per country in the default shared
 * preferences. The options menu stores a layout number, opens related screens and launches other
 * apps, and screen views go to the analytics Tracker.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import com.fenritix.sportsshopping.hym.AboutUsActivity;
import com.fenritix.sportsshopping.hym.Amazon_adapter.Amazon_ViewPagerAdap;
import com.fenritix.sportsshopping.hym.Amazon_adapter.Amazon_spinnerAdapter;
import com.fenritix.sportsshopping.hym.R;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Every category table below is an instance field, so each new AmazonActivity builds its own
 * copies when it is constructed. catchange only reads these arrays and never changes their
 * contents, so editing a table here is the only way to change what the spinner and tabs offer.
 */
public class AmazonActivity extends AppCompatActivity {

    /**
     * The tabs mirror the pager. Each spinner pick installs a new pager adapter and then re-runs
     * setupWithViewPager so the tab titles come from that adapter. The tab listener registered in
     * onCreate moves the pager the other way when a tab is tapped.
     */
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Toolbar icons: text_serach opens Amazon_Search_Activity and favorite_tv opens
     * Amazon_FavoriteActivity, and each click also logs a screen hit.
     */
    ImageView text_serach, favorite_tv;
    /**
     * catvalue starts at 4, but onCreate overwrites it with the stored country code before
     * catchange reads it. Inside catchange the field selectcatvalue is hidden by the parameter of
     * the same name, so the value 13 never reaches that method.
     */
    public int catvalue = 4, selectcatvalue = 13;

    /**
     * Main category picker in the toolbar. Each catchange branch gives it a new adapter, a
     * restored selection and a new listener, replacing whatever an earlier call had set.
     */
    Spinner tollspinner;
    /**
     * Analytics tracker taken from the application object in onCreate and shared by every handler
     * here. setScreenName stores the name on the tracker and the following send uses it, so each
     * pair has to stay together and in that order.
     */
    Tracker mTracker;

    /**
     * Category name read from the MySelectCategory file. catchange compares it, ignoring case,
     * against a fixed set of names for each country code, and the fallback value "default" matches
     * none of them.
     */
    String getselect_cat;
    /**
     * Rebuilt from scratch each time the share item is chosen; the field only keeps the most
     * recent one.
     */
    Intent sendIntent;
    /**
     * One restored spinner position for each country and category, filled by catchange from that
     * country's shared position key just before setSelection. Being static, the slots belong to
     * the class rather than to one activity instance, and they keep their values for as long as
     * the process runs.
     */
    public static int Select_Posamazonwomen, Select_Posamazonmen, Select_Posamazongirl, Select_Posamazonboy, Select_Posamazonbabygirl, Select_Posamazonbabyboy, Select_Posamazonluggage, Select_Uk_Posamazonwomen, Select_Uk_Posamazonmen, Select_Uk_Posamazongirls, Select_Uk_Posamazonboys, Select_Uk_Posamazonbabygirls, Select_Uk_Posamazonbabyboys, Select_In_Posamazonwomen, Select_In_Posamazonmen, Select_In_Posamazongirls, Select_In_Posamazonboys, Select_In_Posamazonbabygirls, Select_In_Posamazonbabyboys, Select_In_Posamazonbags, Select_Deu_Posamazonwomen, Select_Deu_Posamazonmen, Select_Deu_Posamazongirls, Select_Deu_Posamazonboys, Select_Deu_Posamazonbabygirls, Select_Deu_Posamazonbabyboys;

    /**
     * Adapter that feeds the main-category labels and drawables to tollspinner; every catchange
     * branch replaces it.
     */
    Amazon_spinnerAdapter amazon_spinnerAdapter;
    /**
     * Null until the spinner first reports a selection. From then on it always points at the
     * adapter most recently set on viewPager, because every assignment is followed by setAdapter.
     * The favorites click and the m1 to m3 menu items refresh it through notifyDataSetChanged.
     */
    Amazon_ViewPagerAdap amazon_viewPagerAdap;
    /**
     * Preference file that holds the country code under "whichcountry"; onCreate reads it with 1
     * as the fallback.
     */
    public static final String MyPREFERENCESSS = "MyCountry";
    /**
     * Preference file where the options menu stores "viewvalue" as 1, 2 or 3 before it refreshes
     * the pager.
     */
    public static final String MyPREFERENCEAMAZON = "MyPrefsAmazon";

    /**
     * Sets up the screen in a fixed order. Views are looked up first, then the country and
     * category are read and catchange wires the spinner, and only then are the toolbar, click
     * handlers and tab listener attached. The pager gets its first adapter later, when the Spinner
     * reports its initial selection to the listener that catchange installed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon);
        // The cast assumes the application object is an AnalyticsApplication. Any other
        // application class makes this line throw ClassCastException before any view is found.
        mTracker = ((AnalyticsApplication) this.getApplication()).getDefaultTracker();

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
        text_serach = (ImageView) findViewById(R.id.text_serach);
        favorite_tv = (ImageView) findViewById(R.id.favorite_tv);
        tollspinner = (Spinner) findViewById(R.id.tollspinner);
        // Country code from MyCountry. With nothing stored it is 1, so a first run uses the in_
        // tables. Only the values 1, 4, 5 and 7 select tables in catchange; any other value leaves
        // the spinner without an adapter.
        catvalue = getSharedPreferences(MyPREFERENCESSS, MODE_PRIVATE).getInt("whichcountry", 1);

        // The category name lives in its own file, MySelectCategory, separate from the country
        // file. Changing one therefore does not reset the other.
        SharedPreferences prefssss = getSharedPreferences("MySelectCategory", MODE_PRIVATE);
        // With no category saved yet, the category picker is started and this activity is asked to
        // close.
        if (!prefssss.contains("selectcat")) {
            startActivity(new Intent(this, Amazon_Select_Category.class));
            // finish() does not leave onCreate, so the remaining setup still runs. getselect_cat
            // then falls back to "default", which no catchange branch accepts, so no spinner
            // adapter is set before the activity closes.
            finish();
        }
        getselect_cat = prefssss.getString("selectcat", "default");

        // Skips catchange only when an empty string was stored. The "default" fallback still calls
        // it, and there it matches no name.
        if (getselect_cat.length() > 0) {
            // Passes the country code in as catchange's parameter. Example: catvalue 5 with
            // getselect_cat "boys" enters the second group and matches "Boys", because
            // equalsIgnoreCase ignores letter case.
            catchange(catvalue);
        }

        // Makes the toolbar the action bar, which is where onCreateOptionsMenu places the items of
        // menu_amazon.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // Favorites icon: it opens Amazon_FavoriteActivity, logs a screen hit and then refreshes
        // the pager pages.
        favorite_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent f = new Intent(AmazonActivity.this, Amazon_FavoriteActivity.class);
                startActivity(f);
                mTracker.setScreenName("Amazon Favorites Activity Cliked");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                // Refreshes the current pager adapter while favorites opens. It relies on a
                // spinner selection having already created amazon_viewPagerAdap.
                amazon_viewPagerAdap.notifyDataSetChanged();

            }
        });
        // Search icon: the intent is built from the base context instead of the activity, and a
        // screen hit is logged after the new screen starts.
        text_serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getBaseContext(),
                        Amazon_Search_Activity.class);
                startActivity(intent);
                mTracker.setScreenName("Amazon Search Activity Cliked");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            }
        });

        // Binds the tabs to the pager before any adapter exists. Each spinner selection repeats
        // this call after installing its own adapter, so the strip always reflects the latest
        // category.
        tabLayout.setupWithViewPager(viewPager);

        // A tab tap moves the pager to the same index and logs one hit for each selection.
        // Unselect and reselect need no handling.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                viewPager.setCurrentItem(tab.getPosition());
                mTracker.setScreenName("Amazon  Subcategory(Tab Selected) Selected");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Six drawables, one for each entry of usa_maincat_women. They go to Amazon_spinnerAdapter
     * together with those labels in the "Womens" branch of catchange under code 4.
     */
    int[] usa_women_images = {R.drawable.usa_women_cloth, R.drawable.usa_women_shoes, R.drawable.usa_women_jewellary, R.drawable.usa_women_watch, R.drawable.usa_women_handbags, R.drawable.usa_women_acces};
    /**
     * Spinner labels for "Womens" under code 4. Positions 0 to 5 match the six switch cases that
     * choose a label and id pair; for example position 4, Handbags & Wallets, chooses
     * usa_subcat_women_handbags with its ids.
     */
    String[] usa_maincat_women = {"Clothing", "Shoes", "Jewelry", "Watches", "Handbags & Wallets", "Accessories"};
    /**
     * Tab labels for spinner position 0, Clothing: 16 names. Case 0 passes them with
     * usa_subcat_women_clothid to a new Amazon_ViewPagerAdap.
     */
    String[] usa_subcat_women_cloth = {"Dresses", "Tops & Tees", "Sweaters", "Fashion Hoodies & Sweatshirts", "Jeans", "Pants", "Skirts", "Shorts", "Leggings",
            "Active", "Swimsuits & Cover Ups", "Lingerie, Sleep & Lounge", "Jumpsuits, Rompers & Overalls", "Coats, Jackets & Vests", "Suiting & Blazers", "Socks & Hosiery"};
    /**
     * Sixteen id strings, one for each clothing label above. The pager adapter receives them as
     * its second array.
     */
    String[] usa_subcat_women_clothid = {"1045024", "2368343011", "1044456", "1258603011", "1048188", "1048184", "1045022", "1048186", "1258967011",
            "3456051", "1046622", "9522931011", "9522930011", "1044646", "9522932011", "1044886"};
    /**
     * Position 1, Shoes, of the Womens spinner: eleven labels.
     */
    String[] usa_subcat_women_shoes = {"Athletic", "Boots", "Fashion Sneakers", "Flats", "Loafers & Slip-Ons", "Mules & Clogs"
            , "Outdoor", "Oxfords", "Pumps", "Sandals", "Slippers"};
    /**
     * Eleven id strings for the women's shoe labels, handed to the adapter alongside them.
     */
    String[] usa_subcat_women_shoesid = {"6127771011", "679380011", "679394011", "679399011", "679404011", "679410011",
            "6127767011", "679416011", "679425011", "679433011", "679442011"};
    /**
     * Position 2, Jewelry: nine labels used by case 2 of the Womens branch.
     */
    String[] usa_subcat_women_jewellray = {"Anklets", "Bracelets", "Brooches & Pins", "Earrings", "Jewelry Sets", "Necklaces",
            "Rings", "Wedding & Engagement", "Smart Jewelry"};
    /**
     * Nine id strings for the jewelry labels.
     */
    String[] usa_subcat_women_jewellrayid = {"7454897011", "7454898011", "7454907011", "7454917011", "7454926011", "7454927011",
            "7454939011", "9539894011", "14252013011"};
    /**
     * Position 3, Watches: five labels. The id array on the next line also has five entries.
     */
    String[] usa_subcat_women_watches = {"Wrist Watches", "Watch Bands", "Pocket Watches", "Smartwatches", "Certified Pre-Owned"};
    /**
     * Ids for the five women's watch labels. The men's branch uses the same labels but a different
     * id array.
     */
    String[] usa_subcat_women_watchesid = {"6358544011", "6358545011", "6358546011", "14130291011", "13779933011"};
    /**
     * Position 4, Handbags & Wallets: ten labels.
     */
    String[] usa_subcat_women_handbags = {"Clutches & Evening Bags", "Crossbody Bags", "Fashion Backpacks", "Hobo Bags",
            "Satchels", "Shoulder Bags", "Top-Handle Bags", "Totes", "Wallets", "Wristlets"};
    /**
     * Ten id strings for the handbag labels.
     */
    String[] usa_subcat_women_handbagsid = {"17037745011", "2475899011", "16977745011", "16977747011", "16977748011", "3421075011",
            "2475901011", "16977746011", "2475898011", "673131011"};
    /**
     * Position 5, Accessories: ten labels. This is the last case of the Womens switch.
     */
    String[] usa_subcat_women_accesorry = {"Belts", "Sunglasses & Eyewear Accessories", "Scarves & Wraps", "Gloves & Mittens",
            "Hats & Caps", "Earmuffs", "Handbag Accessories", "Keyrings & Keychains", "Wallets, Card Cases & Money Organizers",
            "Special Occasion Accessories"};
    /**
     * Ten id strings for the women's accessory labels.
     */
    String[] usa_subcat_women_accesorryid = {"2474940011", "7072321011", "7072324011", "7072322011", "2474945011", "2474962011",
            "7072327011", "2475896011", "7072326011", "7072325011"};


    // mens
    int[] usa_men_images = {R.drawable.usa_men_cloth, R.drawable.usa_men_shoes, R.drawable.usa_men_watch, R.drawable.usa_women_jewellary, R.drawable.usa_men_access};
    /**
     * Five labels for the "Mens" spinner under code 4. The image array just above supplies one
     * drawable per label, and switch cases 0 to 4 cover every entry.
     */
    String[] usa_maincat_men = {"Clothing", "Shoes", "Watches", "Jewelry", "Accessories"};
    /**
     * Mens position 0, Clothing: 13 tab labels.
     */
    String[] usa_subcat_men_clothing = {"Shirts", "Fashion Hoodies & Sweatshirts", "Sweaters", "Jackets & Coats", "Jeans", "Pants",
            "Shorts", "Active", "Swim", "Suits & Sport Coats", "Socks", "Sleep & Lounge", "T-Shirts & Tanks"};
    /**
     * Thirteen id strings for the men's clothing labels.
     */
    String[] usa_subcat_men_clothingid = {"2476517011","1258644011","1044442","1045830","1045564","1045558",
            "1045560","3455821","1046670","1045684","1045708","3455861","15697821011"};

    /**
     * Mens position 1, Shoes: ten labels.
     */
    String[] usa_subcat_men_shoes = {"Athletic","Boots","Fashion Sneakers","Loafers & Slip-Ons","Mules & Clogs","Outdoor",
            "Oxfords","Sandals","Slippers","Work & Safety"};
    /**
     * Ten id strings for the men's shoe labels.
     */
    String[] usa_subcat_men_shoesid = {"6127770011","679307011","679312011","679313011","3420996011","6127766011",
            "679319011","679320011","679324011","679334011"};
    /**
     * Mens position 2, Watches: the same five labels as the women's set, paired in case 2 with the
     * men's own ids.
     */
    String[] usa_subcat_men_watches = {"Wrist Watches","Watch Bands","Pocket Watches","Smartwatches","Certified Pre-Owned"};
    String[] usa_subcat_men_watchesid = {"6358540011","6358541011","6358542011","14130292011","13779934011"};

    /**
     * Mens position 3, Jewelry: ten labels.
     */
    String[] usa_subcat_men_jewaellay = {"Bracelets","Necklaces","Cuff Links","Earrings","Rings","Shirt Studs","Tie Clips",
            "Tie Pins","Religious","Wedding Rings"};
    /**
     * Ten id strings for the men's jewelry labels.
     */
    String[] usa_subcat_men_jewaellayid = {"3888081","3888121","3888131","3888141","3888171","3888381","3888391",
            "3888411","9523408011","9539904011"};


    /**
     * Mens position 4, Accessories: 14 labels, the longest men's list under code 4.
     */
    String[] usa_subcat_men_accessorry = {"Belts","Suspenders","Sunglasses & Eyewear Accessories","Neckties","Bow Ties & Cummerbunds",
            "Cuff Links, Shirt Studs & Tie Clips","Collar Stays","Scarves","Gloves & Mittens","Hats & Caps","Earmuffs",
            "Wallets, Card Cases & Money Organizers","Keyrings & Keychains","Handkerchiefs"};
    /**
     * Fourteen id strings for the men's accessory labels.
     */
    String[] usa_subcat_men_accessorryid = {"2474947011","2474956011","7072330011","2474955011","7072328011","7072329011","11002536011",
            "7072332011","7072331011","2474954011","2474986011","7072333011","2475889011","2474953011"};

    /**
     * Five drawables for the five girls labels, reused from the women's images.
     */
    int[] usa_girls_images = {R.drawable.usa_women_cloth, R.drawable.usa_women_shoes, R.drawable.usa_women_jewellary, R.drawable.usa_women_watch, R.drawable.usa_women_acces};

    // Girls
    String[] usa_maincat_girls = {"Clothing", "Shoes", "Jewelry", "Watches", "Accessories"};

    /**
     * Girls position 0, Clothing, under code 4: 18 tab labels.
     */
    String[] usa_subcat_girls_clothing = {"Dresses","Clothing Sets","Tops & Tees","Sweaters","Fashion Hoodies & Sweatshirts","Active",
            "Jeans","Overalls","Jumpsuits & Rompers","Pants & Capris","Leggings","Shorts","Skirts, Scooters & Skorts","Jackets & Coats",
            "Sleepwear & Robes","Socks & Tights","Underwear","Swim"};
    /**
     * Eighteen id strings, one for each girls' clothing label.
     */
    String[] usa_subcat_girls_clothingid = {"1045470","1288617011","1044490","3455741","5604818011","3455761",
            "1045268","1045272","5468988011","1045264","2412731011","1045266","1045468","1045206",
            "1045424","1045426","1045428","3455751"};
    /**
     * Girls position 1, Shoes: ten labels. The id line below has ten entries too.
     */
    String[] usa_subcat_girls_shoes = {"Athletic","Boots","Clogs & Mules","Flats","Loafers","Outdoor","Oxfords","Sandals","Slippers","Sneakers"};
    String[] usa_subcat_girls_shoesid = {"6127769011","3420847011","3420848011","3420851011","3420853011","6127765011",
            "3420854011","3420855011","3420856011","3420857011"};
    /**
     * Girls position 2, Jewelry: six labels with six ids below. In the girls order Jewelry comes
     * before Watches.
     */
    String[] usa_subcat_girls_jewellry = {"Anklets","Bracelets","Brooches & Pins","Earrings","Necklaces & Pendants","Rings"};
    String[] usa_subcat_girls_jewellryid = {"3881481","3881461","3881551","3881621","3881811","3881961"};

    /**
     * Girls position 3, Watches: three labels and three ids.
     */
    String[] usa_subcat_girls_watches = {"Wrist Watches","Watch Bands","Pocket Watches"};
    String[] usa_subcat_girls_watchesid = {"6358548011","6358549011","6358550011"};

    /**
     * Girls position 4, Accessories: seven labels.
     */
    String[] usa_subcat_girls_accesorry = {"Cold Weather","Hats & Caps","Belts","Sunglasses","Fashion Scarves"
            ,"Special Occasion Gloves","First Communion Veils"};

    /**
     * Seven id strings for the girls' accessory labels.
     */
    String[] usa_subcat_girls_accesorryid = {"2474957011","2474958011","2478145011","2474959011","3006263011",
            "5867817011","5867818011"};


    // boys

    int[] usa_boys_images = {R.drawable.usa_boys_cloth, R.drawable.usa_men_shoes, R.drawable.usa_men_watch, R.drawable.usa_women_jewellary, R.drawable.usa_men_access};
    /**
     * Boys spinner labels under code 4. Watches sits at position 2 and Jewelry at 3, which is the
     * reverse of the girls' order, and the Boys switch follows this order.
     */
    String[] usa_maincat_boys = {"Clothing", "Shoes", "Watches", "Jewelry", "Accessories"};

    /**
     * Boys position 0, Clothing: 16 labels.
     */
    String[] usa_subcat_boys_cloth = {"Suits & Sport Coats","Clothing Sets","Tops & Tees","Button-Down & Dress Shirts","Sweaters","Fashion Hoodies & Sweatshirts",
            "Active","Jeans","Overalls","Pants","Shorts","Jackets & Coats","Sleepwear & Robes","Socks","Underwear","Swim"};

    /**
     * Sixteen id strings for boys' clothing.
     */
    String[] usa_subcat_boys_clothid = {"699914011","1288606011","2422483011","1045972","3455451","5604815011",
            "3455641","1045910","3455421","1045904","1045906","1046120","3455651","1046030",
            "1046028","3455631"};
    /**
     * Boys position 1, Shoes: nine labels, with nine ids below.
     */
    String[] usa_subcat_boys_shoes = {"Athletic","Boots","Clogs & Mules","Loafers","Outdoor","Oxfords","Sandals","Slippers","Sneakers"};
    String[] usa_subcat_boys_shoesid = {"6127768011","3420707011","3420708011","3420712011","6127764011","3420713011",
            "3420714011","3420716011","3420717011"};
    /**
     * Boys position 2, Watches: three labels and three ids.
     */
    String[] usa_subcat_boys_watches = {"Wrist Watches","Watch Bands","Pocket Watches"};
    String[] usa_subcat_boys_watchesid = {"6358552011","6358553011","6358554011"};

    /**
     * Boys position 3, Jewelry. These labels go to the adapter together with the id array on the
     * next line.
     */
    String[] usa_subcat_boys_jewellary = {"Bracelets","Necklaces","Cuff Links","Rings","Tie Clips","Religious"};
    String[] usa_subcat_boys_jewellaryid = {"3880801","3880841","3880851","3880891","3880921","9523410011",
            "9539904011"};
    /**
     * Boys position 4, Accessories: seven labels, with seven ids below.
     */
    String[] usa_subcat_boys_accesorry = {"Cold Weather","Hats & Caps","Neckties","Bow Ties","Belts","Suspenders","Sunglasses"};
    String[] usa_subcat_boys_accesorryid = {"2475016011","2475017011","5427586011","5427587011","2478144011",
            "5427588011","2475018011"};


    /**
     * Three drawables, one for each baby girl label. The matching branch name in catchange is
     * "Baby girl", singular, unlike the "Baby Girls" used under the other codes.
     */
    int[] usa_babygirl_images = {R.drawable.usa_babygirl_cloth, R.drawable.usa_babygirl_shoes, R.drawable.usa_babygirl_acc};

//    Baby Girls

    String[] usa_maincat_babygirls = {"Clothing", "Shoes", "Accessories"};

    /**
     * Baby girl position 0, Clothing: 14 labels.
     */
    String[] usa_subcat_babygirls_clothing = {"Bodysuits","Footies & Rompers","Layette Sets","Clothing Sets","Dresses","Tops","Sweaters",
            "Hoodies & Active","Bottoms","Jackets & Coats","Sleepwear & Robes","Bloomers, Diaper Covers & Underwear","Swim","Christening"};

    /**
     * Fourteen id strings for the baby girl clothing labels.
     */
    String[] usa_subcat_babygirls_clothingid = {"1044512","3526420011","2475813011","7628012011","1044542","1044532",
            "1046240","2475784011","1044512","2230684011","2475796011","1044536","2234612011","2475810011"};

    /**
     * Baby girl position 1, Shoes: seven labels.
     */
    String[] usa_subcat_babygirls_shoes = {"Athletic & Outdoor","Boots","Clogs & Mules","Flats","Sandals","Slippers","Sneakers"};

    /**
     * Seven id strings for the baby girl shoe labels.
     */
    String[] usa_subcat_babygirls_shoesid = {"8947910011","8947917011","8947918011","8947919011","8947925011","8947926011","8947927011"};

    /**
     * Baby girl position 2, Accessories: eight labels. The next array holds eight ids.
     */
    String[] usa_subcat_babygirls_accesorry = {"Gloves & Mittens","Hats & Caps","Bibs & Burp Cloths","Receiving Blankets","Hair Accessories","Socks","Tights","Leg Warmers"};

    String[] usa_subcat_babygirls_accesorryid = {"2478438011","2478439011","2478437011","2478440011","3098007011","1258892011","1258893011","2475804011"};

    /**
     * Three drawables for the baby boy spinner, whose name in catchange under code 4 is "Baby
     * Boys".
     */
    int[] usa_babyboy_images = {R.drawable.alli_kids_bb_cloth, R.drawable.usa_babygirl_shoes, R.drawable.usa_babygirl_acc};

//    Baby Boy

    String[] usa_maincat_babyboys = {"Clothing", "Shoes", "Accessories"};

    /**
     * Baby boy position 0, Clothing: 14 labels. It has the same shape as the baby girl list, with
     * Suits & Sport Coats where Dresses stands there.
     */
    String[] usa_subcat_babyboys_clothing = {"Bodysuits","Footies & Rompers","Layette Sets","Clothing Sets","Suits & Sport Coats","Tops","Sweaters",
            "Hoodies & Active","Bottoms","Jackets & Coats","Sleepwear & Robes","Bloomers, Diaper Covers & Underwear","Swim","Christening"};

    /**
     * Fourteen id strings for the baby boy clothing labels.
     */
    String[] usa_subcat_babyboys_clothingid = {"1046184","3526415011","2475852011","13698211","2475814011","2475819011",
            "1046188","2475824011","3526414011","2230685011","2475836011","1044522","2234613011","2475849011"};

    /**
     * Baby boy position 1, Shoes: seven labels, with seven ids on the next line.
     */
    String[] usa_subcat_babyboys_shoes = {"Athletic & Outdoor","Boots","Clogs & Mules","Oxfords & Loafers","Sandals","Slippers","Sneakers"};
    String[] usa_subcat_babyboys_shoesid = {"8947928011","8947933011","8947934011","8947935011","8947938011","8947939011","8947940011"};
    /**
     * Baby boy position 2, Accessories: six labels.
     */
    String[] usa_subcat_babyboys_accesorry = {"Gloves & Mittens","Hats & Caps","Bibs & Burp Cloths","Receiving Blankets","Socks","Leg Warmers"};

    /**
     * Six id strings for the baby boy accessory labels.
     */
    String[] usa_subcat_babyboys_accesorryid = {"2478443011","2478444011","2478442011","2478445011","1046202","2475843011"};


    /**
     * A single drawable for the single Luggage label. That spinner has one entry, and its switch
     * has only case 0.
     */
    int[] usa_luggage_images = {R.drawable.usa_luggage};
//    Luggage

    String[] usa_maincat_luggage = {"Luggage & Travel Gear"};
    /**
     * Tabs for the only luggage entry: eleven labels.
     */
    String[] usa_subcat_luggage = {"Backpacks","Briefcases","Gym Bags","Laptop Bags","Luggage","Messenger Bags","Travel Accessories",
            "Travel Duffels","Travel Totes","Umbrellas","Waist Packs"};

    /**
     * Eleven id strings for the luggage labels.
     */
    String[] usa_subcat_luggageid = {"360832011","2204831011","15743181","9971584011","15743251","15743231","15743971",
            "15743211", "15743241","15744111","2477385011"};


    /*UK*/

    String[] uk_maincat_women = {"Clothing", "Shoes", "Handbags & Shoulder Bags", "Jewellery", "Watches"};

    /**
     * Five drawables for the code 5 "Women" spinner. In this group handbags sit at position 2 and
     * jewellery at 3, which differs from the code 4 order.
     */
    int[] uk_women_images = {R.drawable.usa_women_cloth, R.drawable.usa_women_shoes, R.drawable.usa_women_handbags, R.drawable.usa_women_jewellary, R.drawable.usa_women_watch};

//    women
    String[] uk_subcat_women_clothing = {"Accessories","Blouses & Shirts","Coats & Jackets","Dresses","Dungarees","Hoodies",
            "Jeans","Jumpsuits & Playsuits","Knitwear","Leggings","Lingerie & Underwear","Maternity","Nightwear",
            "Shorts","Skirts","Socks & Tights","Sportswear","Suits & Blazers","Sweatshirts","Swimwear","Tops & T-Shirts","Trousers"};

    /**
     * Ids for the 22 UK women's clothing labels declared above. Case 0 of the code 5 Women branch
     * passes both arrays to the adapter.
     */
    String[] uk_subcat_women_clothingid = {"1731297031","1731350031","1731462031","1731351031","1731466031","14704067031",
            "1731353031","1731354031","1731355031","1731362031","1731363031","1731404031","1731455031","1731467031",
            "1731468031","1731474031","1731334031","1731483031","14704067031","1731490031","1731499031","1731504031"};

    /**
     * UK women position 1, Shoes: 13 labels.
     */
    String[] uk_subcat_women_shoes = {"Ballet Flats","Boat Shoes","Boots","Clogs & Mules","Court Shoes","Flip Flops & Thongs",
            "Lace-Up Flats","Loafer Flats","Mary Janes","Sandals","Slippers","Sports & Outdoor Shoes","Trainers"};
    /**
     * Thirteen id strings for the UK women's shoe labels.
     */
    String[] uk_subcat_women_shoesid = {"1769847031","1769848031","1769849031","1769850031","1769851031","1769859031",
            "1769854031","1769855031","1769856031","1769853031","1769858031","1769799031","1769860031"};


    /**
     * UK women position 2, Handbags: eight labels.
     */
    String[] uk_subcat_women_handsbags = {"Backpack Handbags","Baguettes","Clutches","Cross-Body Bags","Hobos & Shoulder Bags",
            "Satchels","Top-Handle Bags","Totes"};
    /**
     * Eight id strings for the UK handbag labels.
     */
    String[] uk_subcat_women_handsbagsid = {"1769560031","1769559031","1769563031","1769564031","1769565031","1769559031",
            "1769568031","1769569031"};

    /**
     * UK women position 3, Jewellery: eight labels.
     */
    String[] uk_subcat_women_jewellery = {"Bracelets","Brooches & Pins","Charms","Earrings","Jewellery Sets","Necklaces",
            "Pendants & Coins","Rings"};
    /**
     * Eight id strings for the UK jewellery labels.
     */
    String[] uk_subcat_women_jewelleryid = {"10382861031","10382862031","10382863031","10382865031","10382867031",
            "10382868031","10382869031","10382871031"};

    /**
     * UK women position 4, Watches: three labels.
     */
    String[] uk_subcat_women_watches = {"Wrist Watches","Pocket & Fob Watches","Watch Straps"};
    /**
     * Three id strings for the UK women's watch labels.
     */
    String[] uk_subcat_women_watchesid = {"10103541031","10103542031","10103543031"};

//    Men

    String[] uk_maincat_men = {"Clothing", "Shoes", "Watches"};
    /**
     * Three drawables for the three UK men labels: Clothing, Shoes and Watches.
     */
    int[] uk_men_images = {R.drawable.usa_men_cloth, R.drawable.usa_men_shoes, R.drawable.usa_men_watch};

    /**
     * UK men position 0: 16 clothing labels.
     */
    String[] uk_subcat_men_clothing = {"Accessories","Coats & Jackets","Hoodies","Jeans","Knitwear","Nightwear","Shirts",
            "Shorts","Snow & Rainwear","Socks","Sportswear","Suits & Blazers","Swimwear","Tops & T-Shirts","Trousers","Underwear"};

    /**
     * Sixteen id strings for UK men's clothing.
     */
    String[] uk_subcat_men_clothingid = {"1730930031","1730993031","14704068031","1730981031","1730982031","1730987031",
            "1730998031","1731002031","1731003031","1731008031","1730967031","1731012031","1731022031","1731025031",
            "1731030031","1731031031"};

    /**
     * UK men position 1: ten shoe labels.
     */
    String[] uk_subcat_men_shoes = {"Boat Shoes","Boots","Clogs & Mules","Flip Flops & Thongs","Lace-ups","Loafer Flats","Slippers","Sports & Outdoor Shoes","Trainers","Work & Utility Footwear"};

    /**
     * Ten id strings for UK men's shoes.
     */
    String[] uk_subcat_men_shoesid = {"1769787031","1769788031","1769789031","1769796031","1769792031","1769793031","1769795031","1769739031",
            "1769797031","1769794031"};
    /**
     * UK men position 2: four watch labels.
     */
    String[] uk_subcat_men_watches = {"Wrist Watches","Fashion Smartwatches","Pocket & Fob Watches","Watch Straps"};

    /**
     * Four id strings for the UK men's watch labels.
     */
    String[] uk_subcat_men_watchesid = {"10103538031","14284664031","10103539031","10103540031"};

    /**
     * UK girls spinner labels: three entries, handled by switch cases 0 to 2.
     */
    String[] uk_maincat_girls = {"Clothing", "Shoes", "Watches"};
    /**
     * One drawable for each UK girls label.
     */
    int[] uk_girls_images = {R.drawable.usa_women_cloth, R.drawable.usa_women_shoes, R.drawable.usa_women_watch};
    
    /**
     * UK girls position 0: 17 clothing labels.
     */
    String[] uk_subcat_girls_clothings = {"Accessories","Blouses","Coats & Jackets","Dresses","Dungarees","Hoodies","Jeans","Knitwear",
            "Outfits & Clothing Sets","Shorts","Skirts & Skorts","Sleepwear & Robes","Socks, Tights & Leggings","Sportswear","Tops & T-Shirts",
            "Trousers","Underwear"};
    /**
     * Seventeen id strings for UK girls' clothing.
     */
    String[] uk_subcat_girls_clothingsid = {"1730842031","1730876031","1730883031","1730877031","1730888031","14704069031",
            "1730879031","1730880031","1730887031","1730889031","1730890031","1730891031","1730903031","1730860031",
            "1730915031","1730920031","1730921031"};

    /**
     * UK girls position 1: nine shoe labels.
     */
    String[] uk_subcat_girls_shoes = {"Ballet Flats","Boots","Clogs & Mules","Lace-Up Flats","Loafer Flats","Sandals","Slippers","Sports & Outdoor Shoes",
            "Trainers"};
    /**
     * Nine id strings for the UK girls' shoe labels.
     */
    String[] uk_subcat_girls_shoesid = {"1769725031","1769727031","1769728031","1769732031","1769733031","1769731031","1769735031","1769677031",
    "1769737031"};
    /**
     * UK girls position 2: a one-entry watch list.
     */
    String[] uk_subcat_girls_watches = {"Wrist Watches"};
    /**
     * The single id for that one watch label.
     */
    String[] uk_subcat_girls_watchesid = {"10103535031"};
//  boys
    String[] uk_maincat_boys = {"Clothing", "Shoes", "Watches"};
    /**
     * Drawables for the UK boys spinner, handed to the spinner adapter together with the UK boys
     * labels.
     */
    int[] uk_boys_images = {R.drawable.usa_men_cloth, R.drawable.usa_men_shoes, R.drawable.usa_men_watch, R.drawable.usa_women_acces};

    /**
     * UK boys position 0: 16 clothing labels.
     */
    String[] uk_subcat_boys_clothing = {"Accessories","Coats & Jackets","Hoodies","Jeans","Knitwear","Outfits & Clothing Sets","Shirts",
            "Shorts","Sleepwear & Robes","Snow & Rainwear","Socks","Sportswear","Swimwear","Tops & T-Shirts","Trousers","Underwear"};
    /**
     * Sixteen id strings for UK boys' clothing.
     */
    String[] uk_subcat_boys_clothingid = {"1730757031","1730794031","14704070031","1730792031","1730793031","1730798031",
            "1730800031","1730801031","1730802031","1730808031","1730813031","1730778031","1730824031","1730827031",
            "1730832031","1730833031"};

    /**
     * UK boys position 1: six shoe labels.
     */
    String[] uk_subcat_boys_shoes = {"Boots","Loafer Flats","Sandals","Slippers","Sports & Outdoor Shoes","Trainers"};
    /**
     * Six id strings for UK boys' shoes.
     */
    String[] uk_subcat_boys_shoesid = {"1769667031","1769672031","1769670031","1769673031","1769618031","1769675031"};
    /**
     * UK boys position 2: one watch label.
     */
    String[] uk_subcat_boys_watches = {"Wrist Watches"};
    /**
     * The single id for the UK boys' watch label.
     */
    String[] uk_subcat_boys_watchesid = {"10103532031"};

//    Baby Girls
    String[] uk_maincat_babygirl = {"Clothing", "Shoes "};
    /**
     * Two drawables for the UK baby girl spinner. Its second label carries a trailing space, but
     * catchange switches on the spinner position, not on this text.
     */
    int[] uk_babygirl_images = {R.drawable.alli_kids_bb_cloth, R.drawable.usa_babygirl_shoes};

    /**
     * UK baby girl position 0: 14 clothing labels.
     */
    String[] uk_subcat_babygirl_clothing = {"Accessories","Bodysuits & One-Pieces","Coats & Jackets","Dresses","Hoodies & Tracksuits","Jeans",
            "Knitwear","Leggings","Outfits & Clothing Sets","Skirts & Skorts","Snow & Rainwear","Socks & Tights","Tops","Trousers"};
    /**
     * Fourteen id strings for those labels.
     */
    String[] uk_subcat_babygirl_clothingid = {"1730695031","1730701031","1730715031","1730706031","1730707031","1730713031","1730714031",
            "1730739031","1730718031","1730721031","1730730031","1730735031","1730745031","1730750031"};

    /**
     * UK baby girl position 1: two shoe labels.
     */
    String[] uk_subcat_babygirl_shoes = {"Booties","First Walking Shoes"};
    /**
     * Two id strings for the UK baby girl shoe labels.
     */
    String[] uk_subcat_babygirl_shoesid = {"1769615031","1769616031"};

//    BABY Boys

    String[] uk_maincat_babyboys = {"Clothing", "Shoes"};
    /**
     * Two drawables for the UK baby boy labels.
     */
    int[] uk_babyboy_images = {R.drawable.alli_kids_bb_cloth, R.drawable.usa_babygirl_shoes};

    /**
     * UK baby boy position 0: 12 clothing labels.
     */
    String[] uk_subcat_babyboys_clothing = {"Accessories","Bodysuits & One-Pieces","Coats & Jackets","Hoodies & Tracksuits","Jeans","Knitwear",
            "Shirts","Shorts","Sleepwear & Robes","Snow & Rainwear","Socks & Tights","Suits & Blazers"};
    /**
     * Twelve id strings for those labels.
     */
    String[] uk_subcat_babyboys_clothingid = {"1730634031","1730640031","1730653031","1730645031","1730651031","1730652031","1730658031",
            "1730659031","1730660031","1730667031","1730672031","1730677031"};
    /**
     * UK baby boy position 1: two shoe labels.
     */
    String[] uk_subcat_babyboys_shoes = {"Booties","First Walking Shoes"};
    /**
     * Two id strings for the UK baby boy shoe labels.
     */
    String[] uk_subcat_babyboys_shoesid = {"1769612031","1769613031"};


//    India
    int[] in_women_images = {R.drawable.usa_women_cloth, R.drawable.usa_women_shoes, R.drawable.usa_women_jewellary, R.drawable.usa_women_watch, R.drawable.usa_women_handbags, R.drawable.usa_women_acces};
    /**
     * Spinner labels for "Women" under code 1, the code onCreate falls back to. The six entries
     * match cases 0 to 5 of that branch.
     */
    String[] in_maincat_women = {"Clothing & Accessories", "Shoes", "Watches", "Jewellery", "Handbags & Clutches", "Sunglasses & Spectacle Frames"};
    /*  SubCategory*/
//    women
    String[] in_subcat_women_clothingacc = {"Western Wear","Ethnic Wear","Lingerie & Nightwear","Sportswear","Maternity","Raincoats","Swim",
    "Sunglasses & Spectacle Frames"};
    /**
     * Ids for the eight clothing and accessory labels declared above, used by position 0.
     */
    String[] in_subcat_women_clothingaccid = {"11400137031","1968253031","11400136031","1968428031","1953294031","1968512031",
            "1968533031","1968397031"};
    /**
     * Code 1 women position 1, Shoes: 12 labels.
     */
    String[] in_subcat_women_shoes = {"Ballerinas","Boots","Casual Shoes","Clogs","Ethnic Footwear","Fashion Sandals","Fashion Slippers",
    "Flip-Flops & House Slippers","Floaters & Sports Sandals","Formal Shoes","Pumps","Sport Shoes"};
    /**
     * Twelve id strings for those shoe labels.
     */
    String[] in_subcat_women_shoesid = {"1983627031","1983629031","9780815031","1983630031","4068645031","1983633031","1983639031",
            "1983638031","1983582031","1983634031","1983631031","1983579031"};

    /**
     * Position 2, Watches: one label.
     */
    String[] in_subcat_women_watches = {"Watches"};
    /**
     * The single id for that watch label.
     */
    String[] in_subcat_women_watchesid = {"2563505031"};

    /**
     * Position 3, Jewellery: 16 labels.
     */
    String[] in_subcat_women_jewellay = {"Earrings","Necklaces","Bangles & Bracelets","Rings","Pendants","Precious Coins & Bars",
            "Jewellery Sets","Mangalsutras & Tanmaniyas","Nose Rings & Pins","Hair Jewellery","Accessories","Anklets","Body Jewellery",
            "Loose Gemstones & Diamonds","Brooches & Pins","Beads & Charms"};
    /**
     * Sixteen id strings for the jewellery labels.
     */
    String[] in_subcat_women_jewellayid = {"2152555031","2152564031","2152549031","2152567031","2152566031",
            "2908910031","2152562031","11124457031","13169697031","2152556031","2152522031","2152533031","2152536031",
            "4330651031","2152550031","4330647031"};

    /**
     * Position 4, Handbags & Clutches: ten labels.
     */
    String[] in_subcat_women_handbags = {"Backpack Handbags","Clutches","Handbags","Hobos & Shoulder Bags","Messenger Bags","Potlis & Wristlets",
            "Satchels","Sling & Cross-Body Bags","Totes","Wallets"};
    /**
     * Ten id strings for the handbag labels.
     */
    String[] in_subcat_women_handbagsid = {"1983347031","1983350031","1983355031","1983352031","2917442031","1983357031",
            "1983354031","1983351031","1983356031","2917497031"};

    /**
     * Position 5, Sunglasses & Spectacle Frames: four labels.
     */
    String[] in_subcat_women_sunglasses = {"Spectacle Frames","Glasses Cases","Glasses Chains & Lanyards","Sunglasses"};
    /**
     * Four id strings for the sunglasses labels.
     */
    String[] in_subcat_women_sunglassesid = {"1968400031","1968398031","1968399031","1968401031"};

    // Mens

    int[] in_men_images = {R.drawable.usa_men_cloth, R.drawable.usa_men_shoes, R.drawable.usa_men_watch, R.drawable.usa_women_acces};
    /**
     * Four labels for the code 1 "Men" spinner, paired with the four drawables declared above.
     */
    String[] in_maincat_men = {"Clothing & Accessories", "Shoes", "Watches", "Sunglasses & Spectacle Frames"};
    /**
     * Code 1 men position 0: 19 labels covering clothing and accessories.
     */
    String[] in_subcat_men_clothingacc = {"T-Shirts & Polos","Shirts","Jeans","Jackets","Sweatshirts & Hoodies","Sweaters",
            "Suits & Blazers","Sunglasses & Spectacle Frames","Shorts","Sportswear","Innerwear","Socks","Rainwear",
            "Accessories","Ethnic Wear","Trousers","Sleep & Lounge Wear","Unstitched Fabric","Swim"};
    /**
     * Nineteen id strings for those labels.
     */
    String[] in_subcat_men_clothingaccid = {"1968120031","1968093031","1968076031","1968088031","11960414031","1968077031","1968107031","1968032031",
            "1968097031","1968062031","1968126031","1968103031","1968098031","1968025031","1968248031","1968125031","1968082031"
            ,"5229856031","1968117031"};

    /**
     * Code 1 men position 1: nine shoe labels.
     */
    String[] in_subcat_men_shoes = {"Boots","Casual Shoes","Clogs","Flip-Flops & House Slippers","Formal Shoes","Safety Shoes","Sandals & Floaters",
            "Sport Shoes","Thong Sandals"};
    /**
     * Nine id strings for those shoes.
     */
    String[] in_subcat_men_shoesid = {"1983568031","9780814031","1983569031","1983575031","1983572031","1983571031","1983519031","1983576031",
            "1983574031"};

    /**
     * Code 1 men position 2: one watch label.
     */
    String[] in_subcat_men_watches = {"Watches"};
    String[] in_subcat_men_watchesid = {"2563504031"};

    /**
     * Code 1 men position 3: three sunglasses labels.
     */
    String[] in_subcat_men_sunglasses = {"Glasses Cases","Spectacle Frames","Sunglasses"};
    /**
     * Three id strings for those sunglasses labels.
     */
    String[] in_subcat_men_sunglassesid = {"1968033031","1968035031","1968036031"};

    // Girls
    int[] in_girls_images = {R.drawable.usa_women_cloth, R.drawable.usa_women_shoes, R.drawable.usa_women_watch, R.drawable.usa_women_acces};
    /**
     * Four labels for the code 1 "Girls" spinner, handled by cases 0 to 3.
     */
    String[] in_maincat_girls = {"Clothing", "Shoes", "Watches", "Sunglasses"};
    /**
     * Code 1 girls position 0: 22 labels.
     */
    String[] in_subcat_girls_clothing = {"Dresses","Ethnic Wear","Tops & Tees","Socks, Tights & Leggings","Skirts & Skorts","Shorts","Jeans",
            "Coats & Jackets","Trousers","Sweatshirts & Hoodies","Shirts","Sweaters","Swim","Sleepwear & Robes","Sportswear","Underwear",
            "Jumpsuits","Unstitched Fabrics","Clothing Sets","Accessories","Snow & Rainwear","Sunglasses & Spectacle Frames"};
    /**
     * Twenty-two id strings for those labels.
     */
    String[] in_subcat_girls_clothingid = {"1967972031","3659020031","1968010031","1967998031","1967985031","1967984031","1967974031",
            "1967978031","1968015031","11400134031","1967971031","1967975031","1968005031","1967986031","1967955031","1968016031",
            "1967983031","5250454031","1967982031","1967937031","1967993031","1967943031"};
    /**
     * Code 1 girls position 1: nine shoe labels.
     */
    String[] in_subcat_girls_shoes = {"Ballet Flats","Boots","Casual Shoes","Clogs","Fashion Sandals","Fashion Slippers",
            "Flip-Flops & House Slippers","Formal Shoes","Sport Shoes"};
    /**
     * Nine id strings for the girls' shoes.
     */
    String[] in_subcat_girls_shoesid = {"1983505031","1983507031","9780816031","1983508031","1983511031","1983516031",
            "1983515031","1983512031","1983457031"};
    /**
     * Code 1 girls position 2: one watch label and its one id.
     */
    String[] in_subcat_girls_watches = {"Watches"};
    String[] in_subcat_girls_watchesid = {"5518819031"};

    /**
     * Code 1 girls position 3: one sunglasses label and its one id.
     */
    String[] in_subcat_girls_sunglasses = {"Sunglasses"};
    String[] in_subcat_girls_sunglassesid = {"1967947031"};

//    Boys
    int[] in_boys_images = {R.drawable.usa_men_cloth, R.drawable.usa_men_shoes, R.drawable.usa_men_watch, R.drawable.usa_women_acces};
    /**
     * Four labels for the code 1 "Boys" spinner, in the same order as the girls' list.
     */
    String[] in_maincat_boys = {"Clothing", "Shoes", "Watches", "Sunglasses"};
    /**
     * Code 1 boys position 0: 21 labels.
     */
    String[] in_subcat_boys_clothing = {"Tops & Tees","Shirts","Ethnic Wear","Shorts","Trousers","Jeans","Sweatshirts & Hoodies",
            "Coats & Jackets","Underwear","Socks","Snow & Rainwear","Sweaters","Swim","Sportswear","Sleepwear & Robes",
            "Accessories","Jumpsuits","Clothing Sets","Suiting & Blazers","Unstitched Fabrics","Sunglasses & Spectacle Frames"};
    /**
     * Twenty-one id strings for boys' clothing.
     */
    String[] in_subcat_boys_clothingid = {"1967922031","1967895031","3659021031","1967896031","1967927031","1967887031","11400135031",
            "1967889031","1967928031","1967908031","1967903031","5865997031","1967919031","1967873031","1967897031","1967852031",
            "1967894031","1967893031","1967912031","5250449031","1967858031"};
    /**
     * Code 1 boys position 1: six shoe labels.
     */
    String[] in_subcat_boys_shoes = {"Casual Shoes","Clogs","Flip-Flops & House Slippers","Formal Shoes","Sandals & Floaters","Sport Shoes"};
    /**
     * Six id strings for those shoes.
     */
    String[] in_subcat_boys_shoesid = {"9780817031","1983448031","1983453031","1983451031","1983450031","1983398031"};
    /**
     * Code 1 boys positions 2 and 3 use one-entry watch and sunglasses lists, each with a single
     * id.
     */
    String[] in_subcat_boys_watches = {"Watches"};
    String[] in_subcat_boys_watchesid = {"2563506031"};
    String[] in_subcat_boys_sunglasses = {"Sunglasses"};
    String[] in_subcat_boys_sunglassesid = {"1967862031"};

    //    baby girls
    int[] in_babygirl_images = {R.drawable.usa_babygirl_cloth, R.drawable.usa_babygirl_shoes};
    /**
     * Two labels for the code 1 "Baby Girls" spinner.
     */
    String[] in_maincat_babygirl = {"Clothing", "Shoes"};
    /**
     * Code 1 baby girl position 0: 18 clothing labels.
     */
    String[] in_subcat_babygirl_clothing = {"Dresses","Tops","Clothing Sets","Bodysuits & One-Pieces","Sleepwear & Robes",
            "Hoodies & Tracksuits","Shorts","Skirts & Skorts","Leggings","Jeans","Knitwear","Outerwear",
            "Socks & Tights","Swim","Trousers","Underwear","Christening Wear","Accessories"};
    /**
     * Eighteen id strings for those labels.
     */
    String[] in_subcat_babygirl_clothingid = {"1953222031","1953261031","1953235031","1953217031","1953239031","1953223031","1953237031",
            "1953238031","1953231031","1953229031","1953230031","1953232031","1953252031","1953256031","1953266031",
            "1953267031","1953221031","1953211031"};
    /**
     * Code 1 baby girl position 1: a single Shoes entry with one id.
     */
    String[] in_subcat_babygirl_shoes = {"Shoes"};
    String[] in_subcat_babygirl_shoesid = {"1953276031"};

//    Baby Boys

    int[] in_babyboy_images = {R.drawable.alli_kids_bb_cloth, R.drawable.usa_babygirl_shoes};
    /**
     * Two labels for the code 1 "Baby Boys" spinner.
     */
    String[] in_maincat_babyboy = {"Clothing", "Shoes"};
    /**
     * Code 1 baby boy position 0: 18 clothing labels.
     */
    String[] in_subcat_babyboy_clothing = {"Tops","Clothing Sets","Bodysuits & One-Pieces","Ethnic Wear","Shirts","Shorts","Hoodies & Tracksuits",
            "Sleepwear & Robes","Socks & Tights","Trousers","Jeans","Knitwear","Outerwear","Overalls","Leggings","Underwear","Suiting & Blazers","Accessories"};
    /**
     * Eighteen id strings for those labels.
     */
    String[] in_subcat_babyboy_clothingid = {"1953200031","1953173031","1953156031","3723394031","1953175031","1953176031","1953161031","1953177031",
            "1953189031","1953204031","1953167031","1953168031","1953170031","1953174031","1953169031","1953205031","1953193031","1953150031"};
    /**
     * Code 1 baby boy position 1: a single Shoes entry with one id.
     */
    String[] in_subcat_babyboy_shoes = {"Shoes"};
    String[] in_subcat_babyboy_shoesid = {"1953273031"};

//        bagswallet

    int[] in_bagswallet_images = {R.drawable.usa_luggage};
    /**
     * Only label of the bags spinner. Its catchange branch matches the full text "Bags, Wallets
     * and Luggage", ignoring case.
     */
    String[] in_maincat_bagswallet = {"Bags, Wallets and Luggage"};
    /**
     * Eight tab labels for that single entry.
     */
    String[] in_subcat_bagswallet_luggage = {"Bags & Backpacks","Belts","Handbags & Clutches","Luggage","Pocket Accessories","Shopping Bags & Baskets",
    "Travel Accessories","Wallets"};
    /**
     * Eight id strings for the bag labels.
     */
    String[] in_subcat_bagswallet_luggageid = {"2917431031","5790305031","1983338031","2917432031","2917435031","2917433031"
            ,"2917434031","2917484031"};

//    GERMANY

//    womens
    int[] deu_women_images = {R.drawable.usa_women_cloth, R.drawable.usa_women_shoes, R.drawable.usa_women_jewellary, R.drawable.usa_women_handbags};
    /**
     * Four labels for code 7 with "Women". Position 2 combines jewellery and watches in one list,
     * and position 3 is handbags.
     */
    String[] deu_maincat_women = {"Clothing", "Shoes", "Jewellery & Watches", "Handbags"};
    /**
     * Code 7 women position 0: 22 clothing labels.
     */
    String[] deu_subcat_women_clothing = {"Accessories","Blouses & Shirts","Coats & Jackets","Dresses","Dungarees","Hoodies","Jeans","Jumpsuits & Playsuits"
            ,"Leggings","Lingerie & Underwear","Maternity","Nightwear","Shorts","Skirts","Snow & Rainwear","Socks & Tights","Sportswear","Suits & Blazers",
            "Sweatshirts","Swimwear","Tops & T-Shirts","Trousers"};

    /**
     * Twenty-two id strings for those labels.
     */
    String[] deu_subcat_women_clothingid = {"1981666031","1981720031","1981832031","1981721031","1981836031","1981722031","1981723031",
            "1981724031","1981732031","1981733031","1981774031","1981825031","1981837031","1981838031","1981839031","1981844031","5430589031",
            "1981853031","1981859031","1981860031","1981869031","1981874031"};

    /**
     * Code 7 women position 1: 15 shoe labels.
     */
    String[] deu_subcat_women_shoes = {"Athletic & Outdoor Shoes","Ballet Flats","Boat Shoes","Boots","Clogs & Mules","Court Shoes","Espadrilles",
            "Flip Flops & Thongs","Lace-Up Flats","Loafer Flats","Mary Janes","Work & Utility Footwear","Sandals","Trainers","Slippers"};

    /**
     * Fifteen id strings for the shoe labels.
     */
    String[] deu_subcat_women_shoesid = {"1760317031","1760305031","1760306031","1760365031","1760307031","1760311031","1760308031","1760366031",
            "1760313031","1760315031","1760310031","1760314031","1760312031","1760316031","1760309031"};

    /**
     * Code 7 women position 2: six labels mixing jewellery with a Watches entry.
     */
    String[] deu_subcat_women_jewellery = {"Necklaces","Earrings","Bracelets","Rings","Fashion Brands","Watches"};
    /**
     * Six id strings for that mixed list.
     */
    String[] deu_subcat_women_jewelleryid = {"10459505031","10459517031","10459507031","10459533031","10459505031","10084749031"};
    /**
     * Code 7 women position 3: six handbag labels.
     */
    String[] deu_subcat_women_handbags = {"Backpack Handbags","Hobos & Shoulder Bags","Clutches","Cross Body Bags","Totes","Top Handle Bags"};
    /**
     * Six id strings for the handbag labels.
     */
    String[] deu_subcat_women_handbagsid = {"1760243031","1760236031","1760240031","1760237031","1760245031","1760241031"};

//    mens
    int[] deu_men_images = {R.drawable.usa_men_cloth, R.drawable.usa_men_shoes, R.drawable.usa_luggage};
    /**
     * Three labels for the code 7 "Men" spinner; the third is Bags.
     */
    String[] deu_maincat_men = {"Clothing", "Shoes", "Bags"};
    /**
     * Code 7 men position 0: 18 clothing labels.
     */
    String[] deu_subcat_men_clothing = {"Accessories","Coats, Jackets & Giltes","Dungarees","Hoodies","Jeans","Knitwear",
            "Nightwear","Shirts","Shorts","Snow & Rainwear","Socks","Sportswear","Suits & Blazers","Sweatshirts",
    "Swimwear","Tops & T-Shirts","Trousers","Underwear"};

    /**
     * Eighteen id strings for those labels.
     */
    String[] deu_subcat_men_clothingid = {"1981299031","1981362031","1981366031","1981349031","1981350031","1981298031",
            "1981356031","1981367031","1981371031","1981372031","1981377031","5430588031","1981381031",
            "1981390031","1981391031","1981394031","1981399031","1981400031"};
    /**
     * Code 7 men position 1: 12 shoe labels.
     */
    String[] deu_subcat_men_shoes = {"Athletic & Outdoor Shoes","Boat Shoes","Boots","Clogs & Mules",
            "Espadrilles","Flip Flops & Thongs","Lace-ups","Loafer Flats","Sandals","Slippers",
            "Trainers","Work & Utility Footwear"};
    /**
     * Twelve id strings for those shoes.
     */
    String[] deu_subcat_men_shoesid = {"1760367031","1760368031","1760425031","1760369031","1760370031"
            ,"1760426031","1760373031","1760375031","1760372031","1760371031","1760296031","1760374031"};

    /**
     * Code 7 men position 2: two bag labels.
     */
    String[] deu_subcat_men_bags = {"Shoulder Bags","Top Handle Bags"};
    /**
     * Two id strings for the bag labels.
     */
    String[] deu_subcat_men_bagsid = {"1760251031","1760251031"};

//    Girls

    int[] deu_girls_images = {R.drawable.usa_men_cloth, R.drawable.usa_men_shoes};
    /**
     * Two labels for the code 7 "Girls" spinner. The two drawables above reuse the men's images.
     */
    String[] deu_maincat_girls = {"Clothing", "Shoes"};
    /**
     * Code 7 girls position 0: 20 clothing labels.
     */
    String[] deu_subcat_girls_clothing = {"Accessories","Blazers","Blouses","Coats & Jackets","Dresses","Dungarees","Hoodies","Jeans","Knitwear","Outfits & Clothing Sets",
            "Skirts & Skorts","Sleepwear & Robes","Snow & Rainwear","Socks, Tights & Leggings","Sportswear","Sweatshirts","Swimwear","Tops & T-Shirts","Trousers","Underwear"};
    /**
     * Twenty id strings for those labels.
     */
    String[] deu_subcat_girls_clothingid = {"1981211031","6102697031","1981245031","1981252031","1981246031","1981257031","14704053031","1981248031","1981249031","1981256031",
    "1981259031","1981260031","1981267031","1981272031","1981229031","14704053031","1981279031","1981284031","1981289031","1981290031"};
    /**
     * Code 7 girls position 1: five shoe labels.
     */
    String[] deu_subcat_girls_shoes = {"Athletic & Outdoor Shoes","Ballet Flats","Boots","Slippers","Trainers"};

    /**
     * Five id strings for the girls' shoe labels.
     */
    String[] deu_subcat_girls_shoesid = {"1760498031","1760487031","12728075031","12728055031","1760497031"};

//    Boys

    int[] deu_boys_images = {R.drawable.usa_men_cloth, R.drawable.usa_men_shoes};
    /**
     * Two labels for the code 7 "Boys" spinner.
     */
    String[] deu_maincat_boys = {"Clothing", "Shoes"};
    /**
     * Code 7 boys position 0: 19 clothing labels.
     */
    String[] deu_subcat_boys_clothing =    {"Accessories","Coats & Jackets","Dungarees","Hoodies","Jeans","Knitwear","Outfits & Clothing Sets",
            "Shirts","Shorts","Sleepwear & Robes","Snow & Rainwear","Socks","Sportswear","Suits & Blazers","Sweatshirts","Swimwear","Tops & T-Shirts",
    "Trousers","Underwear"};
    /**
     * Nineteen id strings for those labels.
     */
    String[] deu_subcat_boys_clothingid =     {"1981126031","1981163031","1981168031","14704054031","1981161031","1981162031","1981167031","1981169031",
    "1981170031","1981171031","1981177031","1981182031","1981147031","1981186031","1981125031","1981193031","1981196031","1981201031","1981202031"};
    /**
     * Code 7 boys position 1: seven shoe labels.
     */
    String[] deu_subcat_boys_shoes =     {"Athletic & Outdoor Shoes","Boots","Flip Flops & Thongs","Lace-ups","Sandals","Slippers","Trainers"};
    /**
     * Seven id strings for the boys' shoe labels.
     */
    String[] deu_subcat_boys_shoesid =     {"190428011","1760484031","1760485031","1760433031","1760432031","1760431031","1760435031"};

//    BabyBoys
    String[] deu_maincat_babyboy = {"Clothing", "Shoes"};
    /**
     * Two drawables for the code 7 "Baby Boys" spinner.
     */
    int[] deu_babyboy_images = {R.drawable.alli_kids_bb_cloth, R.drawable.usa_babygirl_shoes};

    /**
     * Code 7 baby boy position 0: 20 clothing labels.
     */
    String[] deu_subcat_babyboy_clothing = {"Accessories","Bodysuits & One-Pieces","Christening Gowns","Coats & Jackets","Dungarees","Sweatshirts & Tracksuits",
    "Jeans","Knitwear","Leggings","Outfits & Clothing Sets","Shirts","Shorts","Sleepwear & Robes","Snow & Rainwear","Socks & Tights","Suits & Blazers",
    "Swimwear","Tops","Trousers","Underwear"};
    /**
     * Twenty id strings for those labels.
     */
    String[] deu_subcat_babyboy_clothingid = {"1981003031","1981009031","1981013031","1981022031","1981026031","1981014031","1981020031"
            ,"1981083031","1981045031","1981087031","1981027031","1981028031","1981091031","1981036031",
            "1981041031","1981046031","1981050031","1981053031","1981057031","1981058031"};
    /**
     * Code 7 baby boy position 1: six shoe labels.
     */
    String[] deu_subcat_babyboy_shoes = {"Boots","First Walking Shoes","Sandals","Sneakers","Soft & Indoor Shoes","Water Shoes"};
    /**
     * Six id strings for the baby boy shoe labels.
     */
    String[] deu_subcat_babyboy_shoesid = {"12728075031","1760299031","12728076031","12728067031","1760298031","1760297031"};

//   Baby Girls

    String[] deu_maincat_babygirl = {"Clothing", "Shoes"};
    /**
     * Two drawables for the code 7 "Baby Girls" spinner.
     */
    int[] deu_babygirl_images = {R.drawable.usa_babygirl_cloth, R.drawable.usa_babygirl_shoes};

    /**
     * Code 7 baby girl position 0: 18 clothing labels.
     */
    String[] deu_subcat_babygirl_clothing = {"Accessories","Bodysuits & One-Pieces","Coats, Jackets & Giltes","Dresses","Dungarees","Sweatshirts & Tracksuits",
            "Knitwear","Leggings","Outfits & Clothing Sets","Shorts","Skirts & Skorts","Sleepwear & Robes","Snow & Rainwear","Socks & Tights",
            "Swimwear","Tops","Trousers","Underwear"};
    /**
     * Eighteen id strings for those labels.
     */
    String[] deu_subcat_babygirl_clothingid = {"1981064031","1981070031","1981084031","1981075031","1981088031","1981076031","1981083031","1981108031",
            "1981087031","1981089031","1981090031","1981091031","1981099031","1981104031","1981109031","1981114031","1981119031",
    "1981120031"};
    /**
     * Code 7 baby girl position 1: six shoe labels.
     */
    String[] deu_subcat_babygirl_shoes = {"Boots","First Walking Shoes","Sandals","Sneakers","Soft & Indoor Shoes","Water Shoes"};
    /**
     * Six id strings for the baby girl shoe labels.
     */
    String[] deu_subcat_babygirl_shoesid = {"12728075031","1760302031","12728077031","12728069031","1760303031","1760301031"};

    /**
     * Inflates menu_amazon into the action bar that onCreate set up from the toolbar; returning
     * true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_amazon, menu);
        return true;
    }

    /**
     * Dispatches menu items by id, and every handled item returns true. The items m1 to m3 store a
     * layout number and refresh the pager. The others open screens of this app, share a message or
     * launch companion apps. Ids that are not listed fall through to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // Reopens the category picker without finishing this activity, so this screen stays on
            // the back stack beneath it.
            case R.id.hymcat:
                startActivity(new Intent(this, Amazon_Select_Category.class));
                return true;
            // hymview, and hymshopmore further down, are consumed with no action of their own.
            case R.id.hymview:
                return true;
            // Opens the country picker. The stored country is read only in onCreate, so this
            // screen's tables change only when onCreate runs again.
            case R.id.hymstore:
                startActivity(new Intent(this, Amazon_Select_Country.class));
                return true;

            // Stores layout number 1. The items m2 and m3 repeat the same steps with 2 and 3.
            case R.id.m1:
                SharedPreferences.Editor editor = getSharedPreferences(MyPREFERENCEAMAZON, MODE_PRIVATE).edit();
                editor.putInt("viewvalue", 1);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so anything that reads viewvalue during the refresh below already
                // sees 1.
                editor.apply();
                // Remembers the page shown before the refresh. It is final so that the delayed
                // Runnable can read it.
                final int pos1 = viewPager.getCurrentItem();
                // Asks the pager to refresh its pages. This needs a spinner selection to have
                // created the adapter first.
                amazon_viewPagerAdap.notifyDataSetChanged();

                // After 50 ms the Handler, created on the main thread that delivers menu events,
                // selects the tab at the remembered index again, so the strip ends on the page the
                // user was viewing.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos1).select();

                    }
                }, 50);
                mTracker.setScreenName("Amazon View 1 Cliked");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                return true;

            // Same steps as m1, with layout number 2 and its own screen name.
            case R.id.m2:
                SharedPreferences.Editor editor3 = getSharedPreferences(MyPREFERENCEAMAZON, MODE_PRIVATE).edit();
                editor3.putInt("viewvalue", 2);
                editor3.apply();
                final int pos2 = viewPager.getCurrentItem();
                amazon_viewPagerAdap.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos2).select();

                    }
                }, 50);
                mTracker.setScreenName("Amazon View2 Cliked");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                return true;

            // Same steps again with layout number 3.
            case R.id.m3:
                SharedPreferences.Editor editor5 = getSharedPreferences(MyPREFERENCEAMAZON, MODE_PRIVATE).edit();
                editor5.putInt("viewvalue", 3);
                editor5.apply();
                final int pos3 = viewPager.getCurrentItem();
                amazon_viewPagerAdap.notifyDataSetChanged();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tabLayout.getTabAt(pos3).select();

                    }
                }, 50);
                mTracker.setScreenName("Amazon Display of large product Cliked");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                return true;
            // Opens AboutUsActivity and logs a hit.
            case R.id.hymaboutus:
                startActivity(new Intent(this, AboutUsActivity.class));
                mTracker.setScreenName("Amazon option menu About US");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                return true;
            case R.id.hymshopmore:
                return true;
            // Opens AmazonRecentview without logging a hit.
            case R.id.hymrecent:
                Intent i = new Intent(this, AmazonRecentview.class);
                startActivity(i);
                return true;

            // Shares a plain-text message that ends with a store-listing address built from this
            // app's package name. The system chooses the app that receives it.
            case R.id.hymshare:

                sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hi from HYM team. Download our app from the link:-" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

                mTracker.setScreenName("Amazon Option Menu Share App Link");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                return true;

            // Opens the first companion package named in these lines. If it is installed it is
            // launched directly; otherwise its store page is shown.
            case R.id.bookpro:
                // appInstalledOrNot only checks that the package manager knows the package;
                // getLaunchIntentForPackage then supplies that package's launcher intent.
                if (appInstalledOrNot("com.fenritix.bookstorepro.hym")) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.fenritix.bookstorepro.hym"));
                } else {
                    // The market scheme is tried first. If no app handles it, startActivity throws
                    // ActivityNotFoundException and the catch opens the https store page instead.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW
                                , Uri.parse("market://details?id=" + "com.fenritix.bookstorepro.hym")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW
                                , Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.bookstorepro.hym")));
                    }
                }

                mTracker.setScreenName("Amazon Book Store Pro Cliked");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                return true;

            // Same install check and store fallback for the second companion package.
            case R.id.bookfree:
                if (appInstalledOrNot("com.fenritix.bookstore.hym")) {
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.fenritix.bookstore.hym"));
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW
                                , Uri.parse("market://details?id=" + "com.fenritix.bookstore.hym")));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW
                                , Uri.parse("https://play.google.com/store/apps/details?id=" + "com.fenritix.bookstore.hym")));
                    }
                }
                mTracker.setScreenName("Amazon Book Store Free Cliked");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                return true;
            // Opens Amazon_fashion and logs a hit.
            case R.id.fashion:
                Intent fashion = new Intent(AmazonActivity.this, Amazon_fashion.class);
                startActivity(fashion);
                mTracker.setScreenName("Amazon Fashion App Clicked Cliked");
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

                return true;

        }

        // Ids not matched above get the framework's default handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException. The GET_ACTIVITIES flag only asks for extra detail, and the result
     * here does not use it.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Wires tollspinner for one country code and the category name in getselect_cat. Code 4 uses
     * the usa_ tables, 5 the uk_ tables, 1 the in_ tables and 7 the deu_ tables. Any other code,
     * or a name that its group does not list, sets nothing. Each branch restores the saved
     * position into its static slot, installs a label and image adapter, selects that position,
     * and registers a listener that saves each new pick and builds the pager adapter for it.
     */
    public void catchange(int selectcatvalue) {

        // Code 4 names differ from the other groups: "Womens", "Mens", "Baby girl" and "Luggage".
        // A stored "Women" therefore matches nothing under code 4.
        if (selectcatvalue == 4) {
            if (getselect_cat.equalsIgnoreCase("Womens")) {

                // Every code 4 branch reads and writes the one key "posusa". The restored position
                // is therefore whichever was last chosen under any code 4 category, and with
                // nothing stored it is 0, the first entry.
                SharedPreferences prefs1 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Posamazonwomen = prefs1.getInt("posusa", 0);
                // Labels and drawables go to the spinner adapter as two arrays, six of each for
                // this category.
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), usa_maincat_women, usa_women_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                // Restores the saved position before the listener is attached. The Spinner reports
                // that selection once it lays out, and the listener set next then builds the first
                // pager adapter.
                tollspinner.setSelection(Select_Posamazonwomen);
                // Runs once for the restored position after layout and again for each user pick.
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Saves the pick before anything else so the next catchange under code 4
                        // restores it. Unlike the other branches, this one logs no tracker hit.
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posusa", position).apply();

                        // Positions 0 to 5 choose one of the six label and id pairs. Example:
                        // position 3 builds an adapter from the five watch labels and their five
                        // ids.
                        switch (position) {
                            case 0:
                                // A fresh adapter is built on each pick, on the activity's support
                                // FragmentManager, and it replaces the field that the menu items
                                // refresh.
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_women_cloth, usa_subcat_women_clothid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                // Rebuilds the tab titles from the adapter just installed on the
                                // pager.
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_women_shoes, usa_subcat_women_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_women_jewellray, usa_subcat_women_jewellrayid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_women_watches, usa_subcat_women_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 4:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_women_handbags, usa_subcat_women_handbagsid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 5:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_women_accesorry, usa_subcat_women_accesorryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    // If nothing is selected, the current pager adapter stays in place.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }  else if (getselect_cat.equalsIgnoreCase("Mens")) {

                // Mens follows the same flow as Womens, including the shared "posusa" key, with
                // five labels and cases 0 to 4.
                SharedPreferences prefs22 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Posamazonmen = prefs22.getInt("posusa", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), usa_maincat_men, usa_men_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Posamazonmen);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Saves the position under "posusa" and logs a category hit before the
                        // adapter is swapped.
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posusa", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        // Cases follow usa_maincat_men: 2 is Watches and 3 is Jewelry.
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_men_clothing, usa_subcat_men_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_men_shoes, usa_subcat_men_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(),usa_subcat_men_watches,usa_subcat_men_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_men_jewaellay, usa_subcat_men_jewaellayid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 4:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_men_accessorry, usa_subcat_men_accessorryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }  else if (getselect_cat.equalsIgnoreCase("Girls")) {

                // Girls under code 4 restores from "posusa" too. Example: a pick of 4 saved
                // earlier in Mens restores Accessories here.
                SharedPreferences prefs33 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Posamazongirl = prefs33.getInt("posusa", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), usa_maincat_girls, usa_girls_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Posamazongirl);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posusa", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        // In the girls order Jewelry is at 2 and Watches at 3.
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_girls_clothing, usa_subcat_girls_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(),usa_subcat_girls_shoes,usa_subcat_girls_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_girls_jewellry, usa_subcat_girls_jewellryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_girls_watches, usa_subcat_girls_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 4:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_girls_accesorry, usa_subcat_girls_accesorryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }  else if (getselect_cat.equalsIgnoreCase("Boys")) {

                // Boys under code 4 also restores from "posusa". A stored 2 lands on Watches here
                // but on Jewelry in the Girls branch.
                SharedPreferences prefs44 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Posamazonboy = prefs44.getInt("posusa", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), usa_maincat_boys, usa_boys_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Posamazonboy);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posusa", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        // Case order follows usa_maincat_boys, so case 2 builds the watch list and
                        // case 3 the jewelry list.
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_boys_cloth, usa_subcat_boys_clothid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_boys_shoes, usa_subcat_boys_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_boys_watches, usa_subcat_boys_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_boys_jewellary, usa_subcat_boys_jewellaryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 4:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_boys_accesorry, usa_subcat_boys_accesorryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } else if (getselect_cat.equalsIgnoreCase("Baby girl")) {

                // Matches only "Baby girl" in any letter case. It has three entries, handled by
                // cases 0 to 2.
                SharedPreferences prefs66 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Posamazonbabygirl = prefs66.getInt("posusa", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), usa_maincat_babygirls, usa_babygirl_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Posamazonbabygirl);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posusa", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        // Positions 0 to 2 choose clothing, shoes or accessories for the baby girl
                        // category.
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_babygirls_clothing, usa_subcat_babygirls_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_babygirls_shoes, usa_subcat_babygirls_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_babygirls_accesorry, usa_subcat_babygirls_accesorryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            } else if (getselect_cat.equalsIgnoreCase("Baby Boys")) {

                // Baby Boys under code 4: three entries, restored from "posusa".
                SharedPreferences prefs77 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Posamazonbabyboy = prefs77.getInt("posusa", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), usa_maincat_babyboys, usa_babyboy_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Posamazonbabyboy);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posusa", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_babyboys_clothing, usa_subcat_babyboys_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_babyboys_shoes, usa_subcat_babyboys_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_babyboys_accesorry, usa_subcat_babyboys_accesorryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }  else if (getselect_cat.equalsIgnoreCase("Luggage")) {

                // Luggage has a single entry, with one matching case.
                SharedPreferences prefs88 = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Posamazonluggage = prefs88.getInt("posusa", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), usa_maincat_luggage, usa_luggage_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Posamazonluggage);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posusa", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), usa_subcat_luggage, usa_subcat_luggageid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }
        } else if (selectcatvalue == 5) {

            // The code 5 group checks the names "Women", "Men", "Girls", "Boys", "Baby Girls" and
            // "Baby Boys", and all of them share the key "posuk".
            if (getselect_cat.equalsIgnoreCase("Women")) {

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // Restores the code 5 position, which is 0 when none has been saved.
                Select_Uk_Posamazonwomen = prefs.getInt("posuk", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), uk_maincat_women, uk_women_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Uk_Posamazonwomen);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        // Saves under "posuk", which every code 5 branch reads.
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posuk", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        // Cases follow uk_maincat_women: 2 is handbags, 3 jewellery and 4 watches.
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_women_clothing, uk_subcat_women_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_women_shoes, uk_subcat_women_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_women_handsbags, uk_subcat_women_handsbagsid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_women_jewellery, uk_subcat_women_jewelleryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 4:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_women_watches, uk_subcat_women_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Men")) {

                // UK Men: three entries, handled by cases 0 to 2.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Uk_Posamazonmen = prefs.getInt("posuk", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), uk_maincat_men, uk_men_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Uk_Posamazonmen);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posuk", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_men_clothing, uk_subcat_men_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_men_shoes, uk_subcat_men_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_men_watches, uk_subcat_men_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Girls")) {

                // UK Girls: three entries restored from "posuk". Position 2 builds the one-label
                // watch list.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Uk_Posamazongirls = prefs.getInt("posuk", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), uk_maincat_girls, uk_girls_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Uk_Posamazongirls);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posuk", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_girls_clothings, uk_subcat_girls_clothingsid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_girls_shoes, uk_subcat_girls_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_girls_watches, uk_subcat_girls_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Boys")) {

                // UK Boys: the same three-way split as the girls.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Uk_Posamazonboys = prefs.getInt("posuk", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), uk_maincat_boys, uk_boys_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Uk_Posamazonboys);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posuk", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_boys_clothing, uk_subcat_boys_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_boys_shoes, uk_subcat_boys_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_boys_watches, uk_subcat_boys_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Baby Girls")) {

                // UK Baby Girls: two entries, clothing or shoes.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Uk_Posamazonbabygirls = prefs.getInt("posuk", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), uk_maincat_babygirl, uk_babygirl_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Uk_Posamazonbabygirls);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posuk", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_babygirl_clothing, uk_subcat_babygirl_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_babygirl_shoes, uk_subcat_babygirl_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Baby Boys")) {

                // UK Baby Boys: two entries, clothing or shoes.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Uk_Posamazonbabyboys = prefs.getInt("posuk", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), uk_maincat_babyboys, uk_babyboy_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Uk_Posamazonbabyboys);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posuk", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_babyboys_clothing, uk_subcat_babyboys_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), uk_subcat_babyboys_shoes, uk_subcat_babyboys_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

        } else if (selectcatvalue == 1) {
            // The code 1 group is the fallback code from onCreate, and its branches share the key
            // "posin".
            if (getselect_cat.equalsIgnoreCase("Women")) {

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                // Position restored for the code 1 Women spinner. A first visit gives 0, Clothing
                // & Accessories.
                Select_In_Posamazonwomen = prefs.getInt("posin", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), in_maincat_women, in_women_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_In_Posamazonwomen);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posin", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        // Six cases, one for each in_maincat_women entry. Position 5 builds the
                        // four-label sunglasses list.
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_women_clothingacc, in_subcat_women_clothingaccid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_women_shoes, in_subcat_women_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_women_watches, in_subcat_women_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_women_jewellay, in_subcat_women_jewellayid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 4:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_women_handbags, in_subcat_women_handbagsid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 5:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_women_sunglasses, in_subcat_women_sunglassesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Men")) {

                // Code 1 Men: four entries, handled by cases 0 to 3.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_In_Posamazonmen = prefs.getInt("posin", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), in_maincat_men, in_men_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_In_Posamazonmen);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posin", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_men_clothingacc, in_subcat_men_clothingaccid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_men_shoes, in_subcat_men_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_men_watches, in_subcat_men_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_men_sunglasses, in_subcat_men_sunglassesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Girls")) {

                // Code 1 Girls: four entries, and positions 2 and 3 build one-label lists.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_In_Posamazongirls = prefs.getInt("posin", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), in_maincat_girls, in_girls_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_In_Posamazongirls);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posin", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_girls_clothing, in_subcat_girls_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);

                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_girls_shoes, in_subcat_girls_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_girls_watches, in_subcat_girls_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_girls_sunglasses, in_subcat_girls_sunglassesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Boys")) {

                // Code 1 Boys: four entries in the same layout as the girls.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_In_Posamazonboys = prefs.getInt("posin", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), in_maincat_boys, in_boys_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_In_Posamazonboys);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posin", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_boys_clothing, in_subcat_boys_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_boys_shoes, in_subcat_boys_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_boys_watches, in_subcat_boys_watchesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_boys_sunglasses, in_subcat_boys_sunglassesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Baby Girls")) {

                // Code 1 Baby Girls: two entries, the second a one-label Shoes list.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_In_Posamazonbabygirls = prefs.getInt("posin", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), in_maincat_babygirl, in_babygirl_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_In_Posamazonbabygirls);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posin", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_babygirl_clothing, in_subcat_babygirl_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_babygirl_shoes, in_subcat_babygirl_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Baby Boys")) {

                // Code 1 Baby Boys: the same two-entry shape.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_In_Posamazonbabyboys = prefs.getInt("posin", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), in_maincat_babyboy, in_babyboy_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_In_Posamazonbabyboys);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posin", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_babyboy_clothing, in_subcat_babyboy_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_babyboy_shoes, in_subcat_babyboy_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Bags, Wallets and Luggage")) {

                // Bags, Wallets and Luggage: one entry and one case.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_In_Posamazonbags = prefs.getInt("posin", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), in_maincat_bagswallet, in_bagswallet_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_In_Posamazonbags);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posin", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), in_subcat_bagswallet_luggage, in_subcat_bagswallet_luggageid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }
        } else if (selectcatvalue == 7) {
            // The code 7 group shares the key "posdeu" and has no bags-only name.
            if (getselect_cat.equalsIgnoreCase("Women")) {

                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Deu_Posamazonwomen = prefs.getInt("posdeu", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), deu_maincat_women, deu_women_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Deu_Posamazonwomen);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posdeu", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        // Four cases for deu_maincat_women. Case 2 uses the mixed jewellery and
                        // watches list.
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_women_clothing, deu_subcat_women_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_women_shoes, deu_subcat_women_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_women_jewellery, deu_subcat_women_jewelleryid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 3:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_women_handbags, deu_subcat_women_handbagsid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Men")) {

                // Code 7 Men: three entries, the third building the two-label bags list.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Deu_Posamazonmen = prefs.getInt("posdeu", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), deu_maincat_men, deu_men_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Deu_Posamazonmen);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posdeu", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_men_clothing, deu_subcat_men_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_men_shoes, deu_subcat_men_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 2:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_men_bags, deu_subcat_men_bagsid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

            }  else if (getselect_cat.equalsIgnoreCase("Girls")) {

                // Code 7 Girls: two entries, restored from "posdeu".
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Deu_Posamazongirls = prefs.getInt("posdeu", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), deu_maincat_girls, deu_girls_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Deu_Posamazongirls);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posdeu", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_girls_clothing, deu_subcat_girls_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_girls_shoes, deu_subcat_girls_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Boys")) {

                // Code 7 Boys: two entries, restored from "posdeu".
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Deu_Posamazonboys = prefs.getInt("posdeu", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), deu_maincat_boys, deu_boys_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Deu_Posamazonboys);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posdeu", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_boys_clothing, deu_subcat_boys_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_boys_shoes, deu_subcat_boys_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Baby Boys")) {

                // Code 7 Baby Boys: two entries. Here it is checked before Baby Girls, which
                // changes only the order of the tests.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Deu_Posamazonbabyboys = prefs.getInt("posdeu", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), deu_maincat_babyboy, deu_babyboy_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Deu_Posamazonbabyboys);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posdeu", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_babyboy_clothing, deu_subcat_babyboy_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_babyboy_shoes, deu_subcat_babyboy_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }  else if (getselect_cat.equalsIgnoreCase("Baby Girls")) {

                // Code 7 Baby Girls: two entries; it is the last name checked in this group.
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                Select_Deu_Posamazonbabygirls = prefs.getInt("posdeu", 0);
                amazon_spinnerAdapter = new Amazon_spinnerAdapter(getApplicationContext(), deu_maincat_babygirl, deu_babygirl_images);
                tollspinner.setAdapter(amazon_spinnerAdapter);
                tollspinner.setSelection(Select_Deu_Posamazonbabygirls);
                tollspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putInt("posdeu", position).apply();
                        mTracker.setScreenName("Amazon Main Cateogry Cliked");
                        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
                        switch (position) {
                            case 0:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_babygirl_clothing, deu_subcat_babygirl_clothingid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
                                break;

                            case 1:
                                amazon_viewPagerAdap = new Amazon_ViewPagerAdap(getSupportFragmentManager(), deu_subcat_babygirl_shoes, deu_subcat_babygirl_shoesid);
                                viewPager.setAdapter(amazon_viewPagerAdap);
                                tabLayout.setupWithViewPager(viewPager);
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
     * Logs a screen hit each time the activity comes to the foreground. That includes right after
     * onCreate and each return from a screen opened here.
     */
    @Override
    protected void onResume() {

        super.onResume();

        mTracker.setScreenName("Amazon Activityshow Category");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
