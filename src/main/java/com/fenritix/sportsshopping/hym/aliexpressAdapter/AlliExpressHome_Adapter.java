/*
 * Binds a list of product records to RecyclerView rows in one of three layouts picked by val1.
 * hotcatvalue decides whether a row shows the product's full comma-separated image gallery and
 * rating, or a single image with the rating hidden. Each bind sets the favourite heart from the
 * stored favourites, fills in the title, price and image, and opens the product detail screen on
 * tap after putting the product in a static field. For layout 3 the row hosts a ViewPager fed by
 * Alliexpress_SliderPagerAdapter, with a dot indicator that is rebuilt on page changes. searchData
 * asks a Retrofit service for a promotion link for a URL and opens it in the browser.
 */
package com.fenritix.sportsshopping.hym.aliexpressAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritix.sportsshopping.hym.Const_Var.Ragister_API;
import com.fenritix.sportsshopping.hym.Const_Var.SharedPreferenceFavorite;
import com.fenritix.sportsshopping.hym.Const_Var.Url;
import com.fenritix.sportsshopping.hym.Data_Bean_class.Bean_pramotionallink;
import com.fenritix.sportsshopping.hym.Data_Bean_class.PramotionUrl;
import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.aliexpress.Alliexpress_Product_Des;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AlliExpressHome_Adapter extends RecyclerView.Adapter<AlliExpressHome_Adapter.ViewHolder> {
    private Context context;
    private List<ProductDetail> product_categories;
    /**
     * Index of the slider page, held on the adapter rather than per row, so every row's Runnable
     * reads and writes the same counter.
     */
    private int page_position = 0;
    /**
     * Layout selector: 1 inflates new_custemhome, 3 inflates custem_home, and 2 or any other value
     * falls back to row2.
     */
    private int val1 = 1;
    private SharedPreferenceFavorite sharedPreference;
    /**
     * Static hand-off slot: the tapped row's product is stored here before the detail activity
     * starts, because the intent itself carries only two ints.
     */
    public static ProductDetail ProductDetail;
    /**
     * Holds the promotion links from the most recent searchData response.
     */
    private List<PramotionUrl> promotionUrls;
    /**
     * 0 means gallery mode (all image URLs plus an evaluate score and rating bar); any other value
     * means single image with the rating views hidden.
     */
    private int hotcatvalue;


    /**
     * Keeps the caller's list itself, so addItem appends to that same list object.
     */
    public AlliExpressHome_Adapter(FragmentActivity activity, List<ProductDetail> child, int val1, int hotcatvalue) {
        this.context = activity;
        this.product_categories = child;
        this.val1 = val1;
        this.hotcatvalue = hotcatvalue;
        sharedPreference = new SharedPreferenceFavorite();
    }

    @Override
    public AlliExpressHome_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // row2 is inflated first, so a val1 outside 1 to 3 still gets a view instead of null.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row2, parent, false);
        if (val1 == 2) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row2, parent, false);
        } else if (val1 == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_custemhome, parent, false);

        } else if (val1 == 3) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custem_home, parent, false);
        }

        return new ViewHolder(view);
    }

    /**
     * Appends to the end and refreshes the whole list, not just the new range; a duplicate product
     * is added again.
     */
    public void addItem(List<ProductDetail> child) {
        product_categories.addAll(child);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The heart's tag string ("grey" or "red") is the toggle state read at click time; the
        // bind code below sets it on every rebind so recycled rows start in the right state.
        holder.imageFavrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Grey means not yet a favourite, so a tap adds it; any other tag removes it. The
                // list entry is looked up by the position captured when the row was bound.
                if (holder.imageFavrite.getTag().toString().equalsIgnoreCase("grey")) {

                    sharedPreference.addFavorite(context, product_categories.get(position));

                    Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
                    holder.imageFavrite.setTag("red");
                    holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);
                } else {
                    sharedPreference.removeFavorite(context, product_categories.get(position));
                    holder.imageFavrite.setTag("grey");
                    holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
                    Toast.makeText(context, "Remove", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Scans the full stored favourites list on every bind.
        if (checkFavoriteItem(product_categories.get(position))) {
            holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);
            holder.imageFavrite.setTag("red");
        } else {
            holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
            holder.imageFavrite.setTag("grey");
        }
        // Title and price are written only when both strings are non-empty; the title goes through
        // Html.fromHtml, so entities and tags in it are rendered.
        if (product_categories.get(position).getProductTitle().length() > 0 && product_categories.get(position).getSalePrice().length() > 0) {
            holder.text_title.setText(Html.fromHtml(product_categories.get(position).getProductTitle()));
            holder.text_price.setText(product_categories.get(position).getSalePrice());
        }
        if (product_categories.get(position).getImageUrl().length() > 0) {
            // Layout 3 has no direct picture load here; it shows images through the slider
            // instead. fit().centerCrop() scales the image to the ImageView's measured size.
            if (val1 == 1 || val1 == 2) {
                Picasso.get().load(product_categories.get(position).getImageUrl()).fit().centerCrop().into(holder.img);
            }
        }
        // The whole card is the tap target. The detail screen receives val1 and hotcatvalue as
        // extras, and the product through the static field.
        holder.custem_allgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProductDetail = product_categories.get(position);
                Intent intent = new Intent(context, Alliexpress_Product_Des.class);
                intent.putExtra("viewidalli", val1);
                intent.putExtra("hotcatvalue", hotcatvalue);
                context.startActivity(intent);
            }
        });


        // Only layout 3 has a slider. In gallery mode the dots are drawn at once with page 0
        // highlighted; in single-image mode they appear only after a page change.
        if (val1 == 3) {
            if (hotcatvalue == 0) {
                init(holder, position);
                addBottomDots(0, holder);
                final Handler handler = new Handler();
                final Runnable update = new Runnable() {
                    public void run() {
                        // Wraps to 0 after the counter equals the list size, otherwise steps
                        // forward by one; e.g. with 3 images it goes 0, 1, 2, 3, then back to 0.
                        if (page_position == holder.slider_image_list.size()) {
                            page_position = 0;
                        } else {
                            page_position = page_position + 1;
                        }
                        holder.vp_slider.setCurrentItem(page_position, true);
                    }
                };
            } else {
                init(holder, position);
                final Handler handler = new Handler();
                final Runnable update = new Runnable() {
                    public void run() {
                        if (page_position == holder.slider_image_list.size()) {
                            page_position = 0;
                        } else {
                            page_position = page_position + 1;
                        }
                        holder.vp_slider.setCurrentItem(page_position, true);
                    }
                };
            }

        }


        // parseDouble throws on a non-numeric score and the LayerDrawable cast throws on another
        // drawable type; both land in the catch, so the row still shows, just without the tinted
        // rating.
        try {

            if (hotcatvalue == 0) {
                // The raw score string is shown as text and also parsed for the bar, e.g. "4.5"
                // fills four and a half stars.
                holder.evaluetext.setText(product_categories.get(position).getEvaluateScore());
                double evalu = Double.parseDouble(product_categories.get(position).getEvaluateScore());
                holder.rating.setRating((float) evalu);
                LayerDrawable drawable = (LayerDrawable) holder.rating.getProgressDrawable();
                // Only layer 2 of the bar's layer list is tinted, using SRC_ATOP so the star shape
                // is kept and recoloured.
                drawable.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.starrating), PorterDuff.Mode.SRC_ATOP);
            } else {
                holder.rating.setVisibility(View.GONE);
                holder.evaluetext.setVisibility(View.GONE);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return product_categories.size();
    }

    /**
     * Uses the same id lookups for every layout; findViewById returns null for an id the inflated
     * layout lacks, so fields that only exist in some layouts can be null in others.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RatingBar rating;
        TextView text_price, text_title, evaluetext;
        ImageView img, imageFavrite;
        CardView custem_allgame;
        ViewPager vp_slider;
        LinearLayout ll_dots;
        List<String> slider_image_list;
        Alliexpress_SliderPagerAdapter sliderPagerAdapter;

        ViewHolder(View v) {
            super(v);

            // vp_slider is looked up only for layout 3; img is looked up again below for every
            // layout.
            if (val1 == 1 || val1 == 2) {
                img = v.findViewById(R.id.img);
            } else if (val1 == 3) {
                vp_slider = v.findViewById(R.id.vp_slider);
            }
            img = v.findViewById(R.id.img);
            rating = v.findViewById(R.id.rating);
            text_price = v.findViewById(R.id.text_price);
            text_title = v.findViewById(R.id.text_title);
            custem_allgame = v.findViewById(R.id.custem_allgame);
            evaluetext = (TextView) v.findViewById(R.id.share);
            imageFavrite = v.findViewById(R.id.favtrate);
            ll_dots = v.findViewById(R.id.ll_dots);
        }
    }


    /**
     * Builds the slider's page list and adapter for one row. The list is a fixed-size
     * Arrays.asList view, so it cannot be added to or removed from.
     */
    private void init(final ViewHolder holder, int position) {
        if (hotcatvalue == 0) {
            String image_list = product_categories.get(position).getAllImageUrls();
            // Splits on commas with no trimming, e.g. "a.jpg,b.jpg,c.jpg" gives three pages; an
            // empty string gives one page with an empty URL.
            holder.slider_image_list = Arrays.asList(image_list.split(","));
        } else {
            String image_list = product_categories.get(position).getImageUrl();
            holder.slider_image_list = Arrays.asList(new String[]{image_list});
        }

        holder.sliderPagerAdapter = new Alliexpress_SliderPagerAdapter(context, holder.slider_image_list);
        holder.vp_slider.setAdapter(holder.sliderPagerAdapter);
        // Each page selection redraws the dots so the highlighted dot follows the visible page.
        holder.vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                addBottomDots(i, holder);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * Rebuilds the indicator from scratch: removes the old dots, then adds one black bullet per
     * image and colours the current page's bullet orange. For example, 3 images on page 1 give
     * black, orange, black.
     */
    private void addBottomDots(int page_position, ViewHolder holder) {
        TextView[] dots = new TextView[holder.slider_image_list.size()];
        holder.ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(context);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#000000"));
            holder.ll_dots.addView(dots[i]);
        }

        // The length check skips highlighting when the list is empty; page_position must be below
        // the image count.
        if (dots.length > 0)
            dots[page_position].setTextColor(ContextCompat.getColor(context, R.color.orange));
    }


    /**
     * Two products match when their product URLs are equal ignoring case; a null favourites store
     * returns false.
     */
    private boolean checkFavoriteItem(ProductDetail checkProduct) {
        boolean check = false;
        List<ProductDetail> favorites = sharedPreference.getFavorites(context);
        if (favorites != null) {
            for (ProductDetail product : favorites) {
                if (product.getProductUrl().equalsIgnoreCase(checkProduct.getProductUrl())) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }


    /**
     * Sends the target URL with a fixed fields and tracking id, and builds a new Retrofit client
     * with a Gson converter on every call.
     */
    private void searchData(String url) {

        final HashMap<String, String> RbMap = new HashMap<>();
        RbMap.put("fields", "promotionUrl");
        RbMap.put("trackingId", "fashionshopping");
        RbMap.put("urls", url);


        Retrofit retrofit = new Retrofit.Builder().baseUrl(Url.baseurl).addConverterFactory(GsonConverterFactory.create()).build();
        Ragister_API ragister_api_ = retrofit.create(Ragister_API.class);
        Call<Bean_pramotionallink> call = ragister_api_.pramotionProduct(RbMap);
        // enqueue runs the request off the main thread and delivers the callbacks on Android's
        // main thread, so the Toast and startActivity calls here run on the UI thread.
        call.enqueue(new Callback<Bean_pramotionallink>() {
            @Override
            public void onResponse(Call<Bean_pramotionallink> call, Response<Bean_pramotionallink> response) {
                if (response.isSuccessful()) {
                    promotionUrls = response.body().getResult().getPromotionUrls();

                    // Only the first promotion link is opened, through an ACTION_VIEW intent; an
                    // empty list or a non-2xx response shows "Data Not Available", and a network
                    // failure does nothing.
                    if (promotionUrls.size() > 0) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(promotionUrls.get(0).getPromotionUrl()));
                        context.startActivity(browserIntent);
                        Log.d("promotion url", promotionUrls.get(0).getPromotionUrl());
                    } else
                        Toast.makeText(context, "Data Not Available", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(context, "Data Not Available", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<Bean_pramotionallink> call, Throwable t) {
            }
        });

    }
}
