/*
 * Shows a list of Amazon product-advertising Items in a RecyclerView, with a heart toggle that
 * adds an item to, or removes it from, one of four favorite stores, and a card tap that opens
 * AmazonDescriptionActivity. The constructor sets two mode values. amazonval1search picks the row
 * layout and decides whether a row shows one Picasso image (1 or 2) or a ViewPager slider with dot
 * indicators (3). allifavcat picks the favorite store (4, 5, 1 or 7). onBindViewHolder fills the
 * text fields, then calls checkFavoriteItem to set the heart icon and its "red"/"grey" tag, which
 * the click listener later reads.
 */
package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenritix.sportsshopping.hym.Amazon_classes.AmazonDescriptionActivity;
import com.fenritix.sportsshopping.hym.Amazon_classes.Amazon_DEU_SharedPreferenceFavorite;
import com.fenritix.sportsshopping.hym.Amazon_classes.Amazon_IN_SharedPreferenceFavorite;
import com.fenritix.sportsshopping.hym.Amazon_classes.Amazon_UK_SharedPreferenceFavorite;
import com.fenritix.sportsshopping.hym.Amazon_classes.Amazon_Usa_SharedPreferenceFavorite;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ImageSet;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.Item;
import com.squareup.picasso.Picasso;

import java.math.BigInteger;
import java.util.List;

public class AmazonFavorite_Adapter extends RecyclerView.Adapter<AmazonFavorite_Adapter.ViewHolder> {
    private Context context;
    private List<Item> product_categories;
    /**
     * page_position is a single counter for the whole adapter, not one per row; the other two
     * defaults are always overwritten by the constructor.
     */
    private int page_position = 0, amazonval1search = 1, allifavcat = 1;
    private Amazon_UK_SharedPreferenceFavorite amazon_uk_sharedPreferenceFavorite;
    private Amazon_Usa_SharedPreferenceFavorite amazon_usa_sharedPreferenceFavorite;
    private Amazon_IN_SharedPreferenceFavorite amazon_in_sharedPreferenceFavorite;
    private Amazon_DEU_SharedPreferenceFavorite amazon_deu_sharedPreferenceFavorite;

