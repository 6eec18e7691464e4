/*
 * Shows recently viewed products using the same row layouts, mode switch (1, 2 or 3) and slider
 * code as FavoriteAdapter, but without a hotcatvalue flag: the rating is always parsed from the
 * score, and mode 3 always splits the comma-separated image list into slides. The heart removes a
 * product through SharedPreferenceRecent.removeFavorite and from the caller's list. The card opens
 * Alliexpress_Product_Des with only the mode as an extra, while the product itself goes through
 * the static AlliExpressHome_Adapter.ProductDetail field. searchData requests a promotion link and
 * opens the first result.
 */
package com.fenritix.sportsshopping.hym.aliexpressAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Handler;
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
import com.fenritix.sportsshopping.hym.Const_Var.Url;
import com.fenritix.sportsshopping.hym.Data_Bean_class.Bean_pramotionallink;
import com.fenritix.sportsshopping.hym.Data_Bean_class.PramotionUrl;
import com.fenritix.sportsshopping.hym.Data_Bean_class.ProductDetail;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.SharedPreferenceRecent;
import com.fenritix.sportsshopping.hym.aliexpress.Alliexpress_Product_Des;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*this adapter shows recently viewed products*/

public class RecentView_Adapter extends RecyclerView.Adapter<RecentView_Adapter.ViewHolder> {
    /**
     * Holds the caller's own list, so heart removals change the caller's data too.
     */
    private List<ProductDetail> product_categories;
    private Context context;
    private List<PramotionUrl> promotionUrls;
    private SharedPreferenceRecent sharedPreferenceRecent;
    /**
     * One slide counter shared by every row's Update runnable.
     */
    private int page_position = 0;
    /**
     * Layout mode: 1 inflates fav_home, 2 inflates fav2, 3 inflates fav3, and any other value
     * falls back to fav2.
     */
    private int allival1frv = 1;


