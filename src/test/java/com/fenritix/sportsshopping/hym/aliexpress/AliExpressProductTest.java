/*
 * Tests of the product page, Alliexpress_Product_Des. The page shows whatever product the static
 * AlliExpressHome_Adapter.ProductDetail holds, set either by a list row or by open(). The tests
 * check the fields shown, the recently viewed entry recorded on opening, the favorite toggle, and
 * the promotion link fetched in the background. They also check that a page without a product
 * changes nothing.
 */
package com.fenritix.sportsshopping.hym.aliexpress;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.fenritix.sportsshopping.hym.Const_Var.SharedPreferenceFavorite;
import com.fenritix.sportsshopping.hym.R;
import com.fenritix.sportsshopping.hym.SharedPreferenceRecent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AliExpressProductTest extends AliExpressTestBase {

    @Test
    public void productPageOpenedFromARowShowsItRecordsItFavoritesItAndGetsItsLink() throws Exception {
        Alliexpress_activity a = home();
        click(list(a, "18"), 1, R.id.custem_allgame);
        Alliexpress_Product_Des page = follow(a, Alliexpress_Product_Des.class);
        assertEquals("Cycling Jersey Short Sleeve Quick Dry Men", text(page, R.id.text_description));
        assertEquals("Price: US $15.49", text(page, R.id.text_price));
        // The rating text starts with a space before the score.
        assertEquals(" 4.6", text(page, R.id.sales_rank));
        assertEquals(4.6f, ((RatingBar) page.findViewById(R.id.res_rate)).getRating(), 0.01f);
        // The slider gets one page per image URL, with one dot per page (three for this product).
        assertEquals(3, ((ViewPager) page.findViewById(R.id.vp_slider)).getAdapter().getCount());
        assertEquals(3, ((ViewGroup) page.findViewById(R.id.ll_dots)).getChildCount());
        // Just opening the page puts the product at the front of the recently viewed list.
        assertEquals("Cycling Jersey Short Sleeve Quick Dry Men", new SharedPreferenceRecent().getFavorites(page).get(0).getProductTitle());

        page.findViewById(R.id.favtratedes).performClick();
        assertEquals("Added", ShadowToast.getTextOfLatestToast());
        assertEquals(1, new SharedPreferenceFavorite().getFavorites(page).size());
        page.findViewById(R.id.favtratedes).performClick();
        assertEquals("Remove", ShadowToast.getTextOfLatestToast());
        // Removing the only favorite leaves an empty list rather than null, unlike delete-all on
        // the favorites screen.
        assertTrue(new SharedPreferenceFavorite().getFavorites(page).isEmpty());

        page.findViewById(R.id.bt_getitnow).performClick();
        // The link is fetched asynchronously, so the test waits until an activity has been
        // started.
        idleUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent link = next(page);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The data string is passed as the assertion message, so a failure shows the full link.
        assertTrue(link.getDataString(), link.getDataString().endsWith("/item/32801000102.html?aff_trace_key=fashionshopping"));

        // product("0") has a URL that matches no catalog product, so no link comes back and a
        // toast reports it.
        Alliexpress_Product_Des unknown = open(product("0"));
        unknown.findViewById(R.id.bt_getitnow).performClick();
        idleUntil(() -> "Data Not Available".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void productPageWithoutAProductLeavesTheListsAsTheyAre() {
        new SharedPreferenceRecent().addFavorite(RuntimeEnvironment.getApplication(), product("1"));
        new SharedPreferenceFavorite().addFavorite(RuntimeEnvironment.getApplication(), product("1"));
        // With no product set, both buttons do nothing: neither list changes and no activity is
        // started.
        Alliexpress_Product_Des empty = open(null);
        empty.findViewById(R.id.bt_getitnow).performClick();
        empty.findViewById(R.id.favtratedes).performClick();
        assertEquals(1, new SharedPreferenceRecent().getFavorites(empty).size());
        assertEquals(1, new SharedPreferenceFavorite().getFavorites(empty).size());
        assertNull(next(empty));
    }
}
