/*
 * Turns a list of ImageSet entries into swipeable pages, one inflated custemview_pager view per
 * entry, with that entry's large image loaded by Picasso. instantiateItem adds the page view to
 * the container and returns the view itself as the key. destroyItem removes that same view, and
 * isViewFromObject matches pages by identity.
 */
package com.fenritix.sportsshopping.hym.Amazon_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.amazon.webservices.awsecommerceservice._2011_08_01.ImageSet;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Amazon_FavoriteSliderPager extends PagerAdapter {
    private Context context;
    private List<ImageSet> allImageUrls;

    Amazon_FavoriteSliderPager(Context context, List<ImageSet> allImageUrls) {
        this.context = context;
        this.allImageUrls = allImageUrls;
    }

    @Override
    public int getCount() {
        return allImageUrls.size();

    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custemview_pager, container, false);
        ImageView imageView = view.findViewById(R.id.img);
        container.addView(view);
        try {
            // A missing largeImage or url throws here and is only logged, so the page stays added
            // with an empty image.
            Picasso.get().load(allImageUrls.get(position).largeImage.url).into(imageView);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