    public RecentView_Adapter(Context context, List<ProductDetail> productDetails, int vidwid) {
        this.product_categories = productDetails;
        this.allival1frv = vidwid;
        this.context = context;
        sharedPreferenceRecent = new SharedPreferenceRecent();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The fav2 inflation up front covers any mode outside 1 to 3.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav2, parent, false);
        if (allival1frv == 2)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav2, parent, false);
        else if (allival1frv == 1)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_home, parent, false);
        else if (allival1frv == 3)
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav3, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Capturing the object makes the heart remove the bound product even after positions
        // change.
        final ProductDetail product = product_categories.get(position);
        holder.favheart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The item is removed from the recent-items store and then from the in-memory
                // list, and the full refresh rebinds every row with the updated positions.
                sharedPreferenceRecent.removeFavorite(holder.favheart.getContext(), product);
                product_categories.remove(product);
                notifyDataSetChanged();
            }
        });
        // Text is set only when both title and sale price are non-empty; otherwise the row keeps
        // its previous text.
        if (product_categories.get(position).getProductTitle().length() > 0 && product_categories.get(position).getSalePrice().length() > 0) {
            holder.text_title.setText(Html.fromHtml(product_categories.get(position).getProductTitle()));
            holder.text_price.setText(product_categories.get(position).getSalePrice());
            holder.share.setText(product_categories.get(position).getEvaluateScore());
        }
        // Mode 3 rows show pictures through the slider, not Picasso.
        if (product_categories.get(position).getImageUrl().length() > 0) {
            if (allival1frv == 1 || allival1frv == 2) {
                Picasso.get().load(product_categories.get(position).getImageUrl())
                        .into(holder.img);
            }
        }
        Log.d("allifav prodcut", product_categories.get(position).getImageUrl());
        holder.custem_allgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View aView) {
                // The detail screen gets the product through this static field; unlike
                // FavoriteAdapter, no hotcatvalue extra is sent.
                AlliExpressHome_Adapter.ProductDetail = product_categories.get(position);
                Intent i = new Intent(context, Alliexpress_Product_Des.class);
                i.putExtra("viewidalli", allival1frv);
                context.startActivity(i);
            }
        });
        // Here mode 3 always builds the slider from all image URLs and draws the dots with the
        // first one highlighted.
        if (allival1frv == 3) {
            init(holder, position);
            addBottomDots(0, holder);

            final Handler handler = new Handler();
            // Moves page_position one step forward and resets it to 0 when it reaches the slide
            // count, then scrolls the pager with animation.
            final Runnable Update = new Runnable() {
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


        // The score is always parsed here; a non-numeric or empty string sends control to the
        // catch.
        try {
            double value = Double.parseDouble(product_categories.get(position).getEvaluateScore());
            holder.rating.setRating((float) value);
            // Layer 2 of the rating bar's LayerDrawable is tinted with the starrating colour.
            LayerDrawable stars = (LayerDrawable) holder.rating.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.starrating), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            // An unparsable score shows zero stars, and the score text keeps its earlier value.
            holder.rating.setRating(0);
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return product_categories.size();
    }


    /**
     * A non-static inner class, so it can read allival1frv when it looks up views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Alliexpress_FavoriteSLider alliexpress_favoriteSLider;
        ImageView img, favheart;
        RatingBar rating;
        TextView text_price, text_title, share;
        CardView custem_allgame;
        ViewPager vp_slider;
        List<String> slider_image_list;
        LinearLayout ll_dots;

        ViewHolder(View v) {
            super(v);
            if (allival1frv == 1 || allival1frv == 2) {
                img = v.findViewById(R.id.img);
            } else if (allival1frv == 3) {
                // vp_slider is found only in mode 3, which is the only mode that calls init.
                vp_slider = v.findViewById(R.id.vp_slider);

            }
            // img is looked up for every mode regardless of the check above.
            img = v.findViewById(R.id.img);
            rating = v.findViewById(R.id.rating);
            text_price = v.findViewById(R.id.text_price);
            text_title = v.findViewById(R.id.text_title);
            custem_allgame = v.findViewById(R.id.custem_allgame);
            share = v.findViewById(R.id.share);
            favheart = v.findViewById(R.id.favheart);
            ll_dots = v.findViewById(R.id.ll_dots);

        }

    }

    /**
     * It must run before addBottomDots, because the dot count comes from the list set here.
     */
    private void init(ViewHolder holder, int position) {
        // For example, "a.jpg,b.jpg,c.jpg" becomes three slides in a fixed-size list.
        holder.slider_image_list = Arrays.asList(product_categories.get(position).getAllImageUrls().split(","));
        holder.alliexpress_favoriteSLider = new Alliexpress_FavoriteSLider(context, holder.slider_image_list);
        holder.vp_slider.setAdapter(holder.alliexpress_favoriteSLider);


        // Setting the listener replaces any earlier one on a recycled holder, and each selected
        // page redraws the dots with that page highlighted.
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
     * Clears ll_dots, adds one black bullet per slide, then colours the bullet at currentPage with
     * colorPrimary.
     */
    private void addBottomDots(int currentPage, ViewHolder holder) {
        TextView[] dots = new TextView[holder.slider_image_list.size()];
        holder.ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(context);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#000000"));
            holder.ll_dots.addView(dots[i]);

        }

        // Guards an empty slide list; with four slides and currentPage 2, the third bullet is
        // coloured.
        if (dots.length > 0)
            dots[currentPage].setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
    }
    /**
     * Sends the fields, trackingId and urls query values through a fresh Retrofit client; the
     * reply arrives asynchronously on the main thread.
     */
    public void searchData(String produrl) {
        HashMap<String, String> map = new HashMap<>();
        map.put("fields", "promotionUrl");
        map.put("trackingId", "YOUR_TRACKING_ID");
        map.put("urls", produrl);


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Url.baseurl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        Ragister_API cr = retrofit.create(Ragister_API.class);
        Call<Bean_pramotionallink> call = cr.pramotionProduct(map);
        call.enqueue(new Callback<Bean_pramotionallink>() {
            @Override
            public void onResponse(Call<Bean_pramotionallink> call, Response<Bean_pramotionallink> response) {
                if (response.isSuccessful()) {
                    promotionUrls = response.body().getResult().getPromotionUrls();
                    // Only the first link is opened with an ACTION_VIEW intent; an empty list
                    // shows the same toast as an HTTP error.
                    if (promotionUrls.size() > 0) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(promotionUrls.get(0).getPromotionUrl()));
                        context.startActivity(i);
                    } else
                        Toast.makeText(context, "Data Not Available", Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(context, "Data Not Available", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<Bean_pramotionallink> call, Throwable t) {
            }
        });

    }
}
