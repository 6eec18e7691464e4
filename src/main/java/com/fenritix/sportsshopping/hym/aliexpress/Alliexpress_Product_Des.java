/*
 * Shows the detail screen for the product held in the static AlliExpressHome_Adapter.ProductDetail
 * and records that product in the recent-view list. The screen shows its title, price, rating and
 * an image pager with a row of dots. The "hotcatvalue" extra picks the data shape: 0 means a
 * category product with a score and a comma-separated image list, any other value means a hot
 * offer with one image and no score. The heart icon keeps its state in its view tag
 * ("grey"/"red"), which checkfavData sets on start and favoriteData flips, writing to
 * SharedPreferenceFavorite. The buy button asks the server for a promotion link and opens the
 * first one returned.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritix.sportsshopping.hym.Const_Var.Ragister_API;
import com.fenritix.sportsshopping.hym.Const_Var.SharedPreferenceFavorite;
import com.fenritix.sportsshopping.hym.Const_Var.Url;
import com.fenritix.sportsshopping.hym.Data_Bean_class.Bean_pramotionallink;
import com.fenritix.sportsshopping.hym.Data_Bean_class.Data_Des_Product;
import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.SharedPreferenceRecent;
import com.fenritix.sportsshopping.hym.aliexpressAdapter.AlliExpressHome_Adapter;
import com.fenritix.sportsshopping.hym.aliexpressAdapter.Alliexpress_SliderPagerAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Alliexpress_Product_Des extends AppCompatActivity {

    TextView text_title;
    TextView text_price;
    TextView text_description;
    TextView sales_rank;
    ViewPager vp_slider;
    LinearLayout ll_dots;
    ImageView favtrate;
    Button bt_getitnow;
    RatingBar res_rate;

    TextView totalreview;

    /**
     * onCreate overwrites this from the "viewidalli" extra, which falls back to 0 rather than this
     * initial 1 when the extra is absent.
     */
    int intviewid = 1;
    Alliexpress_SliderPagerAdapter sliderPagerAdapter;
    /**
     * Filled only by init(); addBottomDots sizes its dot row from this list, so init must run
     * before any dot drawing.
     */
    List<String> slider_image_list;
    /**
     * Index of the pager page used by the auto-advance Runnables in onCreate.
     */
    private int page_position = 0;

    private SharedPreferenceFavorite sharedPreference;


    /**
     * 0 selects the category layout (score, rating bar, several images); any other value selects
     * the hot-offer layout. Both onCreate and init branch on it, so they must agree.
     */
    int hotcatvalue;
    /**
     * Last value read from the heart icon's tag by favoriteData.
     */
    String tag;
    private List<Data_Des_Product> data_des_products;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        try{
            // Both extras are read inside one try, so a failure in the first leaves hotcatvalue at
            // 0 and the category layout is used.
            intviewid =getIntent().getIntExtra("viewidalli",0);
            /*We declare this var for make difference from hoturl and product categories*/
            hotcatvalue=getIntent().getIntExtra("hotcatvalue",0);
        }
        catch (Exception e){
            e.printStackTrace();
        }





        /*SharedPreference of Favrate*/
        sharedPreference = new SharedPreferenceFavorite();
        /*SharedPreference of Recentview*/
        SharedPreferenceRecent recentProduct=new SharedPreferenceRecent();
        /*check the data already added or not if data is available on arraylist they remove data and add new data on Array list
         * so same data will be not show two times
         */
        if (AlliExpressHome_Adapter.ProductDetail != null) {
            // Removing before adding keeps a single entry for this product in the recent list and
            // places it where addFavorite puts new items, instead of storing a duplicate.
            if (recentProduct.isContaint(this,AlliExpressHome_Adapter.ProductDetail)){
                recentProduct.removeFavorite(this,AlliExpressHome_Adapter.ProductDetail);
            }
            recentProduct.addFavorite(this,AlliExpressHome_Adapter.ProductDetail);
        }


        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_alliexpress__product__des);

        text_title = findViewById(R.id.text_title);
        vp_slider = findViewById(R.id.vp_slider);
        ll_dots = findViewById(R.id.ll_dots);
        text_price=(TextView)findViewById(R.id.text_price);
        sales_rank=(TextView)findViewById(R.id.sales_rank);
        favtrate=(ImageView)findViewById(R.id.favtratedes);
        totalreview=(TextView)findViewById(R.id.totalreview);
        res_rate=(RatingBar)findViewById(R.id.res_rate);
        text_description=(TextView)findViewById(R.id.text_description);
        bt_getitnow=(Button)findViewById(R.id.bt_getitnow);

        // When no product is set, the views keep their layout defaults; the click handlers check
        // for null again themselves.
        if (AlliExpressHome_Adapter.ProductDetail!= null) {

            text_description.setText(AlliExpressHome_Adapter.ProductDetail.getProductTitle());
            text_price.setText("Price: "+ AlliExpressHome_Adapter.ProductDetail.getSalePrice());
            try {
                //if the productcategories data show
                if (hotcatvalue == 0){
                    // The score string is shown as is and then parsed, for example "4.8" gives 4.8
                    // stars. A non-numeric or null score throws inside the try, so the rating and
                    // the star tint are skipped but the screen still opens.
                    sales_rank.setText(" "+ AlliExpressHome_Adapter.ProductDetail.getEvaluateScore());
                    double rating =Double.parseDouble(AlliExpressHome_Adapter.ProductDetail.getEvaluateScore());
                    res_rate.setRating((float) rating);
                    LayerDrawable stars = (LayerDrawable) res_rate.getProgressDrawable();
                    // In a RatingBar's layer list, layer 2 is the filled-star progress layer, so
                    // only the earned stars get the starrating colour.
                    stars.getDrawable(2).setColorFilter(getResources().getColor(R.color.starrating), PorterDuff.Mode.SRC_ATOP);
                }
                /*Make visibility gone when data show on hotoffers bcz we not have this data
                 */
                else{
                    // Hot-offer entries carry no evaluate score, so the rating bar and the score
                    // text are hidden instead of left empty.
                    res_rate.setVisibility(View.GONE);
                    sales_rank.setVisibility(View.GONE);
                }
                //=================End DataShown =============================
            } catch (Exception e) {
                e.printStackTrace();
            }

            //if value equals 0 and show categoriesdata for slider pager and dots
            if (hotcatvalue == 0){
                // init must come first because addBottomDots(0) reads slider_image_list; page 0's
                // dot starts highlighted.
                init();
                addBottomDots(0);
                final Handler handler = new Handler();
                // Steps page_position forward one page and resets it to 0 once it equals the image
                // count, then scrolls the pager there with animation; with 3 images the sequence
                // is 0, 1, 2, 3, 0.
                final Runnable Update = new Runnable() {
                    @Override
                    public void run() {

                        if (page_position == slider_image_list.size()) {
                            page_position = 0;
                        } else {
                            page_position = page_position + 1;
                        }
                        vp_slider.setCurrentItem(page_position, true);
                    }
                };
            }
            //else show hot offers data
            else{
                // Hot offers get a single-image list from init, and no initial addBottomDots call
                // is made here.
                init();
                final Handler handler = new Handler();
                final Runnable Update = new Runnable() {
                    @Override
                    public void run() {

                        if (page_position == slider_image_list.size()) {
                            page_position = 0;
                        } else {
                            page_position = page_position + 1;
                        }
                        vp_slider.setCurrentItem(page_position, true);
                    }
                };
            }
        }
        //=============================check button getItnow is clicked and the data will be shown ==================
        bt_getitnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AlliExpressHome_Adapter.ProductDetail == null) return;
                String proUrl= AlliExpressHome_Adapter.ProductDetail.getProductUrl();
                // The promotion request is keyed by the product URL; searchData resolves it and
                // opens the result.
                searchData(proUrl);
            }
        });

        //==================End Button =======================================================================

        //====================Start Adding the data on Favrate Screen =========how it work =================
        favtrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AlliExpressHome_Adapter.ProductDetail != null) favoriteData();
            }
        });
        // call the function to checked the favrite is added or not
        checkfavData();
    }

    // Method for Slider pager for image shown with ViewPager
    private void init() {

        if (hotcatvalue == 0) {
            // Splits on bare commas with no trimming, so "a.jpg,b.jpg" gives two pages and any
            // spaces stay part of the URLs.
            String pictureArrayUrls = AlliExpressHome_Adapter.ProductDetail.getAllImageUrls();
            String[] parts = pictureArrayUrls.split(",");
            // Arrays.asList returns a fixed-size list backed by the array, so the slider list
            // cannot grow or shrink later.
            List<String> list = Arrays.asList(parts);
            slider_image_list = list;
        }
        else {
            // A hot offer has one image, wrapped as a one-element list so the same adapter and dot
            // code work.
            String imagestring = AlliExpressHome_Adapter.ProductDetail.getImageUrl();
            List<String> list = Arrays.asList(imagestring);
            slider_image_list = list;
        }


        sliderPagerAdapter = new Alliexpress_SliderPagerAdapter(this, slider_image_list);
        vp_slider.setAdapter(sliderPagerAdapter);


        vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Redraws the whole dot row so the dot for the newly shown page is highlighted.
                addBottomDots(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
    //==================================end Slider Pager Image List=================================

    // Method for slider Dots
    private void addBottomDots(int currentPage) {
        // Rebuilds the row on every call: clears the old dots, adds one black bullet per image,
        // then colours the current one orange. With 3 images and currentPage 1, the middle dot is
        // orange.
        TextView[] dots = new TextView[slider_image_list.size()];

        ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#000000"));
            ll_dots.addView(dots[i]);
        }

        // Skips highlighting when there are no images; otherwise currentPage must be below the
        // image count.
        if (dots.length > 0) {
            dots[currentPage].setTextColor(ContextCompat.getColor(this, R.color.orange));
        }
    }
    //=================================end slider Dot =======================================================

    //Add the data to the favrite and checked further the data is favrite or not

    public void favoriteData(){
        tag=favtrate.getTag().toString();
        Log.d("favdesdata",tag);
        // "grey" means not yet a favourite, so it is added; any other tag (normally "red") removes
        // it.
        if (tag.equalsIgnoreCase("grey")){
            sharedPreference.addFavorite(this, AlliExpressHome_Adapter.ProductDetail);
            Toast.makeText(this, "Added", Toast.LENGTH_SHORT).show();
            favtrate.setTag("red");
            favtrate.setImageResource(R.drawable.ic_favorite_black_24dp);
        }
        else {
            sharedPreference.removeFavorite(this, AlliExpressHome_Adapter.ProductDetail);
            favtrate.setTag("grey");
            favtrate.setImageResource(R.drawable.ic_favorite_gray);
            Toast.makeText(this, "Remove", Toast.LENGTH_SHORT).show();
        }
        // After the write, the icon is set again from the stored favourites, so it shows what was
        // saved; if the add did not persist, the icon returns to grey.
        if (checkFavoriteItem(AlliExpressHome_Adapter.ProductDetail)) {
            favtrate.setImageResource(R.drawable.ic_favorite_black_24dp);
            favtrate.setTag("red");
        } else {
            favtrate.setImageResource(R.drawable.ic_favorite_gray);
            favtrate.setTag("grey");
        }


    }

    public void checkfavData(){
        // A missing product gets the grey, not-favourite state, so the tag is always set for
        // favoriteData.
        if (AlliExpressHome_Adapter.ProductDetail != null && checkFavoriteItem(AlliExpressHome_Adapter.ProductDetail)) {
            favtrate.setImageResource(R.drawable.ic_favorite_black_24dp);
            favtrate.setTag("red");
        } else {
            favtrate.setImageResource(R.drawable.ic_favorite_gray);
            favtrate.setTag("grey");
        }
    }

    //this method for check the data is added in favrite or not
    private boolean checkFavoriteItem(ProductDetail checkData) {
        // Matches by product URL ignoring case rather than by object identity; stops at the first
        // match and returns false when no list is stored.
        boolean check = false;
        List<ProductDetail> favorite = sharedPreference.getFavorites(this);
        if (favorite != null) {
            for (ProductDetail pro : favorite) {
                if (pro.getProductUrl().equalsIgnoreCase(checkData.getProductUrl())) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    //pramotion data link
    private void searchData(String productUrl){
        // The request asks only for the promotionUrl field, for the single product URL passed in,
        // under the given tracking id.
        HashMap<String, String> hashMap=new HashMap<String, String>();
        hashMap.put("fields","promotionUrl");
        hashMap.put("trackingId","fashionshopping");
        hashMap.put("urls",productUrl);



        // A new Retrofit client with a Gson converter is built on each tap; the base URL comes
        // from Url.baseurl.
        Retrofit adapter = new Retrofit.Builder()
                .baseUrl(Url.baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // pramotion link response service implements her
        Ragister_API service = adapter.create(Ragister_API.class);

        // enqueue runs the call off the main thread; on Android, Retrofit delivers the callbacks
        // on the main thread, so they can start activities and show toasts.
        Call<Bean_pramotionallink> response = service.pramotionProduct(hashMap);



        response.enqueue(new retrofit2.Callback<Bean_pramotionallink>() {
            @Override
            public void onResponse(Call<Bean_pramotionallink> call, Response<Bean_pramotionallink> response) {

                if(response.isSuccessful()) {

                    // Only the first promotion URL is used, opened through ACTION_VIEW in whatever
                    // app handles the link.
                    if (response.body().getResult().getPromotionUrls().size() > 0) {
                        //If Data Avalable on server then we show data otherwise we show toast Data not Available

                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(response.body().getResult().getPromotionUrls().get(0).getPromotionUrl()));
                        startActivity(intent);
                    } else {

                        Toast.makeText(getApplicationContext(), "Data Not Available", Toast.LENGTH_LONG).show();
                    }


                }
                else {

                    // A non-2xx reply shows the same message as an empty result.
                    Toast.makeText(getApplicationContext(), "Data Not Available", Toast.LENGTH_LONG).show();
                }
            }

            // A network failure shows nothing to the user.
            @Override
            public void onFailure(Call<Bean_pramotionallink> call, Throwable t) {

            }

        });

    }
}