    /**
     * product_categories is kept by reference, so addItem grows the caller's list. The four
     * favorite store objects are created once here and shared by the listeners of every row.
     */
    public AmazonFavorite_Adapter(Context context, List<Item> product_categories,int amazonval1search,int allfav) {
        this.context = context;
        this.amazonval1search=amazonval1search;
        this.allifavcat=allfav;
        this.product_categories=product_categories;
        amazon_uk_sharedPreferenceFavorite = new Amazon_UK_SharedPreferenceFavorite();
        amazon_usa_sharedPreferenceFavorite = new Amazon_Usa_SharedPreferenceFavorite();
        amazon_in_sharedPreferenceFavorite = new Amazon_IN_SharedPreferenceFavorite();
        amazon_deu_sharedPreferenceFavorite = new Amazon_DEU_SharedPreferenceFavorite();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // amazon2 is inflated first as the default, so a mode value other than 1, 2 or 3 still
        // produces a row view.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.amazon2, parent, false);
        if (amazonval1search == 2) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.amazon2, parent, false);
        } else if (amazonval1search == 1) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.amazon_custemhome, parent, false);
        } else if (amazonval1search == 3) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.amazon3, parent, false);
        }

        return new ViewHolder(v);
    }

    /**
     * Appends to the backing list and rebinds every row, even when items is empty.
     */
    public void addItem(List<Item> items) {
        product_categories.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Item item = product_categories.get(position);
        if (item != null) {
            try {
                // itemAttributes is dereferenced without a null check; if it throws, the outer
                // catch skips the price and rank for this item, but the favorite and click wiring
                // below still run.
                if (item.itemAttributes.title != null) {
                    holder.text_title.setText(item.itemAttributes.title);
                    holder.text_title.setSelected(true);
                }
                try {
                    // Price fallback order: lowest new offer, then list price, then lowest used.
                    // Without an offerSummary only the list price is tried. If no price exists,
                    // text_price is left unchanged.
                    if (item.offerSummary != null) {
                        if (item.offerSummary.lowestNewPrice != null) {
                            holder.text_price.setText(item.offerSummary.lowestNewPrice.formattedPrice);
                        } else if (item.itemAttributes.listPrice != null) {
                            holder.text_price.setText(item.itemAttributes.listPrice.formattedPrice);
                        } else if (item.offerSummary.lowestUsedPrice != null) {
                            holder.text_price.setText(item.offerSummary.lowestUsedPrice.formattedPrice);
                        }
                    } else {
                        if (item.itemAttributes.listPrice != null) {
                            holder.text_price.setText(item.itemAttributes.listPrice.formattedPrice);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    BigInteger pageCount = item.itemAttributes.numberOfPages;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // salesRank is concatenated as is, so a rank of 1520 shows as "Rank: 1520".
                    if (item.salesRank != null) {
                        holder.sales_rank.setText("Rank: " + item.salesRank);
                    } else {
                        holder.sales_rank.setText("Rank: (N/A)");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The tag, not the stored favorites, decides the action: "grey" adds and any other tag
        // removes. The tag is always set below, before any click can happen. An allifavcat outside
        // 4, 5, 1 and 7 leaves both the store and the icon unchanged. The listener captures item,
        // so it acts on the Item bound in this call.
        holder.imageFavrite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.imageFavrite.getTag().toString().equalsIgnoreCase("grey")) {
                    if (allifavcat == 4) {
                        amazon_usa_sharedPreferenceFavorite.addFavorite(context, item);
                        Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
                        holder.imageFavrite.setTag("red");
                        holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);
                    } else if (allifavcat == 5) {
                        amazon_uk_sharedPreferenceFavorite.addFavorite(context, item);
                        Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
                        holder.imageFavrite.setTag("red");
                        holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);

                    } else if (allifavcat == 1) {
                        amazon_in_sharedPreferenceFavorite.addFavorite(context, item);
                        Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
                        holder.imageFavrite.setTag("red");
                        holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);
                    } else if (allifavcat == 7) {
                        amazon_deu_sharedPreferenceFavorite.addFavorite(context, item);
                        Toast.makeText(context, "Added", Toast.LENGTH_SHORT).show();
                        holder.imageFavrite.setTag("red");
                        holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);
                    }
                } else {
                    if (allifavcat == 4) {
                        amazon_usa_sharedPreferenceFavorite.removeFavorite(context, item);
                        holder.imageFavrite.setTag("grey");
                        holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
                        Toast.makeText(context, "Remove", Toast.LENGTH_SHORT).show();

                    } else if (allifavcat == 5) {
                        amazon_uk_sharedPreferenceFavorite.removeFavorite(context, item);
                        holder.imageFavrite.setTag("grey");
                        holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
                        Toast.makeText(context, "Remove", Toast.LENGTH_SHORT).show();
                    } else if (allifavcat == 1) {
                        amazon_in_sharedPreferenceFavorite.removeFavorite(context, item);
                        holder.imageFavrite.setTag("grey");
                        holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
                        Toast.makeText(context, "Remove", Toast.LENGTH_SHORT).show();
                    } else if (allifavcat == 7) {
                        amazon_deu_sharedPreferenceFavorite.removeFavorite(context, item);
                        holder.imageFavrite.setTag("grey");
                        holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
                        Toast.makeText(context, "Remove", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Runs on every bind and sets the heart from the stored favorites, so a recycled row does
        // not carry over the previous item's icon or tag.
        if (checkFavoriteItem(item)) {
            holder.imageFavrite.setImageResource(R.drawable.ic_favorite_black_24dp);
            holder.imageFavrite.setTag("red");
        } else {
            holder.imageFavrite.setImageResource(R.drawable.ic_favorite_gray);
            holder.imageFavrite.setTag("grey");
        }

        // If largeImage or its url is null, nothing is loaded and img keeps whatever it showed
        // before.
        if (amazonval1search == 1 || amazonval1search == 2) {
            if (item.largeImage != null) {
                if (item.largeImage.url != null) {
                    Picasso.get().load(item.largeImage.url).into(holder.img);
                }
            }
        }
        // Mode 3 builds the slider from the item's first image set and marks dot 0 as the current
        // page.
        if (amazonval1search == 3) {
            init(holder, position);
            addBottomDots(0,holder);
            final Handler handler = new Handler();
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


        // The tapped Item reaches AmazonDescriptionActivity through the static
        // Amazon_Adapter.senditem, not through the Intent; only the mode value travels as the
        // "viewid" extra. The list is read at the captured position when the click happens.
        holder.custem_allgame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Amazon_Adapter.senditem= product_categories.get(position);
                Intent intent = new Intent(context, AmazonDescriptionActivity.class);
                intent.putExtra("viewid", amazonval1search);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return product_categories.size();
    }




    /**
     * Precondition: the item at i has at least one image set. imageSets.get(0) throws otherwise,
     * and nothing here catches it. Each bind creates a new Amazon_SliderPagerAdapter and a new
     * page listener for the holder.
     */
    private void init(ViewHolder holder,int i) {
        holder.slider_image_list =product_categories.get(i).imageSets.get(0).imageSet;
        holder.sliderPagerAdapter = new Amazon_SliderPagerAdapter(context, holder.slider_image_list);
        holder.vp_slider.setAdapter(holder.sliderPagerAdapter);

        holder.vp_slider.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Redraws all dots on each page change, so only the newly selected page's dot is
                // orange.
                addBottomDots(i,holder);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Rebuilds ll_dots from scratch: one black bullet per image, then the dot at currentPage turns
     * orange. With 4 images and currentPage 2, the third bullet is orange. The length check stops
     * an empty image list from indexing dots[0]. currentPage must be below the image count.
     */
    private void addBottomDots(int currentPage,ViewHolder holder) {
        TextView[] dots = new TextView[holder.slider_image_list.size()];

        holder. ll_dots.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(context);
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(Color.parseColor("#000000"));
            holder.  ll_dots.addView(dots[i]);
        }
        if (dots.length > 0) {
            dots[currentPage].setTextColor(ContextCompat.getColor(context, R.color.orange));
        }
    }


    /**
     * Loads the favorites of the store chosen by allifavcat and compares ASINs ignoring case,
     * stopping at the first match. Returns false for a null list, for no match, or for an
     * allifavcat outside 4, 5, 1 and 7. The list is fetched again on every bind.
     */
    private boolean checkFavoriteItem(Item checkProduct) {
        boolean check = false;
        if(allifavcat==4){
            List<Item> favorites =amazon_usa_sharedPreferenceFavorite.getFavorites(context);
            if (favorites != null) {
                for (Item product : favorites) {
                    if (product.asin.equalsIgnoreCase(checkProduct.asin)) {
                        check = true;
                        break;
                    }
                }
            }
        }else if(allifavcat==5){
            List<Item> favorites =amazon_uk_sharedPreferenceFavorite.getFavorites(context);
            if (favorites != null) {
                for (Item product : favorites) {
                    if (product.asin.equalsIgnoreCase(checkProduct.asin)) {
                        check = true;
                        break;
                    }
                }
            }
        }else if(allifavcat==1){
            List<Item> favorites =amazon_in_sharedPreferenceFavorite.getFavorites(context);
            if (favorites != null) {
                for (Item product : favorites) {
                    if (product.asin.equalsIgnoreCase(checkProduct.asin)) {
                        check = true;
                        break;
                    }
                }
            }
        }else if(allifavcat==7){
            List<Item> favorites =amazon_deu_sharedPreferenceFavorite.getFavorites(context);
            if (favorites != null) {
                for (Item product : favorites) {
                    if (product.asin.equalsIgnoreCase(checkProduct.asin)) {
                        check = true;
                        break;
                    }
                }
            }
        }
        return check;
    }
    /**
     * An inner, non-static class, so its constructor can read amazonval1search. Every view id is
     * looked up in all modes. An id missing from the inflated layout leaves that field null.
     * Binding uses img only in modes 1 and 2, and vp_slider and ll_dots only in mode 3.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageShare, imageFavrite, img;
        ViewPager vp_slider;
        TextView sales_rank, text_price, text_title;
        Amazon_SliderPagerAdapter sliderPagerAdapter;
        CardView custem_allgame;
        List<ImageSet> slider_image_list;
        LinearLayout ll_dots;

        ViewHolder(View v) {
            super(v);
            if (amazonval1search == 1 || amazonval1search == 2) {
                img = (ImageView) v.findViewById(R.id.img);
            } else if (amazonval1search == 3) {
                vp_slider = (ViewPager) v.findViewById(R.id.vp_slider);
            }
            img = (ImageView) v.findViewById(R.id.img);
            sales_rank = (TextView) v.findViewById(R.id.sales_rank);
            text_price = (TextView) v.findViewById(R.id.text_price);
            text_title = (TextView) v.findViewById(R.id.text_title);
            custem_allgame = (CardView) v.findViewById(R.id.custem_allgame);
            imageShare = (ImageView) v.findViewById(R.id.share);
            imageFavrite = (ImageView) v.findViewById(R.id.favtrate);
            ll_dots = (LinearLayout) v.findViewById(R.id.ll_dots);

        }


    }
}
