/*
 * Shows details of the product held in the static Amazon_Adapter.senditem. It puts the item at the
 * front of the recent-views list and fills in title, price, rank and description. It also runs an
 * image slider with dot indicators, toggles the item in the favourites store and opens its detail
 * page. Rating and review count arrive later: getRateReview fetches the review page with Retrofit,
 * and DownloadFilesTask scrapes it with Jsoup on a worker thread, then posts the values back to
 * the views. If senditem is null, only a toast is shown and the favourite icon is set grey.
 */
package com.fenritix.sportsshopping.hym.Amazon_classes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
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

import com.fenritix.sportsshopping.hym.Amazon_adapter.AmazonPro_Desc_SliderPagerAdapter;
import com.fenritix.sportsshopping.hym.Amazon_adapter.Amazon_Adapter;
import com.fenritix.sportsshopping.hym.Const_Var.Ragister_API;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.EditorialReview;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ImageSet;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ItemLink;

import java.math.BigInteger;
import java.util.List;

import okhttp3.ResponseBody;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class AmazonDescriptionActivity extends AppCompatActivity {

    AmazonRecentViewSharedPreference sharedPreferenceRecent;

    ViewPager vp_slider;
    LinearLayout ll_dots;
    List<ImageSet> slider_image_list;

    private int page_position = 0;
    ImageView img_slider;

    TextView text_title, text_price, sales_rank,totalreview;
    RatingBar res_rate;
    TextView text_description;

    public static String webUrl = "";

    Button bt_getitnow;

    AmazonPro_Desc_SliderPagerAdapter amazonPro_desc_sliderPagerAdapter;

    //favorite
    ImageView favtrate;
    /**
     * Of these stores, the methods shown use only the IN one to add, remove and check favourites.
     */
    Amazon_UK_SharedPreferenceFavorite amazon_uk_sharedPreferenceFavorite;
    Amazon_Usa_SharedPreferenceFavorite amazon_usa_sharedPreferenceFavorite;
    Amazon_IN_SharedPreferenceFavorite amazon_in_sharedPreferenceFavorite;
    Amazon_DEU_SharedPreferenceFavorite amazon_deu_sharedPreferenceFavorite;
    public float revie = 0.0f;
    public String rati="N/A";

    String tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amazon_description);

        vp_slider = (ViewPager) findViewById(R.id.vp_slider);

        sharedPreferenceRecent = new AmazonRecentViewSharedPreference();
        amazon_uk_sharedPreferenceFavorite = new Amazon_UK_SharedPreferenceFavorite();
        amazon_usa_sharedPreferenceFavorite = new Amazon_Usa_SharedPreferenceFavorite();
        amazon_in_sharedPreferenceFavorite = new Amazon_IN_SharedPreferenceFavorite();
        amazon_deu_sharedPreferenceFavorite = new Amazon_DEU_SharedPreferenceFavorite();

        text_title = (TextView) findViewById(R.id.text_title);
        ll_dots = (LinearLayout) findViewById(R.id.ll_dots);

        text_price = (TextView) findViewById(R.id.text_price);
        sales_rank = (TextView) findViewById(R.id.sales_rank);

        favtrate = (ImageView) findViewById(R.id.favtratedes);
        totalreview=(TextView)findViewById(R.id.totalreview);
        res_rate = (RatingBar) findViewById(R.id.res_rate);


        text_description = (TextView) findViewById(R.id.text_description);

        bt_getitnow = (Button) findViewById(R.id.bt_getitnow);

        if (Amazon_Adapter.senditem != null) {

            // isContaint already deletes a match it finds, so after addFavorite the item appears
            // once, at the front of the recent list.
            if(sharedPreferenceRecent.isContaint(this,Amazon_Adapter.senditem)){
                sharedPreferenceRecent.removeFavorite(this,Amazon_Adapter.senditem);

            }
            sharedPreferenceRecent.addFavorite(this,Amazon_Adapter.senditem);


            // A failure while reading the title jumps to the outer catch and also skips price and
            // rank. A failure inside an inner block skips only its own field.
            try {
                if (Amazon_Adapter.senditem.itemAttributes.title != null) {
                    text_title.setText(Amazon_Adapter.senditem.itemAttributes.title);
                    text_title.setSelected(true);
                }
                try {
                    // Price order with an offer summary is lowest new, then list price, then
                    // lowest used; without one, only list price is tried. Example: offerSummary
                    // present, lowestNewPrice null, listPrice "$20.00" shows "Price: $20.00". If
                    // none applies, the TextView keeps its layout text.
                    if(Amazon_Adapter.senditem.offerSummary!=null){
                        if (Amazon_Adapter.senditem.offerSummary.lowestNewPrice!=null) {
                            text_price.setText("Price: " + Amazon_Adapter.senditem.offerSummary.lowestNewPrice.formattedPrice);
                        }
                        else if (Amazon_Adapter.senditem.itemAttributes.listPrice!=null){
                            text_price.setText("Price: " + Amazon_Adapter.senditem.itemAttributes.listPrice.formattedPrice);
                        }
                        else if (Amazon_Adapter.senditem.offerSummary.lowestUsedPrice!=null){
                            text_price.setText("Price: " + Amazon_Adapter.senditem.offerSummary.lowestUsedPrice.formattedPrice);
                        }
                    }else{
                        if (Amazon_Adapter.senditem.itemAttributes.listPrice!=null){
                            text_price.setText("Price: " + Amazon_Adapter.senditem.itemAttributes.listPrice.formattedPrice);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                        BigInteger bk = Amazon_Adapter.senditem.itemAttributes.numberOfPages;


                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {

                    // salesRank is a string and is shown as is; when it is absent, the placeholder
                    // is shown instead.
                    if (Amazon_Adapter.senditem.salesRank != null) {
                        sales_rank.setText(Amazon_Adapter.senditem.salesRank);
                    }
                    else {
                        sales_rank.setText("Rank: (N/A)");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The loop has no break, so if several reviews have source Product Description,
                // the last one's HTML is shown.
                for (EditorialReview editorialReev : Amazon_Adapter.senditem.editorialReviews.editorialReview) {
                    if (editorialReev.source.equalsIgnoreCase("Product Description")) {
                        text_description.setText(android.text.Html.fromHtml(editorialReev.content));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try{
                // Only the first link described as All Customer Reviews starts a fetch. Without
                // such a link, rating and review count keep their layout values.
                for (ItemLink itemLink:Amazon_Adapter.senditem.itemLinks.itemLink){
                    if (itemLink.description.equalsIgnoreCase("All Customer Reviews")){
                        getRateReview(itemLink.url);
                        break;
                    }
                }
            }
            catch (Exception e){
                e.printStackTrace();
            }


            // init must run before addBottomDots, which sizes the dots from slider_image_list. If
            // init found no images, the list is null and addBottomDots only prints the exception.
            init();
            addBottomDots(0);


            final Handler handler = new Handler();
            final Runnable update = new Runnable() {
                public void run() {
                    if (page_position == slider_image_list.size()) {
                        page_position = 0;
                    } else {
                        page_position = page_position + 1;
                    }
                    vp_slider.setCurrentItem(page_position, true);
                }
            };

        } else {
            // With no item, no field is filled and the slider stays empty. The listeners below are
            // still attached, but each one checks senditem first.
            Toast.makeText(this, "data not found", Toast.LENGTH_LONG).show();
        }


        bt_getitnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the case above where no item was loaded.
                if (Amazon_Adapter.senditem == null) return;
                // Opens the item's detail page URL in whatever app handles ACTION_VIEW.
                String detuilurl = Amazon_Adapter.senditem.detailPageURL;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(detuilurl));
                startActivity(intent);


            }
        });

        favtrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Amazon_Adapter.senditem != null) favoriteData();
            }
        });

        // Runs on both branches, so the icon and the tag that favoriteData reads always start in a
        // known state.
        checkfavData();


    }





    /**
     * Uses only the first image set's images. A null or empty imageSets throws into the catch and
     * leaves the slider empty.
     */
    private void init() {

        try {
            if (Amazon_Adapter.senditem.imageSets.get(0).imageSet != null) {
                slider_image_list = Amazon_Adapter.senditem.imageSets.get(0).imageSet;
                amazonPro_desc_sliderPagerAdapter = new AmazonPro_Desc_SliderPagerAdapter(this, slider_image_list);
                vp_slider.setAdapter(amazonPro_desc_sliderPagerAdapter);

                // Moving to a page repaints the dots so the orange one follows the current page.
                vp_slider.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        addBottomDots(i);
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Rebuilds every dot on each call: one black bullet per image, then the dot at currentPage
     * turns orange. Example: three images on page 1 give black, orange, black.
     */
    private void addBottomDots(int currentPage) {
        try {
            TextView[] dots = new TextView[slider_image_list.size()];


            ll_dots.removeAllViews();
            for (int i = 0; i < dots.length; i++) {
                dots[i] = new TextView(this);
                dots[i].setText(Html.fromHtml("&#8226;"));
                dots[i].setTextSize(35);
                dots[i].setTextColor(Color.parseColor("#000000"));
                ll_dots.addView(dots[i]);
            }

            if (dots.length > 0)
                dots[currentPage].setTextColor(ContextCompat.getColor(this, R.color.orange));
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }




    /**
     * The icon's tag holds the toggle state. Grey means not saved, so the item is added and the
     * tag set to red; any other tag removes the item and resets the tag to grey. The tag must
     * already be set, as checkfavData does, or toString throws.
     */
    public void favoriteData() {

        tag = favtrate.getTag().toString();
        Log.d("favdesdata", tag);


        if (tag.equalsIgnoreCase("grey")) {

            amazon_in_sharedPreferenceFavorite.addFavorite(this, Amazon_Adapter.senditem);
            Toast.makeText(this, "Added", Toast.LENGTH_SHORT).show();

            favtrate.setTag("red");

            favtrate.setImageResource(R.drawable.ic_favorite_black_24dp);

        } else {
            amazon_in_sharedPreferenceFavorite.removeFavorite(this, Amazon_Adapter.senditem);

            favtrate.setTag("grey");
            favtrate.setImageResource(R.drawable.ic_favorite_gray);
            Toast.makeText(this, "Remove", Toast.LENGTH_SHORT).show();

        }

    }


    public void checkfavData() {

        if (Amazon_Adapter.senditem != null && checkFavoriteItem(Amazon_Adapter.senditem)) {
            favtrate.setImageResource(R.drawable.ic_favorite_black_24dp);
            favtrate.setTag("red");
        }
        else {

            favtrate.setImageResource(R.drawable.ic_favorite_gray);
            favtrate.setTag("grey");
        }


    }

    /**
     * Matches by asin, ignoring case, and returns false when the store holds nothing.
     */
    private boolean checkFavoriteItem(Item checkProduct) {
        boolean check = false;
        List<Item> favorites = amazon_in_sharedPreferenceFavorite.getFavorites(this);
        if (favorites != null) {
            for (Item product : favorites) {
                if (product.asin.equalsIgnoreCase(checkProduct.asin)) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }



    /**
     * The review url's query string is cut off before the request. For example, a link ending in
     * /ABC?tag=x is requested as ending in /ABC. The same trimmed url and the page body are then
     * passed to DownloadFilesTask.
     */
    private void getRateReview(String url){
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://www.amazon.com/review/product/")
                .build();

        Ragister_API api = retrofit.create(Ragister_API.class);
        Call<ResponseBody> call = api.listRepos(url.split("\\?")[0]);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    // The body is read into a string here and parsed in the AsyncTask, so Jsoup
                    // runs on a worker thread. A null body throws into the catch, and nothing is
                    // shown.
                    new DownloadFilesTask().execute(url.split("\\?")[0],response.body().string());

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                t.printStackTrace();
                // On failure, the same request is started again from the start.
                getRateReview(url);

            }
        });
    }

    /**
     * Scrapes the first star rating and the first total review count from the page html. Each
     * value is posted to its view with runOnUiThread, because doInBackground runs on a worker
     * thread.
     */
    @SuppressLint("StaticFieldLeak")
    class DownloadFilesTask extends AsyncTask<String, Void, Void> {
        // url[0] is the review page url, url[1] its html
        @Override
        protected Void doInBackground(String... url) {
            String responseString = url[1];
            final Document doc = Jsoup.parse(responseString);

            // span.a-icon-alt elements carry the star text, and the loop scans them in document
            // order.
            Elements links = doc.select("span.a-icon-alt");
            for (final Element link : links) {

                try {


                    String ratistar2=link.text();
                    if(ratistar2.contains("out of 5 stars")){
                        // Worked example: "4,5 out of 5 stars" splits to "4,5 ", which is trimmed
                        // to "4,5"; the comma becomes a dot and other characters are stripped,
                        // giving 4.5. A value that still fails to parse leaves d at 0.0, which
                        // sets zero stars.
                        String[] parts=ratistar2.split("out of");

                        double d=0.0;
                        final String ratistar=parts[0].trim();
                        final double finalD;
                        final String sd=ratistar.replace(",",".").replaceAll("[^0-9\\.]+", "");
                        try{
                            d=Double.parseDouble(sd);

                        }
                        catch (Exception e){
                            Log.d("Exception:",e.toString());
                        }
                        finalD=d;

                        AmazonDescriptionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                res_rate.setRating((float) finalD);
                            }
                        });

                        // Stops at the first span with the phrase; spans without it are skipped.
                        break;
                    }
                } catch (Exception e) {
                    Log.d("Exception:",e.toString());
                }

            }

            Elements links23 = doc.select("span.totalReviewCount");
            for (final Element link : links23) {

                try {

                    System.out.println(link.text());
                    final String rate=link.text();
                    Log.d("reviews:values :--",rate);

                    AmazonDescriptionActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // Only the first totalReviewCount span is used, and its text is shown
                            // after two non-breaking spaces.
                            totalreview.setText(Html.fromHtml("<b></b>" + "&nbsp;&nbsp;"+rate));
                        }
                    });

                    break;
                } catch (Exception e) {
                    Log.d("Exception:",e.toString());
                }

            }
            return null;
        }
    }



}
