/*
 * Supplies ViewPager pages from a list of ImageSets, one page per set. Each page is inflated from
 * custemview_pager and shows that set's large image, loaded by Picasso. instantiateItem adds a
 * page to the container and destroyItem removes it. The page view itself is returned as the key
 * that isViewFromObject compares.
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

public class AmazonPro_Desc_SliderPagerAdapter extends PagerAdapter {
    private Context context;
    private List<ImageSet> allImageUrls;

    public AmazonPro_Desc_SliderPagerAdapter(Context context, List<ImageSet> allImageUrls) {
        this.context = context;
        this.allImageUrls = allImageUrls;
    }



    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.custemview_pager, container, false);
        ImageView imgViewFav=(ImageView)view.findViewById(R.id.img);
        container.addView(view);
        // A missing largeImage or url throws here and is caught, so that page's image stays empty
        // while the page remains in the pager.
        try {
            Picasso.get().load (allImageUrls.get(position).largeImage.url).into(imgViewFav);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public int getCount() {
        return allImageUrls.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
