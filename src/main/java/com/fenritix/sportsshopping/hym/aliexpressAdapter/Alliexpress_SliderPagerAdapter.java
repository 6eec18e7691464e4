/*
 * Pager adapter that turns each image URL into one page, inflating custemview_pager and loading
 * the image through Picasso. Each page's view also serves as its key, which is how
 * instantiateItem, destroyItem and isViewFromObject agree on which page is which.
 */
package com.fenritix.sportsshopping.hym.aliexpressAdapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenritix.sportsshopping.hym.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class Alliexpress_SliderPagerAdapter extends PagerAdapter {
    private Context context;
    private List<String> allImageUrls;

    public Alliexpress_SliderPagerAdapter(Context context, List<String> allImageUrls) {
        this.context = context;
        this.allImageUrls=allImageUrls;
    }

    /**
     * Adds the new page to the container before returning it, as PagerAdapter requires; the image
     * appears once Picasso finishes loading it.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //inflate the page layout
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custemview_pager, container, false);

        //identify imageview
        ImageView iv_slider = view.findViewById(R.id.img);

        //set image to imageview
        Picasso.get().load(allImageUrls.get(position)).into(iv_slider);

        container.addView(view);

        return view;
    }

    @Override
    public int getCount() {
        // A list with one URL gives a single page, which is how AlliExpressHome_Adapter shows a
        // single image in non-gallery mode.
        return allImageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object passed in is the view returned by instantiateItem, so it can be removed from
        // the container directly.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
